/*
 * Holds the same three per-team lookups for German clubs: a logo file name stored by the
 * constructor, a localized name resolved from a string resource, and a team page address returned
 * in a fresh UrlInfo. Apart from imageFile, which each constant receives once at enum
 * initialization, nothing is stored. INVALID acts as the fallback and produces an empty file name,
 * an empty name and a null UrlInfo. Both switches must list a new constant, since their default
 * branches treat any unlisted one exactly like INVALID.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Data for German teams, including logo file and team page url.
 */
public enum GermanTeam {
    /** Invalid team. Use for default. */
    INVALID(""),

    /**
     * Augsburg team.
     */
    AUGSBURG("germany_augsburg.png"),

    /**
     * Bayern Munich team.
     */
    BAYERN_MUNICH("germany_bayern_munich.png"),

    /**
     * Hertha Berlin team.
     */
    HERTHA_BERLIN("germany_hertha_berlin.png"),

    /**
     * Logo names follow germany_ plus the lowercased constant name plus .png for every team, so
     * HANNOVER_96 maps to germany_hannover_96.png.
     */
    DORTMUND("germany_dortmund.png"),
    FRANKFURT("germany_frankfurt.png"),

    /**
     * Braunschweig team.
     */
    TSV_EINTRACHT_BRAUNSCHWEIG("germany_tsv_eintracht_braunschweig.png"),
    FREIBURG("germany_freiburg.png"),
    HAMBURGER("germany_hamburger.png"),
    HANNOVER_96("germany_hannover_96.png"),
    HOFFENHEIM("germany_hoffenheim.png"),
    LEVERKUSEN("germany_leverkusen.png"),
    MAINZ("germany_mainz.png"),
    MONCHENGLADBACH("germany_monchengladbach.png"),
    NUREMBERG("germany_nuremberg.png"),
    SCHALKE_04("germany_schalke_04.png"),
    STUTTGART("germany_stuttgart.png"),
    WOLFSBURG("germany_wolfsburg.png"),
    /**
     * INVALID is declared first and so has ordinal 0; moving constants changes the order values()
     * returns.
     */
    WERDER_BREMEN("germany_werder_bremen.png");

    /**
     * The logo image file name.
     */
    private String imageFile;

    /**
     * Contructs GermanTeam object.
     * 
     * @param imageFile
     *            The logo image file name.
     */
    private GermanTeam(String imageFile) {
        // Assigned once per constant while the enum initializes, and nothing in this enum writes
        // it again.
        this.imageFile = imageFile;
    }

    /**
     * Gets the image file name.
     * 
     * @return Image file name.
     */
    public String getImageFile() {
        // Returns the stored name as is, so INVALID yields an empty string, not null.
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
        // Starts at -1 so the default branch and the final test share one sentinel; each team case
        // replaces it with an R.string id named team_germany_ plus the lowercased constant.
        int resId = -1;
        switch (this) {
        case AUGSBURG:
            resId = R.string.team_germany_augsburg;
            break;
        case BAYERN_MUNICH:
            resId = R.string.team_germany_bayern_munich;
            break;
        case HERTHA_BERLIN:
            resId = R.string.team_germany_hertha_berlin;
            break;
        case DORTMUND:
            resId = R.string.team_germany_dortmund;
            break;
        case FRANKFURT:
            resId = R.string.team_germany_frankfurt;
            break;
        case TSV_EINTRACHT_BRAUNSCHWEIG:
            resId = R.string.team_germany_tsv_eintracht_braunschweig;
            break;
        case FREIBURG:
            resId = R.string.team_germany_freiburg;
            break;
        case HAMBURGER:
            resId = R.string.team_germany_hamburger;
            break;
        case HANNOVER_96:
            resId = R.string.team_germany_hannover_96;
            break;
        case HOFFENHEIM:
            resId = R.string.team_germany_hoffenheim;
            break;
        case LEVERKUSEN:
            resId = R.string.team_germany_leverkusen;
            break;
        case MAINZ:
            resId = R.string.team_germany_mainz;
            break;
        case MONCHENGLADBACH:
            resId = R.string.team_germany_monchengladbach;
            break;
        case NUREMBERG:
            resId = R.string.team_germany_nuremberg;
            break;
        case SCHALKE_04:
            resId = R.string.team_germany_schalke_04;
            break;
        case STUTTGART:
            resId = R.string.team_germany_stuttgart;
            break;
        case WOLFSBURG:
            resId = R.string.team_germany_wolfsburg;
            break;
        case WERDER_BREMEN:
            resId = R.string.team_germany_werder_bremen;
            break;
        default:
            resId = -1;
            break;
        }
        // Worked case: WOLFSBURG sets resId to R.string.team_germany_wolfsburg and returns that
        // string from the context's Resources, while INVALID leaves -1 and returns "" without
        // calling context.
        return resId == -1 ? "" : context.getResources().getString(resId);
    }

    /**
     * Gets the team page url for the team.
     * 
     * @return UrlInfo object, or null for INVALID.
     */
	public UrlInfo getUrlInfo() {
		// The placeholder UrlInfo survives only for matched teams, whose cases set its url; the
		// default branch replaces it with null.
		UrlInfo urlInfo = new UrlInfo("", "UTF-8");
		
		switch (this) {
            case AUGSBURG:
				// German URLs differ only in the trailing numeric team id on the same path, with
				// no slug; AUGSBURG uses 1170.
				urlInfo.url = "http://soccer.hupu.com/teams/1170";
                break;
            case BAYERN_MUNICH:
				urlInfo.url = "http://soccer.hupu.com/teams/358";
                break;
            case HERTHA_BERLIN:
				urlInfo.url = "http://soccer.hupu.com/teams/374";
				break;
			case DORTMUND:
				urlInfo.url = "http://soccer.hupu.com/teams/373";
				break;
			case FRANKFURT:
				urlInfo.url = "http://soccer.hupu.com/teams/548";
				break;
			case TSV_EINTRACHT_BRAUNSCHWEIG:
				urlInfo.url = "http://soccer.hupu.com/teams/1142";
				break;
			case FREIBURG:
				urlInfo.url = "http://soccer.hupu.com/teams/355";
				break;
			case HAMBURGER:
                urlInfo.url = "http://soccer.hupu.com/teams/364";
				break;
			case HANNOVER_96:
				urlInfo.url = "http://soccer.hupu.com/teams/445";
				break;
			case HOFFENHEIM:
				urlInfo.url = "http://soccer.hupu.com/teams/1497";
				break;
			case LEVERKUSEN:
				urlInfo.url = "http://soccer.hupu.com/teams/351";
				break;
			case MAINZ:
				urlInfo.url = "http://soccer.hupu.com/teams/676";
				break;
			case MONCHENGLADBACH:
				urlInfo.url = "http://soccer.hupu.com/teams/353";
				break;
			case NUREMBERG:
				urlInfo.url = "http://soccer.hupu.com/teams/356";
				break;
			case SCHALKE_04:
				urlInfo.url = "http://soccer.hupu.com/teams/357";
				break;
			case STUTTGART:
				urlInfo.url = "http://soccer.hupu.com/teams/363";
                break;
            case WOLFSBURG:
                urlInfo.url = "http://soccer.hupu.com/teams/360";
                break;
            case WERDER_BREMEN:
                urlInfo.url = "http://soccer.hupu.com/teams/376";
                break;
			
            default:
				// INVALID ends here, so getUrlInfo returns null for it, and a caller reading url
				// on that result gets a NullPointerException.
				urlInfo = null;
				break;
		}
		
		return urlInfo;
	}
}
