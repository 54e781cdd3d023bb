package tortalin.footballlogo;

/**
 * Drawable ids carry type byte 0x02 after the package byte 0x7f. Entries run from 0x00 to 0x1a, so
 * btn is 0x7f020000 and title_red_btn_pressed is 0x7f02001a.
 */
public final class R$drawable {
  /**
   * Adding or removing a drawable can renumber the entries, so refer to them by field name and
   * never store the raw number.
   */
  public static final int btn=0x7f020000;
  public static final int detail_title_bar=0x7f020001;
  public static final int go_back_black=0x7f020002;
  public static final int go_back_black_normal=0x7f020003;
  public static final int go_back_black_pressed=0x7f020004;
  public static final int go_back_red=0x7f020005;
  public static final int go_back_red_normal=0x7f020006;
  public static final int go_back_red_pressed=0x7f020007;
  public static final int icon=0x7f020008;
  public static final int schedule_title_bg=0x7f020009;
  public static final int share_bottom_bar_bg=0x7f02000a;
  public static final int share_btn_cancle=0x7f02000b;
  public static final int share_btn_cancle_press=0x7f02000c;
  public static final int share_btn_send=0x7f02000d;
  public static final int share_btn_send_press=0x7f02000e;
  public static final int share_cancle=0x7f02000f;
  public static final int share_send=0x7f020010;
  public static final int share_title_bar_bg=0x7f020011;
  public static final int sina_share_big=0x7f020012;
  public static final int title_black_bg=0x7f020013;
  public static final int title_black_btn=0x7f020014;
  public static final int title_black_btn_normal=0x7f020015;
  public static final int title_black_btn_pressed=0x7f020016;
  public static final int title_red_bg=0x7f020017;
  public static final int title_red_btn=0x7f020018;
  public static final int title_red_btn_normal=0x7f020019;
  public static final int title_red_btn_pressed=0x7f02001a;
}
