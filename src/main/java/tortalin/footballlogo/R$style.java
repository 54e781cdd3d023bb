package tortalin.footballlogo;

/**
 * Style ids use type byte 0x07; league_btn is entry 0 and top_scorers_row is entry 5.
 */
public final class R$style {
  public static final int league_action_btn=0x7f070004;
  public static final int league_btn=0x7f070000;
  public static final int league_btn_left=0x7f070001;
  public static final int league_btn_right=0x7f070002;
  public static final int share_btn=0x7f070003;
  public static final int top_scorers_row=0x7f070005;
}
