/*
 * Lists team constants, each tied to a logo image file name, and maps each one to a localized
 * display name from Android string resources and to a new UrlInfo carrying a team page address and
 * the "GBK" encoding label. Both lookups are independent switch statements on the constant and
 * share no state. INVALID has no case in either switch, so it yields an empty name and a null
 * UrlInfo. A constant added later without matching cases would behave the same way.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum ChineseTeam {
  /**
   * Declared first, so its ordinal is 0 and it leads values(). Its empty file name and its missing
   * switch cases make it the placeholder for "no team".
   */
  INVALID(""),
  BEIJING_GUOAN("china_beijing_guoan.png"),
  CHANGCHUN_YATAI("china_changchun_yatai.png"),
  DALIAN_AERBIN("china_dalian_aerbin.png"),
  SHANGHAI_SIPG("china_shanghai_sipg.png"),
  GUANGZHOU_EVERGRANDE("china_guangzhou_evergrande.png"),
  GUANGZHOU_RF("china_guangzhou_rf.png"),
  GUIZHOU_RENHE("china_guizhou_renhe.png"),
  HANGZHOU_GREENTOWN("china_hangzhou_greentown.png"),
  HARBIN_YITENG("china_harbin_yiteng.png"),
  JIANGSU_SAINTY("china_jiangsu_sainty.png"),
  LIAONING_WHOWIN("china_liaoning_whowin.png"),
  HENAN_JIANYE("china_henan_jianye.png"),
  SHANDONG_LUNENG("china_shandong_luneng.png"),
  SHANGHAI_SHENHUA("china_shanghai_shenhua.png"),
  SHANGHAI_SHENXIN("china_shanghai_shenxin.png"),
  TIANJIN_TEDA("china_tianjin_teda.png");

  /**
   * Set once by the constructor and never reassigned in this enum, so each constant keeps the file
   * name given in its declaration.
   */
  private String logoFileName;

  ChineseTeam(String logoFileName) {
    this.logoFileName = logoFileName;
  }

  public String getLogoFileName() {
    return logoFileName;
  }

  /**
   * Resolves the resource id first and only then touches the context. INVALID therefore returns ""
   * without using the context, while every other constant needs a non-null context to read the
   * string.
   */
  public String getName(Context context) {
    // -1 means "no case matched", because generated resource ids are never -1. The switch has no
    // default, so any unlisted constant keeps this value.
    int id = -1;
    switch (this) {
      case BEIJING_GUOAN:
        id = R.string.beijing_guoan;
        break;
      case CHANGCHUN_YATAI:
        id = R.string.changchun_yatai;
        break;
      case DALIAN_AERBIN:
        id = R.string.dalian_aerbin;
        break;
      case SHANGHAI_SIPG:
        id = R.string.shanghai_sipg;
        break;
      case GUANGZHOU_EVERGRANDE:
        id = R.string.guangzhou_evergrande;
        break;
      case GUANGZHOU_RF:
        id = R.string.guangzhou_rf;
        break;
      case GUIZHOU_RENHE:
        id = R.string.guizhou_renhe;
        break;
      case HANGZHOU_GREENTOWN:
        id = R.string.hangzhou_greentown;
        break;
      case HARBIN_YITENG:
        id = R.string.harbin_yiteng;
        break;
      case JIANGSU_SAINTY:
        id = R.string.jiangsu_sainty;
        break;
      case LIAONING_WHOWIN:
        id = R.string.liaoning_whowin;
        break;
      case HENAN_JIANYE:
        id = R.string.henan_jianye;
        break;
      case SHANDONG_LUNENG:
        id = R.string.shandong_luneng;
        break;
      case SHANGHAI_SHENHUA:
        id = R.string.shanghai_shenhua;
        break;
      case SHANGHAI_SHENXIN:
        id = R.string.shanghai_shenxin;
        break;
      case TIANJIN_TEDA:
        id = R.string.tianjin_teda;
        break;
    }
    // Returning early keeps getString from being called with an id that names no resource.
    if (id == -1) {
      return "";
    }
    return context.getResources().getString(id);
  }

  /**
   * Builds a new UrlInfo on each call, so a caller that changes its url field does not affect
   * later calls. The result is null for INVALID, so callers must check for null before reading it.
   */
  public UrlInfo getUrlInfo() {
    // This enum's pages are read with the "GBK" label, unlike the "UTF-8" label in the other team
    // enums. The empty url is replaced in every named case.
    UrlInfo urlInfo = new UrlInfo("", "GBK");
    switch (this) {
      case BEIJING_GUOAN:
        urlInfo.url = "http://csldata.sports.qq.com/team/1378.htm";
        break;
      case CHANGCHUN_YATAI:
        urlInfo.url = "http://csldata.sports.qq.com/team/6903.htm";
        break;
      case DALIAN_AERBIN:
        urlInfo.url = "http://csldata.sports.qq.com/team/6904.htm";
        break;
      case SHANGHAI_SIPG:
        urlInfo.url = "http://csldata.sports.qq.com/team/7697.htm";
        break;
      case GUANGZHOU_EVERGRANDE:
        urlInfo.url = "http://csldata.sports.qq.com/team/6386.htm";
        break;
      case GUANGZHOU_RF:
        urlInfo.url = "http://csldata.sports.qq.com/team/6905.htm";
        break;
      case GUIZHOU_RENHE:
        urlInfo.url = "http://csldata.sports.qq.com/team/6906.htm";
        break;
      case HANGZHOU_GREENTOWN:
        urlInfo.url = "http://csldata.sports.qq.com/team/5615.htm";
        break;
      case HARBIN_YITENG:
        urlInfo.url = "http://csldata.sports.qq.com/team/9819.htm";
        break;
      case JIANGSU_SAINTY:
        urlInfo.url = "http://csldata.sports.qq.com/team/6910.htm";
        break;
      case LIAONING_WHOWIN:
        urlInfo.url = "http://csldata.sports.qq.com/team/6909.htm";
        break;
      case HENAN_JIANYE:
        urlInfo.url = "http://csldata.sports.qq.com/team/6907.htm";
        break;
      case SHANDONG_LUNENG:
        urlInfo.url = "http://csldata.sports.qq.com/team/1379.htm";
        break;
      case SHANGHAI_SHENHUA:
        urlInfo.url = "http://csldata.sports.qq.com/team/1377.htm";
        break;
      case SHANGHAI_SHENXIN:
        urlInfo.url = "http://csldata.sports.qq.com/team/6911.htm";
        break;
      case TIANJIN_TEDA:
        urlInfo.url = "http://csldata.sports.qq.com/team/1374.htm";
        break;
      // Discards the prepared object, so INVALID (or any constant without a case) returns null
      // rather than a UrlInfo with an empty url.
      default:
        urlInfo = null;
    }
    return urlInfo;
  }
}
