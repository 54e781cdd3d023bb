package tortalin.footballlogo;

/**
 * String ids pack three fields: the top byte 0x7f marks this package, the next byte 0x06 marks the
 * string type, and the low 16 bits hold the entry index. For example, 0x7f0600ea splits into 0x7f,
 * 0x06 and entry 0x00ea, which is 234. Indices run without a gap from 0x0000 to 0x014d, so there
 * are 334 strings. Adding or removing one shifts the index of every later string, so keep names,
 * never these numbers.
 */
public final class R$string {
  /**
   * The america_ entries span 0xd8 to 0xea (216 to 234), nineteen ids in a row. america_fc_dallas
   * is the lowest and america_chicago_fire the highest, so field order does not follow index
   * order.
   */
  public static final int america_chicago_fire=0x7f0600ea;
  public static final int america_chivas_usa=0x7f0600e2;
  public static final int america_colorado_rapids=0x7f0600df;
  public static final int america_columbus_crew=0x7f0600dc;
  public static final int america_dc_united=0x7f0600dd;
  public static final int america_fc_dallas=0x7f0600d8;
  public static final int america_houston_dynamo=0x7f0600e9;
  public static final int america_la_galaxy=0x7f0600e1;
  public static final int america_montreal_impact=0x7f0600e3;
  public static final int america_new_england_revolution=0x7f0600e8;
  public static final int america_new_york_red_bulls=0x7f0600e4;
  public static final int america_philadelphia_union=0x7f0600db;
  public static final int america_portland_timbers=0x7f0600d9;
  public static final int america_real_salt_lake=0x7f0600de;
  public static final int america_san_jose_earthquakes=0x7f0600e5;
  public static final int america_seattle_sounders_fc=0x7f0600e7;
  public static final int america_sporting_kansas_city=0x7f0600e0;
  public static final int america_toronto_fc=0x7f0600da;
  public static final int america_vancouver_whitecaps=0x7f0600e6;
  /**
   * Entries 0x00 to 0x10 are interface strings. app_name holds index 0 and app_wall closes the run
   * at 0x10.
   */
  public static final int app_name=0x7f060000;
  public static final int app_wall=0x7f060010;
  /**
   * The argentina_ entries span 0xc4 to 0xd7 (196 to 215), twenty ids. argentina_gimnasia_la_plata
   * is first and argentina_tigre is last.
   */
  public static final int argentina_all_boys=0x7f0600d1;
  public static final int argentina_argentinos_juniors=0x7f0600c5;
  public static final int argentina_arsenal_de_sarandi=0x7f0600d3;
  public static final int argentina_atletico_rafaela=0x7f0600cf;
  public static final int argentina_belgrano=0x7f0600c6;
  public static final int argentina_boca_juniors=0x7f0600c7;
  public static final int argentina_ca_colon_de_santa_fe=0x7f0600cc;
  public static final int argentina_estudiantes_la_plata=0x7f0600ce;
  public static final int argentina_gimnasia_la_plata=0x7f0600c4;
  public static final int argentina_godoy_cruz=0x7f0600c8;
  public static final int argentina_lanus=0x7f0600cd;
  public static final int argentina_newells_old_boys=0x7f0600d0;
  public static final int argentina_olimpo=0x7f0600d6;
  public static final int argentina_quilmes=0x7f0600ca;
  public static final int argentina_racing_club=0x7f0600cb;
  public static final int argentina_river_plate=0x7f0600c9;
  public static final int argentina_rosario_central=0x7f0600d4;
  public static final int argentina_san_lorenzo=0x7f0600d5;
  public static final int argentina_tigre=0x7f0600d7;
  public static final int argentina_velez_sarsfield=0x7f0600d2;
  /**
   * League titles take 0x11 to 0x1f: premier_league is 0x11 and k_league_classic 0x1f, fifteen in
   * all. They sit ahead of every team string.
   */
  public static final int asociacion_de_futbol_argentino=0x7f06001a;
  /**
   * The brasil_ entries span 0xb0 to 0xc3 (176 to 195), twenty ids. brasil_cruzeiro is first and
   * brasil_goias is last.
   */
  public static final int brasil_aa_ponte_preta=0x7f0600b5;
  public static final int brasil_atletico_mineiro=0x7f0600bd;
  public static final int brasil_atletico_pr=0x7f0600c2;
  public static final int brasil_bahia=0x7f0600b3;
  public static final int brasil_botafogo=0x7f0600b1;
  public static final int brasil_corinthians=0x7f0600bb;
  public static final int brasil_coritiba_fc=0x7f0600bc;
  public static final int brasil_criciuma=0x7f0600c1;
  public static final int brasil_cruzeiro=0x7f0600b0;
  public static final int brasil_flamengo=0x7f0600b6;
  public static final int brasil_fluminense=0x7f0600b7;
  public static final int brasil_goias=0x7f0600c3;
  public static final int brasil_gremio=0x7f0600b8;
  public static final int brasil_internacional_rs=0x7f0600b4;
  public static final int brasil_nautico=0x7f0600bf;
  public static final int brasil_portuguesa_de_desportos=0x7f0600be;
  public static final int brasil_santos=0x7f0600b9;
  public static final int brasil_sao_paulo=0x7f0600b2;
  public static final int brasil_vasco_da_gama=0x7f0600ba;
  public static final int brasil_vitoria=0x7f0600c0;
  public static final int bundes_liga=0x7f060014;
  public static final int campeonato_brasileiro_serie_a=0x7f060019;
  public static final int cancel=0x7f060007;
  /**
   * The china_ entries span 0xfb to 0x10a (251 to 266), sixteen ids. china_shanghai_sipg is 0xfe,
   * between china_dalian_aerbin and china_guangzhou_evergrande in index order, though it sorts
   * near the end here.
   */
  public static final int china_beijing_guoan=0x7f0600fb;
  public static final int china_changchun_yatai=0x7f0600fc;
  public static final int china_dalian_aerbin=0x7f0600fd;
  public static final int china_guangzhou_evergrande=0x7f0600ff;
  public static final int china_guangzhou_rf=0x7f060100;
  public static final int china_guizhou_renhe=0x7f060101;
  public static final int china_hangzhou_greentown=0x7f060102;
  public static final int china_harbin_yiteng=0x7f060106;
  public static final int china_henan_jianye=0x7f060103;
  public static final int china_jiangsu_sainty=0x7f060104;
  public static final int china_liaoning_whowin=0x7f060105;
  public static final int china_shandong_luneng=0x7f060107;
  public static final int china_shanghai_shenhua=0x7f060108;
  public static final int china_shanghai_shenxin=0x7f060109;
  public static final int china_shanghai_sipg=0x7f0600fe;
  public static final int china_tianjin_teda=0x7f06010a;
  public static final int chinese_super_league=0x7f06001e;
  /**
   * The england_ entries span 0x20 to 0x33 (32 to 51), twenty ids, and begin the team strings
   * right after the league titles.
   */
  public static final int england_arsenal=0x7f060020;
  public static final int england_aston_villa=0x7f060021;
  public static final int england_cardiff_city=0x7f060024;
  public static final int england_chelsea=0x7f06002c;
  public static final int england_crystal_palace=0x7f060031;
  public static final int england_everton=0x7f060022;
  public static final int england_fulham=0x7f060023;
  public static final int england_hull_city=0x7f06002b;
  public static final int england_liverpool=0x7f060025;
  public static final int england_manchester_city=0x7f060026;
  public static final int england_manchester_united=0x7f060027;
  public static final int england_newcastle_united=0x7f060029;
  public static final int england_norwich_city=0x7f06002a;
  public static final int england_southampton=0x7f060028;
  public static final int england_stoke_city=0x7f06002e;
  public static final int england_sunderland=0x7f06002d;
  public static final int england_swansea_city=0x7f06002f;
  public static final int england_tottenham_hotspur=0x7f060030;
  public static final int england_west_bromwich_albion=0x7f060032;
  public static final int england_west_ham_united=0x7f060033;
  public static final int eredivisie=0x7f060017;
  public static final int evaluate=0x7f06000e;
  /**
   * The france_ entries span 0x6e to 0x81 (110 to 129), twenty ids. france_ajaccio is first and
   * france_evian_thonon_gaillard is last.
   */
  public static final int france_ajaccio=0x7f06006e;
  public static final int france_as_monaco=0x7f06007e;
  public static final int france_bastia=0x7f060070;
  public static final int france_bordeaux=0x7f060071;
  public static final int france_evian_thonon_gaillard=0x7f060081;
  public static final int france_guingamp=0x7f060072;
  public static final int france_lille=0x7f060076;
  public static final int france_lorient=0x7f060077;
  public static final int france_lyon=0x7f060075;
  public static final int france_marseille=0x7f060078;
  public static final int france_montpellier=0x7f060079;
  public static final int france_nantes=0x7f06007a;
  public static final int france_nice=0x7f06007b;
  public static final int france_paris_saint_germain=0x7f06006f;
  public static final int france_reims=0x7f060073;
  public static final int france_rennes=0x7f060074;
  public static final int france_saint_etienne=0x7f06007c;
  public static final int france_sochaux=0x7f06007d;
  public static final int france_toulouse=0x7f06007f;
  public static final int france_valenciennes=0x7f060080;
  /**
   * The germany_ entries span 0x5c to 0x6d (92 to 109), eighteen ids, directly after the italy_
   * block.
   */
  public static final int germany_augsburg=0x7f06005c;
  public static final int germany_bayern_munich=0x7f06005d;
  public static final int germany_dortmund=0x7f06005f;
  public static final int germany_frankfurt=0x7f060060;
  public static final int germany_freiburg=0x7f060062;
  public static final int germany_hamburger=0x7f060063;
  public static final int germany_hannover_96=0x7f060064;
  public static final int germany_hertha_berlin=0x7f06005e;
  public static final int germany_hoffenheim=0x7f060065;
  public static final int germany_leverkusen=0x7f060066;
  public static final int germany_mainz=0x7f060067;
  public static final int germany_monchengladbach=0x7f060068;
  public static final int germany_nuremberg=0x7f060069;
  public static final int germany_schalke_04=0x7f06006a;
  public static final int germany_stuttgart=0x7f06006b;
  public static final int germany_tsv_eintracht_braunschweig=0x7f060061;
  public static final int germany_werder_bremen=0x7f06006d;
  public static final int germany_wolfsburg=0x7f06006c;
  /**
   * The holland_ entries span 0x92 to 0xa3 (146 to 163), eighteen ids. holland_psv_eindhoven is
   * first and holland_nec_nijmegen is last.
   */
  public static final int holland_ado_den_haag=0x7f060098;
  public static final int holland_ajax_amsterdam=0x7f060094;
  public static final int holland_az_alkmaar=0x7f060093;
  public static final int holland_cambuur_leeuwarden=0x7f0600a1;
  public static final int holland_fc_groningen=0x7f060096;
  public static final int holland_fc_utrecht=0x7f06009e;
  public static final int holland_feyenoord_rotterdam=0x7f060095;
  public static final int holland_go_ahead_eagles=0x7f0600a2;
  public static final int holland_heerenveen=0x7f060097;
  public static final int holland_nac_breda=0x7f0600a0;
  public static final int holland_nec_nijmegen=0x7f0600a3;
  public static final int holland_pec_zwolle=0x7f06009f;
  public static final int holland_psv_eindhoven=0x7f060092;
  public static final int holland_rkc_waalwijk=0x7f06009c;
  public static final int holland_roda_jc_kerkrade=0x7f06009a;
  public static final int holland_sc_heracles_almelo=0x7f060099;
  public static final int holland_twente_enschede=0x7f06009b;
  public static final int holland_vitesse_arnhem=0x7f06009d;
  public static final int input_content=0x7f06000a;
  /**
   * The italy_ entries span 0x48 to 0x5b (72 to 91), twenty ids, directly after the spain_ block.
   */
  public static final int italy_ac_milan=0x7f060048;
  public static final int italy_atalanta=0x7f06005a;
  public static final int italy_bologna=0x7f06004a;
  public static final int italy_cagliari=0x7f06004e;
  public static final int italy_catania=0x7f06004f;
  public static final int italy_chievo=0x7f060055;
  public static final int italy_fiorentina=0x7f06004c;
  public static final int italy_genoa=0x7f060056;
  public static final int italy_hellas_verona=0x7f060059;
  public static final int italy_internazionale_milano=0x7f06004d;
  public static final int italy_juventus=0x7f06005b;
  public static final int italy_lazio=0x7f060050;
  public static final int italy_livorno=0x7f060053;
  public static final int italy_napoli=0x7f060052;
  public static final int italy_parma=0x7f060049;
  public static final int italy_roma=0x7f060051;
  public static final int italy_sampdoria=0x7f060057;
  public static final int italy_sassuolo=0x7f060054;
  public static final int italy_torino=0x7f06004b;
  public static final int italy_udinese=0x7f060058;
  public static final int j_league_division_1=0x7f06001d;
  /**
   * The japan_ entries span 0x10b to 0x11c (267 to 284), eighteen ids. Indices above 0xff need the
   * full low 16 bits, as in 0x7f06011c.
   */
  public static final int japan_albirex_niigata=0x7f060119;
  public static final int japan_cerezo_osaka=0x7f060118;
  public static final int japan_fc_tokyo=0x7f060114;
  public static final int japan_gamba_osaka=0x7f060116;
  public static final int japan_kashima_antlers=0x7f060115;
  public static final int japan_kashiwa_reysol=0x7f060110;
  public static final int japan_kawasaki_frontale=0x7f060112;
  public static final int japan_nagoya_grampus_eight=0x7f060111;
  public static final int japan_omiya_ardija=0x7f060117;
  public static final int japan_sagan_tosu=0x7f06010f;
  public static final int japan_sanfrecce_hiroshima=0x7f06010b;
  public static final int japan_shimizu_s_pulse=0x7f060113;
  public static final int japan_tokushima_vortis=0x7f06011c;
  public static final int japan_urawa_red_diamonds=0x7f06010d;
  public static final int japan_vegalta_sendai=0x7f06010c;
  public static final int japan_ventforet_kofu=0x7f06011a;
  public static final int japan_vissel_kobe=0x7f06011b;
  public static final int japan_yokohama_f_marinos=0x7f06010e;
  public static final int k_league_classic=0x7f06001f;
  /**
   * The korea_ entries span 0x11d to 0x128 (285 to 296), twelve ids. The nba_ block starts at the
   * next index.
   */
  public static final int korea_busan_ipark=0x7f060122;
  public static final int korea_chunnam_dragons=0x7f060128;
  public static final int korea_fc_seoul=0x7f06011d;
  public static final int korea_gyeongnam_fc=0x7f060124;
  public static final int korea_incheon_united=0x7f060125;
  public static final int korea_jeju_united=0x7f060123;
  public static final int korea_jeonbuk_hyundai_motors_fc=0x7f06011e;
  public static final int korea_pohang_steelers=0x7f060121;
  public static final int korea_sangju_sangmu_phoenix=0x7f060126;
  public static final int korea_seongnam_ilhwa_chunma=0x7f060127;
  public static final int korea_suwon_samsung_bluewings=0x7f06011f;
  public static final int korea_ulsan_hyundai_horangi=0x7f060120;
  public static final int la_liga=0x7f060012;
  public static final int ligue_1=0x7f060015;
  public static final int logo_test=0x7f060005;
  public static final int major_league_soccer=0x7f06001b;
  /**
   * Plain nba sits among the interface strings at 0x0f, apart from the thirty nba_ team strings
   * that run from 0x129 to 0x146 (297 to 326).
   */
  public static final int nba=0x7f06000f;
  public static final int nba_atlanta_hawks=0x7f060129;
  public static final int nba_boston_celtics=0x7f06012a;
  public static final int nba_brooklyn_nets=0x7f06012b;
  public static final int nba_charlotte_bobcats=0x7f06012c;
  public static final int nba_chicago_bulls=0x7f06012d;
  public static final int nba_cleveland_cavaliers=0x7f06012e;
  public static final int nba_dallas_mavericks=0x7f060138;
  public static final int nba_denver_nuggets=0x7f060139;
  public static final int nba_detroit_pistons=0x7f06012f;
  public static final int nba_golden_state_warriors=0x7f06013a;
  public static final int nba_houston_rockets=0x7f06013b;
  public static final int nba_indiana_pacers=0x7f060130;
  public static final int nba_los_angeles_clippers=0x7f06013c;
  public static final int nba_los_angeles_lakers=0x7f06013d;
  public static final int nba_memphis_grizzlies=0x7f06013e;
  public static final int nba_miami_heat=0x7f060131;
  public static final int nba_milwaukee_bucks=0x7f060132;
  public static final int nba_minnesota_timberwolves=0x7f06013f;
  public static final int nba_new_orleans_pelicans=0x7f060140;
  public static final int nba_new_york_knicks=0x7f060133;
  public static final int nba_oklahoma_city_thunder=0x7f060141;
  public static final int nba_orlando_magic=0x7f060134;
  public static final int nba_philadelphia_76ers=0x7f060135;
  public static final int nba_phoenix_suns=0x7f060142;
  public static final int nba_portland_trail_blazers=0x7f060143;
  public static final int nba_sacramento_kings=0x7f060144;
  public static final int nba_san_antonio_spurs=0x7f060145;
  public static final int nba_toronto_raptors=0x7f060136;
  public static final int nba_utah_jazz=0x7f060146;
  public static final int nba_washington_wizards=0x7f060137;
  public static final int no_ranking_data=0x7f060001;
  public static final int players=0x7f06000d;
  /**
   * The portugal_ entries span 0x82 to 0x91 (130 to 145), sixteen ids. portugal_sporting_cp is
   * first and portugal_academica_coimbra is last.
   */
  public static final int portugal_academica_coimbra=0x7f060091;
  public static final int portugal_arouca=0x7f060090;
  public static final int portugal_belenenses=0x7f06008e;
  public static final int portugal_benfica=0x7f060089;
  public static final int portugal_cd_nacional=0x7f06008c;
  public static final int portugal_cs_maritimo=0x7f06008b;
  public static final int portugal_fc_pacos_de_ferreira=0x7f06008d;
  public static final int portugal_fc_porto=0x7f060083;
  public static final int portugal_gd_estoril_praia=0x7f060085;
  public static final int portugal_gil_vicente_fc=0x7f060088;
  public static final int portugal_rio_ave_fc=0x7f060084;
  public static final int portugal_sc_olhanense=0x7f06008a;
  public static final int portugal_sporting_braga=0x7f060086;
  public static final int portugal_sporting_cp=0x7f060082;
  public static final int portugal_vitoria_guimaraes=0x7f060087;
  public static final int portugal_vitoria_setubal=0x7f06008f;
  public static final int premier_league=0x7f060011;
  public static final int primeira_liga=0x7f060016;
  public static final int refresh=0x7f06000b;
  /**
   * The russia_ entries span 0xeb to 0xfa (235 to 250), sixteen ids. Their block follows america_
   * and precedes china_ in index order.
   */
  public static final int russia_amkar_perm=0x7f0600f9;
  public static final int russia_anzhi_makhachkala=0x7f0600f0;
  public static final int russia_cska_moskva=0x7f0600f5;
  public static final int russia_dinamo_moskva=0x7f0600f8;
  public static final int russia_fc_volga_nizhny_novgorod=0x7f0600eb;
  public static final int russia_fk_krasnodar=0x7f0600ed;
  public static final int russia_fk_rostov=0x7f0600f3;
  public static final int russia_krylya_sovetov_samara=0x7f0600ec;
  public static final int russia_kuban_krasnodar=0x7f0600f1;
  public static final int russia_lokomotiv_moskva=0x7f0600f7;
  public static final int russia_rubin_kazan=0x7f0600ee;
  public static final int russia_spartak_moskva=0x7f0600f6;
  public static final int russia_terek_groznyi=0x7f0600f2;
  public static final int russia_tom_tomsk=0x7f0600fa;
  public static final int russia_ural_yekaterinenburg=0x7f0600f4;
  public static final int russia_zenit_st_petersburg=0x7f0600ef;
  public static final int russian_premier_league=0x7f06001c;
  public static final int schedule=0x7f060002;
  /**
   * The scotland_ entries span 0xa4 to 0xaf (164 to 175), twelve ids. The league title for this
   * block is scottish_premier_league, not a scotland_ name.
   */
  public static final int scotland_aberdeen=0x7f0600af;
  public static final int scotland_celtic=0x7f0600a8;
  public static final int scotland_dundee_united=0x7f0600a5;
  public static final int scotland_heart_of_midlothian=0x7f0600a6;
  public static final int scotland_hibernian=0x7f0600ad;
  public static final int scotland_inverness_caledonian_thistle=0x7f0600ae;
  public static final int scotland_kilmarnock=0x7f0600a7;
  public static final int scotland_motherwell=0x7f0600aa;
  public static final int scotland_partick_thistle=0x7f0600a4;
  public static final int scotland_ross_county=0x7f0600a9;
  public static final int scotland_st_johnstone=0x7f0600ac;
  public static final int scotland_st_mirren=0x7f0600ab;
  public static final int scottish_premier_league=0x7f060018;
  public static final int send=0x7f060009;
  public static final int serie_a=0x7f060013;
  public static final int share_to_weixin=0x7f060006;
  public static final int sina_weibo=0x7f060008;
  /**
   * The spain_ entries span 0x34 to 0x47 (52 to 71), twenty ids. spain_osasuna is first, although
   * it sorts in the middle here.
   */
  public static final int spain_almeria=0x7f060042;
  public static final int spain_atleticode_madrid=0x7f060040;
  public static final int spain_barcelona=0x7f060037;
  public static final int spain_bilbao_athletic=0x7f060038;
  public static final int spain_celta_vigo=0x7f060046;
  public static final int spain_elche=0x7f06003e;
  public static final int spain_getafe=0x7f06003a;
  public static final int spain_granada=0x7f060039;
  public static final int spain_levante=0x7f06003f;
  public static final int spain_malaga=0x7f060041;
  public static final int spain_osasuna=0x7f060034;
  public static final int spain_rayo_vallecano=0x7f060036;
  public static final int spain_rcd_espanyol=0x7f060047;
  public static final int spain_real_betis_balompie=0x7f06003b;
  public static final int spain_real_madrid=0x7f06003c;
  public static final int spain_real_sociedad=0x7f06003d;
  public static final int spain_sevilla=0x7f060044;
  public static final int spain_valencia=0x7f060045;
  public static final int spain_valladolid=0x7f060035;
  public static final int spain_villarreal=0x7f060043;
  public static final int top_scorers=0x7f06000c;
  public static final int update_ranking=0x7f060003;
  public static final int view_logo=0x7f060004;
  /**
   * The last seven strings, 0x147 to 0x14d (327 to 333), close the table. Any string added after
   * them takes index 0x14e.
   */
  public static final int xiaomi_bytes_unit=0x7f06014b;
  public static final int xiaomi_external_storage_unavailable=0x7f06014a;
  public static final int xiaomi_kilobytes_unit=0x7f06014c;
  public static final int xiaomi_megabytes_unit=0x7f06014d;
  public static final int xiaomi_update_dialog_message=0x7f060148;
  public static final int xiaomi_update_dialog_message_diff=0x7f060149;
  public static final int xiaomi_update_dialog_title=0x7f060147;
}
