package tortalin.footballlogo;

/**
 * Type byte 0x05. share_margin takes entry 4, so margin3 to margin5 are entries 5 to 7.
 */
public final class R$dimen {
  public static final int logo_max_height=0x7f050001;
  public static final int logo_max_width=0x7f050000;
  public static final int margin1=0x7f050002;
  public static final int margin2=0x7f050003;
  public static final int margin3=0x7f050005;
  public static final int margin4=0x7f050006;
  public static final int margin5=0x7f050007;
  public static final int share_margin=0x7f050004;
}
