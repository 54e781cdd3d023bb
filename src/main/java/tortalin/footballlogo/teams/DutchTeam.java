/*
 * Maps each Dutch team constant to three pieces of data: a logo image file name fixed by the
 * constructor, a display name looked up from Android string resources through a Context, and a
 * team page URL wrapped in a new UrlInfo. The three lookups are independent, and the only stored
 * state is the per-constant imageFile, set once when the enum is initialized. INVALID is the
 * sentinel: it yields an empty file name, an empty name and a null UrlInfo. A constant added here
 * needs cases in both switches, or it falls to their default branches and answers like INVALID.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Data for Dutch teams, including logo file and team page url.
 */
public enum DutchTeam {
    /** Invalid team. Use for default. */
    INVALID(""),

    /**
     * PSV Eindhoven team.
     */
    PSV_EINDHOVEN("holland_psv_eindhoven.png"),

    /**
     * Each constant except INVALID names its logo as holland_ plus the lowercased constant name
     * plus .png, so AZ_ALKMAAR gives holland_az_alkmaar.png.
     */
    AZ_ALKMAAR("holland_az_alkmaar.png"),
    AJAX_AMSTERDAM("holland_ajax_amsterdam.png"),
    FEYENOORD_ROTTERDAM("holland_feyenoord_rotterdam.png"),

    GO_AHEAD_EAGLES("holland_go_ahead_eagles.png"),

    FC_GRONINGEN("holland_fc_groningen.png"),
    HEERENVEEN("holland_heerenveen.png"),
    ADO_DEN_HAAG("holland_ado_den_haag.png"),
    SC_HERACLES_ALMELO("holland_sc_heracles_almelo.png"),
    RODA_JC_KERKRADE("holland_roda_jc_kerkrade.png"),

    /**
     * NEC team.
     */
    NEC_NIJMEGEN("holland_nec_nijmegen.png"),
    TWENTE_ENSCHEDE("holland_twente_enschede.png"),
    RKC_WAALWIJK("holland_rkc_waalwijk.png"),
    CAMBUUR_LEEUWARDEN("holland_cambuur_leeuwarden.png"),
    VITESSE_ARNHEM("holland_vitesse_arnhem.png"),
    FC_UTRECHT("holland_fc_utrecht.png"),
    PEC_ZWOLLE("holland_pec_zwolle.png"),
    /**
     * Declaration order fixes values() and ordinal(), so INVALID is ordinal 0 and NAC_BREDA is
     * last.
     */
    NAC_BREDA("holland_nac_breda.png");

    /**
     * The logo image file name.
     */
    private String imageFile;

    /**
     * Contructs DutchTeam object.
     * 
     * @param imageFile
     *            The logo image file name.
     */
    private DutchTeam(String imageFile) {
        // Runs once per constant during enum initialization, and no method here reassigns the
        // field afterwards.
        this.imageFile = imageFile;
    }

    /**
     * Gets the image file name.
     * 
     * @return Image file name.
     */
    public String getImageFile() {
        // Returns the constructor argument unchanged, so INVALID gives an empty string rather than
        // null.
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
        // -1 marks that no string resource applies; every named case below overwrites it with a
        // generated R.string id whose key is team_holland_ plus the lowercased constant name.
        int resId = -1;
        switch (this) {
        case PSV_EINDHOVEN:
            resId = R.string.team_holland_psv_eindhoven;
            break;
        case AZ_ALKMAAR:
            resId = R.string.team_holland_az_alkmaar;
            break;
        case AJAX_AMSTERDAM:
            resId = R.string.team_holland_ajax_amsterdam;
            break;
        case FEYENOORD_ROTTERDAM:
            resId = R.string.team_holland_feyenoord_rotterdam;
            break;
        case GO_AHEAD_EAGLES:
            resId = R.string.team_holland_go_ahead_eagles;
            break;
        case FC_GRONINGEN:
            resId = R.string.team_holland_fc_groningen;
            break;
        case HEERENVEEN:
            resId = R.string.team_holland_heerenveen;
            break;
        case ADO_DEN_HAAG:
            resId = R.string.team_holland_ado_den_haag;
            break;
        case SC_HERACLES_ALMELO:
            resId = R.string.team_holland_sc_heracles_almelo;
            break;
        case RODA_JC_KERKRADE:
            resId = R.string.team_holland_roda_jc_kerkrade;
            break;
        case NEC_NIJMEGEN:
            resId = R.string.team_holland_nec_nijmegen;
            break;
        case TWENTE_ENSCHEDE:
            resId = R.string.team_holland_twente_enschede;
            break;
        case RKC_WAALWIJK:
            resId = R.string.team_holland_rkc_waalwijk;
            break;
        case CAMBUUR_LEEUWARDEN:
            resId = R.string.team_holland_cambuur_leeuwarden;
            break;
        case VITESSE_ARNHEM:
            resId = R.string.team_holland_vitesse_arnhem;
            break;
        case FC_UTRECHT:
            resId = R.string.team_holland_fc_utrecht;
            break;
        case PEC_ZWOLLE:
            resId = R.string.team_holland_pec_zwolle;
            break;
        case NAC_BREDA:
            resId = R.string.team_holland_nac_breda;
            break;
        // Reached by INVALID and by any constant that lacks a case above.
        default:
            resId = -1;
            break;
        }
        // For INVALID, resId stays -1 and the ternary returns "" without touching context, so a
        // null context fails only for real teams; for PSV_EINDHOVEN the string for
        // R.string.team_holland_psv_eindhoven is read from the context's Resources.
        return resId == -1 ? "" : context.getResources().getString(resId);
    }

    /**
     * Gets the team page url for the team.
     * 
     * @return UrlInfo object, or null for INVALID.
     */
	public UrlInfo getUrlInfo() {
		// Starts with an empty url; each named case overwrites only the url field, and the default
		// branch drops the object, so INVALID returns null rather than a UrlInfo with an empty
		// url.
		UrlInfo urlInfo = new UrlInfo("", "UTF-8");
		
        switch (this) {
        case PSV_EINDHOVEN:
                // Every Dutch URL has the same host and path, then a team number, then a slug;
                // this slug and several below are stored with percent escapes already applied.
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/267/psv%E5%9F%83%E5%9B%A0%E9%9C%8D%E6%B8%A9";
				break;
			case AZ_ALKMAAR:
				urlInfo.url = "http://www.goal.com/cn/teams/netherlands/275/%E9%98%BF%E5%B0%94%E5%85%8B%E9%A9%AC%E5%B0%94";
				break;
			case AJAX_AMSTERDAM:
				urlInfo.url = "http://www.goal.com/cn/teams/netherlands/274/%E9%98%BF%E8%B4%BE%E5%85%8B%E6%96%AF";
				break;
			case FEYENOORD_ROTTERDAM:
				urlInfo.url = "http://www.goal.com/cn/teams/netherlands/283/%E8%B4%B9%E8%80%B6%E8%AF%BA%E5%BE%B7";
				break;
			case GO_AHEAD_EAGLES:
                // Unlike the escaped slugs, this one is plain lowercase ASCII, as are those of
                // CAMBUUR_LEEUWARDEN and PEC_ZWOLLE.
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/1023/go-ahead-eagles";
				break;
			case FC_GRONINGEN:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/285/%E6%A0%BC%E7%BD%97%E5%AE%81%E6%A0%B9";
				break;
			case HEERENVEEN:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/286/%E6%B5%B7%E4%BC%A6%E7%BB%B4%E6%81%A9";
				break;
			case ADO_DEN_HAAG:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/281/%E6%B5%B7%E7%89%99";
				break;
			case SC_HERACLES_ALMELO:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/564/%E8%B5%AB%E6%8B%89%E5%85%8B%E5%8B%92%E6%96%AF";
				break;
			case RODA_JC_KERKRADE:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/276/%E7%BD%97%E8%BE%BEjc";
                break;
            case NEC_NIJMEGEN:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/290/nec%E5%B0%BC%E7%BE%8E%E6%A0%B9";
				break;
			case TWENTE_ENSCHEDE:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/280/%E7%89%B9%E6%B8%A9%E7%89%B9";
				break;
			case RKC_WAALWIJK:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/287/%E7%93%A6%E5%B0%94%E7%BB%B4%E5%85%8B";
				break;
			case CAMBUUR_LEEUWARDEN:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/1015/sc-cambuur-leeuwarden";
				break;
			case VITESSE_ARNHEM:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/284/%E7%BB%B4%E7%89%B9%E6%96%AF";
				break;
			case FC_UTRECHT:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/282/%E4%B9%8C%E7%89%B9%E5%8B%92%E6%94%AF";
				break;
			case PEC_ZWOLLE:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/1024/pec-zwolle";
				break;
			case NAC_BREDA:
                urlInfo.url = "http://www.goal.com/cn/teams/netherlands/288/%E5%B8%83%E9%9B%B7%E8%BE%BE";
				break;
		
			default:
				// Only INVALID, or a constant without a case, reaches this branch; reading url on
				// the returned null throws NullPointerException, so callers need a null check.
				urlInfo = null;
				break;
		}
		
		return urlInfo;
	}
}
