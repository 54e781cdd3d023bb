/*
 * Provides the Italian clubs' logo file names, localized display names and team page URLs, one
 * entry per constant. The file name comes from the constructor argument and is the enum's only
 * stored state. The name is read from Android string resources via the supplied Context, and the
 * URL is placed into a newly created UrlInfo on every call. INVALID is the default value and
 * returns an empty file name, an empty name and null in place of a UrlInfo. A team missing from
 * either switch behaves like INVALID in that method.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Data for Italian teams, including logo file and team page url.
 */
public enum ItalianTeam {
    /** Invalid team. Use for default. */
    INVALID(""),

    /**
     * A.C. Milan team.
     */
    AC_MILAN("italy_ac_milan.png"),

    /**
     * As with the documented constants, the file name is italy_ plus the lowercased constant name
     * plus .png, so INTERNAZIONALE_MILANO gives italy_internazionale_milano.png.
     */
    PARMA("italy_parma.png"),
    BOLOGNA("italy_bologna.png"),

    /**
     * Torino team.
     */
    TORINO("italy_torino.png"),
    FIORENTINA("italy_fiorentina.png"),
    INTERNAZIONALE_MILANO("italy_internazionale_milano.png"),
    CAGLIARI("italy_cagliari.png"),
    CATANIA("italy_catania.png"),

    /**
     * Lazio team.
     */
    LAZIO("italy_lazio.png"),
    ROMA("italy_roma.png"),
    NAPOLI("italy_napoli.png"),
    LIVORNO("italy_livorno.png"),
    SASSUOLO("italy_sassuolo.png"),

    /**
     * Chievo team.
     */
    CHIEVO("italy_chievo.png"),

    /**
     * Genoa team.
     */
    GENOA("italy_genoa.png"),
    SAMPDORIA("italy_sampdoria.png"),
    UDINESE("italy_udinese.png"),
    HELLAS_VERONA("italy_hellas_verona.png"),
    ATALANTA("italy_atalanta.png"),
    /**
     * Declaration order sets ordinal(): INVALID is 0, AC_MILAN is 1, and JUVENTUS, the last, is
     * 20.
     */
    JUVENTUS("italy_juventus.png");

    /**
     * The logo image file name.
     */
    private String imageFile;

    /**
     * Contructs ItalianTeam object.
     * 
     * @param imageFile
     *            The logo image file name.
     */
    private ItalianTeam(String imageFile) {
        // Called once for each constant at enum initialization, and the field is not reassigned by
        // any method here.
        this.imageFile = imageFile;
    }

    /**
     * Gets the image file name.
     * 
     * @return Image file name.
     */
    public String getImageFile() {
        // INVALID returns "" here, so a blank result means there is no logo file.
        return imageFile;
    }

    /**
     * Gets localized team name.
     * 
     * @param context
     *            The context.
     * @return Localized team name, or an empty string for INVALID.
     */
    public String getLocalizedName(Context context) {
        // -1 is the no-resource sentinel tested at the return; team cases overwrite it with the
        // R.string id named team_italy_ plus the lowercased constant, for example team_italy_lazio
        // for LAZIO.
        int resId = -1;
        switch (this) {
        case AC_MILAN:
            resId = R.string.team_italy_ac_milan;
            break;
        case PARMA:
            resId = R.string.team_italy_parma;
            break;
        case BOLOGNA:
            resId = R.string.team_italy_bologna;
            break;
        case TORINO:
            resId = R.string.team_italy_torino;
            break;
        case FIORENTINA:
            resId = R.string.team_italy_fiorentina;
            break;
        case INTERNAZIONALE_MILANO:
            resId = R.string.team_italy_internazionale_milano;
            break;
        case CAGLIARI:
            resId = R.string.team_italy_cagliari;
            break;
        case CATANIA:
            resId = R.string.team_italy_catania;
            break;
        case LAZIO:
            resId = R.string.team_italy_lazio;
            break;
        case ROMA:
            resId = R.string.team_italy_roma;
            break;
        case NAPOLI:
            resId = R.string.team_italy_napoli;
            break;
        case LIVORNO:
            resId = R.string.team_italy_livorno;
            break;
        case SASSUOLO:
            resId = R.string.team_italy_sassuolo;
            break;
        case CHIEVO:
            resId = R.string.team_italy_chievo;
            break;
        case GENOA:
            resId = R.string.team_italy_genoa;
            break;
        case SAMPDORIA:
            resId = R.string.team_italy_sampdoria;
            break;
        case UDINESE:
            resId = R.string.team_italy_udinese;
            break;
        case HELLAS_VERONA:
            resId = R.string.team_italy_hellas_verona;
            break;
        case ATALANTA:
            resId = R.string.team_italy_atalanta;
            break;
        case JUVENTUS:
            resId = R.string.team_italy_juventus;
            break;
        // Catches INVALID and any constant not listed above, leaving the sentinel in place.
        default:
            resId = -1;
            break;
        }
        // Returns "" when the sentinel is left, without dereferencing context; otherwise it
        // resolves the id through context.getResources(), so a null context throws
        // NullPointerException for every real team.
        return resId == -1 ? "" : context.getResources().getString(resId);
    }

    /**
     * Gets the team page url for the team.
     * 
     * @return UrlInfo object, or null for INVALID.
     */
	public UrlInfo getUrlInfo() {
		// A new UrlInfo is built on each call, so no two calls return the same object; its url is
		// filled by the matching case, or the whole object is replaced by null.
		UrlInfo urlInfo = new UrlInfo("", "UTF-8");
		
		switch (this) {
			case AC_MILAN:
				// Italian URLs share one path followed by a numeric team id, for example 215 for
				// AC_MILAN and 264 for JUVENTUS.
				urlInfo.url = "http://soccer.hupu.com/teams/215";
				break;
			case PARMA:
				urlInfo.url = "http://soccer.hupu.com/teams/267";
				break;
			case BOLOGNA:
				urlInfo.url = "http://soccer.hupu.com/teams/258";
				break;
			case TORINO:
				urlInfo.url = "http://soccer.hupu.com/teams/255";
				break;
			case FIORENTINA:
				urlInfo.url = "http://soccer.hupu.com/teams/260";
				break;
			case INTERNAZIONALE_MILANO:
				urlInfo.url = "http://soccer.hupu.com/teams/268";
				break;
			case CAGLIARI:
				urlInfo.url = "http://soccer.hupu.com/teams/686";
				break;
			case CATANIA:
				urlInfo.url = "http://soccer.hupu.com/teams/1207";
				break;
			case LAZIO:
				urlInfo.url = "http://soccer.hupu.com/teams/269";
				break;
			case ROMA:
				urlInfo.url = "http://soccer.hupu.com/teams/254";
				break;
			case NAPOLI:
				urlInfo.url = "http://soccer.hupu.com/teams/1209";
				break;
			case LIVORNO:
				urlInfo.url = "http://soccer.hupu.com/teams/685";
				break;
			case SASSUOLO:
				urlInfo.url = "http://soccer.hupu.com/teams/1208";
				break;
			case CHIEVO:
				urlInfo.url = "http://soccer.hupu.com/teams/257";
				break;
			case GENOA:
				urlInfo.url = "http://soccer.hupu.com/teams/1198";
				break;
			case SAMPDORIA:
				urlInfo.url = "http://soccer.hupu.com/teams/609";
				break;
			case UDINESE:
				urlInfo.url = "http://soccer.hupu.com/teams/265";
				break;
			case HELLAS_VERONA:
				urlInfo.url = "http://soccer.hupu.com/teams/2863";
				break;
			case ATALANTA:
				urlInfo.url = "http://soccer.hupu.com/teams/256";
				break;
			case JUVENTUS:
				urlInfo.url = "http://soccer.hupu.com/teams/264";
				break;
			
			default:
				// Reached only by INVALID or an unlisted constant, so the method returns null and
				// callers must test for it before reading url.
				urlInfo = null;
				break;
		}
		
		return urlInfo;
	}
}
