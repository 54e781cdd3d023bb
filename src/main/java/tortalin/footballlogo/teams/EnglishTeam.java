/*
 * Lists team constants, each paired with a logo image file name, and maps each one to a localized
 * display name through Android string resources and to a new UrlInfo holding a team page address
 * and the "UTF-8" encoding label. getName and getUrlInfo switch on the constant separately and
 * share no mutable state. INVALID appears in neither switch, so it maps to an empty name and a
 * null UrlInfo. A new constant needs a case in both switches, or it falls into that same fallback.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum EnglishTeam {
  /**
   * Declared first, so it has ordinal 0 and heads values(). It carries an empty logo file name and
   * is left out of both lookups, which marks it as the "no team" entry.
   */
  INVALID(""),
  ARSENAL("england_arsenal.png"),
  ASTON_VILLA("england_aston_villa.png"),
  EVERTON("england_everton.png"),
  FULHAM("england_fulham.png"),
  CARDIFF_CITY("england_cardiff_city.png"),
  LIVERPOOL("england_liverpool.png"),
  MANCHESTER_CITY("england_manchester_city.png"),
  MANCHESTER_UNITED("england_manchester_united.png"),
  SOUTHAMPTON("england_southampton.png"),
  NEWCASTLE_UNITED("england_newcastle_united.png"),
  NORWICH_CITY("england_norwich_city.png"),
  HULL_CITY("england_hull_city.png"),
  CHELSEA("england_chelsea.png"),
  SUNDERLAND("england_sunderland.png"),
  STOKE_CITY("england_stoke_city.png"),
  SWANSEA_CITY("england_swansea_city.png"),
  TOTTENHAM_HOTSPUR("england_tottenham_hotspur.png"),
  CRYSTAL_PALACE("england_crystal_palace.png"),
  WEST_BROMWICH_ALBION("england_west_bromwich_albion.png"),
  WEST_HAM_UNITED("england_west_ham_united.png");

  /**
   * Assigned only in the constructor, so each constant's logo name is the string written in its
   * declaration.
   */
  private String logoFileName;

  EnglishTeam(String logoFileName) {
    this.logoFileName = logoFileName;
  }

  /**
   * Returns the bare file name as declared, such as "england_arsenal.png" for ARSENAL, with no
   * directory or other prefix added here.
   */
  public String getLogoFileName() {
    return logoFileName;
  }

  /**
   * Picks a string resource id by constant and then reads it through the context's resources.
   * Because the lookup happens only after a match, INVALID returns "" and never dereferences the
   * context.
   */
  public String getName(Context context) {
    // Acts as the "not found" marker. Generated resource ids are never -1, and the switch below
    // has no default, so an unmatched constant keeps this value.
    int id = -1;
    switch (this) {
      case ARSENAL:
        id = R.string.arsenal;
        break;
      case ASTON_VILLA:
        id = R.string.aston_villa;
        break;
      case EVERTON:
        id = R.string.everton;
        break;
      case FULHAM:
        id = R.string.fulham;
        break;
      case CARDIFF_CITY:
        id = R.string.cardiff_city;
        break;
      case LIVERPOOL:
        id = R.string.liverpool;
        break;
      case MANCHESTER_CITY:
        id = R.string.manchester_city;
        break;
      case MANCHESTER_UNITED:
        id = R.string.manchester_united;
        break;
      case SOUTHAMPTON:
        id = R.string.southampton;
        break;
      case NEWCASTLE_UNITED:
        id = R.string.newcastle_united;
        break;
      case NORWICH_CITY:
        id = R.string.norwich_city;
        break;
      case HULL_CITY:
        id = R.string.hull_city;
        break;
      case CHELSEA:
        id = R.string.chelsea;
        break;
      case SUNDERLAND:
        id = R.string.sunderland;
        break;
      case STOKE_CITY:
        id = R.string.stoke_city;
        break;
      case SWANSEA_CITY:
        id = R.string.swansea_city;
        break;
      case TOTTENHAM_HOTSPUR:
        id = R.string.tottenham_hotspur;
        break;
      case CRYSTAL_PALACE:
        id = R.string.crystal_palace;
        break;
      case WEST_BROMWICH_ALBION:
        id = R.string.west_bromwich_albion;
        break;
      case WEST_HAM_UNITED:
        id = R.string.west_ham_united;
        break;
    }
    // Stops before getString, which would otherwise be asked for an id that names no resource.
    if (id == -1) {
      return "";
    }
    return context.getResources().getString(id);
  }

  /**
   * Returns a new UrlInfo per call, so mutating one result has no effect on others. Only INVALID,
   * or a constant missing from the switch, gets null.
   */
  public UrlInfo getUrlInfo() {
    // "UTF-8" is the encoding label for every team here. Each named case only overwrites the empty
    // url.
    UrlInfo urlInfo = new UrlInfo("", "UTF-8");
    switch (this) {
      case ARSENAL:
        urlInfo.url = "http://soccer.hupu.com/teams/161";
        break;
      case ASTON_VILLA:
        urlInfo.url = "http://soccer.hupu.com/teams/123";
        break;
      case EVERTON:
        urlInfo.url = "http://soccer.hupu.com/teams/121";
        break;
      case FULHAM:
        urlInfo.url = "http://soccer.hupu.com/teams/149";
        break;
      case CARDIFF_CITY:
        urlInfo.url = "http://soccer.hupu.com/teams/3447";
        break;
      case LIVERPOOL:
        urlInfo.url = "http://soccer.hupu.com/teams/118";
        break;
      case MANCHESTER_CITY:
        urlInfo.url = "http://soccer.hupu.com/teams/135";
        break;
      case MANCHESTER_UNITED:
        urlInfo.url = "http://soccer.hupu.com/teams/150";
        break;
      case SOUTHAMPTON:
        urlInfo.url = "http://soccer.hupu.com/teams/117";
        break;
      case NEWCASTLE_UNITED:
        urlInfo.url = "http://soccer.hupu.com/teams/151";
        break;
      case NORWICH_CITY:
        urlInfo.url = "http://soccer.hupu.com/teams/132";
        break;
      case HULL_CITY:
        urlInfo.url = "http://soccer.hupu.com/teams/286";
        break;
      case CHELSEA:
        urlInfo.url = "http://soccer.hupu.com/teams/116";
        break;
      case SUNDERLAND:
        urlInfo.url = "http://soccer.hupu.com/teams/122";
        break;
      case STOKE_CITY:
        urlInfo.url = "http://soccer.hupu.com/teams/142";
        break;
      case SWANSEA_CITY:
        urlInfo.url = "http://soccer.hupu.com/teams/182";
        break;
      case TOTTENHAM_HOTSPUR:
        urlInfo.url = "http://soccer.hupu.com/teams/124";
        break;
      case CRYSTAL_PALACE:
        urlInfo.url = "http://soccer.hupu.com/teams/170";
        break;
      case WEST_BROMWICH_ALBION:
        urlInfo.url = "http://soccer.hupu.com/teams/138";
        break;
      case WEST_HAM_UNITED:
        urlInfo.url = "http://soccer.hupu.com/teams/127";
        break;
      // Replaces the prepared object with null, so callers can tell "no page" apart from a real
      // address and must null-check the result.
      default:
        urlInfo = null;
    }
    return urlInfo;
  }
}
