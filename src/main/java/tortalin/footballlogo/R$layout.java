package tortalin.footballlogo;

/**
 * Layout ids carry type byte 0x03. There are sixteen entries, from 0x00 for app_msg to 0x0f for
 * top_scorers_item.
 */
public final class R$layout {
  public static final int app_msg=0x7f030000;
  public static final int league_logo=0x7f030001;
  public static final int logo_test=0x7f030002;
  public static final int logo_test_view_page=0x7f030003;
  public static final int logo_view_page=0x7f030004;
  public static final int logo_viewer=0x7f030005;
  public static final int main=0x7f030006;
  public static final int players=0x7f030007;
  public static final int schedule=0x7f030008;
  public static final int schedule_item=0x7f030009;
  public static final int schedule_title=0x7f03000a;
  public static final int share=0x7f03000b;
  public static final int splash_screen=0x7f03000c;
  public static final int title_bar=0x7f03000d;
  public static final int top_scorers=0x7f03000e;
  public static final int top_scorers_item=0x7f03000f;
}
