package tortalin.footballlogo;

/**
 * View ids share type byte 0x08. Entry indices run from 0x00 to 0x40 in the order the ids occur in
 * the resources, not the alphabetical order of these fields: title_bar is entry 0 while ad is
 * entry 0x0f.
 */
public final class R$id {
  public static final int ad=0x7f08000f;
  public static final int app_wall=0x7f080014;
  /**
   * League view ids run without a gap from nba at 0x15 to k_league_classic at 0x24. They differ
   * from the string ids of the same names: R$id.la_liga is 0x7f080017, but R$string.la_liga is
   * 0x7f060012.
   */
  public static final int asociacion_de_futbol_argentino=0x7f08001f;
  public static final int bottom_bar=0x7f08002f;
  public static final int bottom_btns=0x7f080012;
  public static final int btns=0x7f080001;
  public static final int bundes_liga=0x7f080018;
  public static final int campeonato_brasileiro_serie_a=0x7f08001e;
  public static final int chinese_super_league=0x7f080023;
  public static final int clydesdale_premier_league=0x7f08001d;
  public static final int column1=0x7f08003e;
  public static final int column2=0x7f08003f;
  public static final int column3=0x7f080040;
  public static final int container=0x7f080009;
  public static final int content=0x7f080034;
  public static final int elv=0x7f080027;
  public static final int eredivisie=0x7f08001c;
  public static final int error=0x7f080026;
  public static final int evaluate=0x7f080013;
  public static final int extra=0x7f08000d;
  public static final int football=0x7f080011;
  public static final int go_back=0x7f080036;
  public static final int header=0x7f08003c;
  public static final int home_team=0x7f08002b;
  public static final int j_league_division_1=0x7f080022;
  public static final int k_league_classic=0x7f080024;
  public static final int la_liga=0x7f080017;
  /**
   * Same name as R$layout.league_logo, but a different number, 0x7f080005 against 0x7f030001.
   * Names need only be unique within one type.
   */
  public static final int league_logo=0x7f080005;
  public static final int ligue_1=0x7f08001a;
  public static final int logo=0x7f08000c;
  public static final int logo_test_viewer=0x7f080008;
  public static final int logo_viewer=0x7f080010;
  public static final int lv=0x7f08003d;
  public static final int major_league_soccer=0x7f080020;
  public static final int match_date=0x7f080028;
  public static final int match_result=0x7f08002a;
  public static final int match_time=0x7f080029;
  public static final int more=0x7f080038;
  public static final int more2=0x7f080039;
  public static final int more3=0x7f08003a;
  public static final int my_weibo=0x7f080033;
  public static final int name=0x7f08000b;
  public static final int nba=0x7f080015;
  public static final int new_season_left=0x7f080006;
  public static final int pb=0x7f080025;
  public static final int premier_league=0x7f080016;
  public static final int primeira_liga=0x7f08001b;
  public static final int question_mark=0x7f08000a;
  public static final int remain_counts=0x7f080032;
  public static final int root=0x7f080007;
  public static final int russian_premier_league=0x7f080021;
  public static final int serie_a=0x7f080019;
  public static final int share_cancel=0x7f08002d;
  public static final int share_send=0x7f08002e;
  public static final int sina_share=0x7f08000e;
  public static final int splash_holder=0x7f080035;
  public static final int start_view=0x7f080003;
  public static final int test=0x7f080004;
  public static final int thumb=0x7f080031;
  public static final int title=0x7f080037;
  public static final int title_bar=0x7f080000;
  /**
   * A layout and a string also use the name top_scorers. Each is a separate int, so one cannot
   * stand in for another.
   */
  public static final int top_scorers=0x7f08003b;
  public static final int update_ranking=0x7f080002;
  public static final int user_weibo=0x7f080030;
  public static final int visiting_team=0x7f08002c;
}
