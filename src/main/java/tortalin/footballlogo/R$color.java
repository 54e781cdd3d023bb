package tortalin.footballlogo;

/**
 * Color ids use type byte 0x04; clr1 to clr3 hold entries 3 to 5.
 */
public final class R$color {
  public static final int alert=0x7f040000;
  public static final int clr1=0x7f040003;
  public static final int clr2=0x7f040004;
  public static final int clr3=0x7f040005;
  public static final int confirm=0x7f040001;
  public static final int info=0x7f040002;
}
