/*
 * Enumerates team constants, each with a logo image file name, and translates each into a
 * localized display name using Android string resources and into a new UrlInfo pairing a team page
 * address with the "UTF-8" encoding label. The two lookups are separate switches on the constant,
 * with no shared mutable state. INVALID matches neither switch, so it produces an empty name and a
 * null UrlInfo. Any constant added without cases in both switches falls into that same fallback.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum FrenchTeam {
  /**
   * Comes first, giving it ordinal 0 at the head of values(). It has an empty logo file name and
   * is absent from both switches, so it stands for "no team".
   */
  INVALID(""),
  AJACCIO("france_ajaccio.png"),
  PARIS_SAINT_GERMAIN("france_paris_saint_germain.png"),
  BASTIA("france_bastia.png"),
  BORDEAUX("france_bordeaux.png"),
  GUINGAMP("france_guingamp.png"),
  REIMS("france_reims.png"),
  RENNES("france_rennes.png"),
  LYON("france_lyon.png"),
  LILLE("france_lille.png"),
  LORIENT("france_lorient.png"),
  MARSEILLE("france_marseille.png"),
  MONTPELLIER("france_montpellier.png"),
  NANTES("france_nantes.png"),
  NICE("france_nice.png"),
  SAINT_ETIENNE("france_saint_etienne.png"),
  SOCHAUX("france_sochaux.png"),
  AS_MONACO("france_as_monaco.png"),
  TOULOUSE("france_toulouse.png"),
  VALENCIENNES("france_valenciennes.png"),
  EVIAN_THONON_GAILLARD("france_evian_thonon_gaillard.png");

  /**
   * Only the constructor writes this field, so it holds the per-constant file name from the
   * declaration for the life of the constant.
   */
  private String logoFileName;

  FrenchTeam(String logoFileName) {
    this.logoFileName = logoFileName;
  }

  public String getLogoFileName() {
    return logoFileName;
  }

  /**
   * Matches the constant to a string resource id and only then reads the resources through the
   * context. INVALID skips that read and returns "", so for INVALID alone the context may be null.
   */
  public String getName(Context context) {
    // -1 works as a sentinel because generated resource ids are never -1. With no default branch,
    // any constant not listed keeps it.
    int id = -1;
    switch (this) {
      case AJACCIO:
        id = R.string.ajaccio;
        break;
      case PARIS_SAINT_GERMAIN:
        id = R.string.paris_saint_germain;
        break;
      case BASTIA:
        id = R.string.bastia;
        break;
      case BORDEAUX:
        id = R.string.bordeaux;
        break;
      case GUINGAMP:
        id = R.string.guingamp;
        break;
      case REIMS:
        id = R.string.reims;
        break;
      case RENNES:
        id = R.string.rennes;
        break;
      case LYON:
        id = R.string.lyon;
        break;
      case LILLE:
        id = R.string.lille;
        break;
      case LORIENT:
        id = R.string.lorient;
        break;
      case MARSEILLE:
        id = R.string.marseille;
        break;
      case MONTPELLIER:
        id = R.string.montpellier;
        break;
      case NANTES:
        id = R.string.nantes;
        break;
      case NICE:
        id = R.string.nice;
        break;
      case SAINT_ETIENNE:
        id = R.string.saint_etienne;
        break;
      case SOCHAUX:
        id = R.string.sochaux;
        break;
      case AS_MONACO:
        id = R.string.as_monaco;
        break;
      case TOULOUSE:
        id = R.string.toulouse;
        break;
      case VALENCIENNES:
        id = R.string.valenciennes;
        break;
      case EVIAN_THONON_GAILLARD:
        id = R.string.evian_thonon_gaillard;
        break;
    }
    // The early return prevents a getString call with an id that is not a real resource.
    if (id == -1) {
      return "";
    }
    return context.getResources().getString(id);
  }

  /**
   * Creates a fresh UrlInfo on every call, so changes a caller makes to its url do not leak into
   * later results. The result is null for INVALID or any constant without a case.
   */
  public UrlInfo getUrlInfo() {
    // All teams here share the "UTF-8" label, and every named case replaces the empty url with its
    // own page address.
    UrlInfo urlInfo = new UrlInfo("", "UTF-8");
    switch (this) {
      case AJACCIO:
        urlInfo.url = "http://soccer.hupu.com/teams/440";
        break;
      case PARIS_SAINT_GERMAIN:
        urlInfo.url = "http://soccer.hupu.com/teams/226";
        break;
      case BASTIA:
        urlInfo.url = "http://soccer.hupu.com/teams/216";
        break;
      case BORDEAUX:
        urlInfo.url = "http://soccer.hupu.com/teams/218";
        break;
      case GUINGAMP:
        urlInfo.url = "http://soccer.hupu.com/teams/220";
        break;
      case REIMS:
        urlInfo.url = "http://soccer.hupu.com/teams/1065";
        break;
      case RENNES:
        urlInfo.url = "http://soccer.hupu.com/teams/219";
        break;
      case LYON:
        urlInfo.url = "http://soccer.hupu.com/teams/221";
        break;
      case LILLE:
        urlInfo.url = "http://soccer.hupu.com/teams/225";
        break;
      case LORIENT:
        urlInfo.url = "http://soccer.hupu.com/teams/222";
        break;
      case MARSEILLE:
        urlInfo.url = "http://soccer.hupu.com/teams/334";
        break;
      case MONTPELLIER:
        urlInfo.url = "http://soccer.hupu.com/teams/224";
        break;
      case NANTES:
        urlInfo.url = "http://soccer.hupu.com/teams/217";
        break;
      case NICE:
        urlInfo.url = "http://soccer.hupu.com/teams/437";
        break;
      case SAINT_ETIENNE:
        urlInfo.url = "http://soccer.hupu.com/teams/673";
        break;
      case SOCHAUX:
        urlInfo.url = "http://soccer.hupu.com/teams/223";
        break;
      case AS_MONACO:
        urlInfo.url = "http://soccer.hupu.com/teams/227";
        break;
      case TOULOUSE:
        urlInfo.url = "http://soccer.hupu.com/teams/550";
        break;
      case VALENCIENNES:
        urlInfo.url = "http://soccer.hupu.com/teams/1089";
        break;
      case EVIAN_THONON_GAILLARD:
        urlInfo.url = "http://soccer.hupu.com/teams/2441";
        break;
      // Turns the result into null instead of returning a UrlInfo whose url is still empty, so
      // callers must check for null before fetching.
      default:
        urlInfo = null;
    }
    return urlInfo;
  }
}
