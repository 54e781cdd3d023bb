/*
 * Maps each club of this league to a logo file name and to a localized display name read from the
 * app's string resources. The constructor fixes the logo name per constant, while the display name
 * is looked up on every call through the Context passed in, so it follows whatever resources that
 * context supplies. INVALID has an empty logo name and no string resource, so both getters yield
 * empty strings for it, and getUrlInfo returns null for every constant.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum JapaneseClub {
	
	/**
	 * Declared first, so INVALID has ordinal 0 and leads values(). It has no case in
	 * getLocalizedName.
	 */
	INVALID(""),
	SANFRECCE_HIROSHIMA("japan_sanfrecce_hiroshima.png"),
	VEGALTA_SENDAI("japan_vegalta_sendai.png"),
	URAWA_RED_DIAMONDS("japan_urawa_red_diamonds.png"),
	YOKOHAMA_F_MARINOS("japan_yokohama_f_marinos.png"),
	SAGAN_TOSU("japan_sagan_tosu.png"),
	KASHIWA_REYSOL("japan_kashiwa_reysol.png"),
	NAGOYA_GRAMPUS_EIGHT("japan_nagoya_grampus_eight.png"),
	KAWASAKI_FRONTALE("japan_kawasaki_frontale.png"),
	SHIMIZU_S_PULSE("japan_shimizu_s_pulse.png"),
	FC_TOKYO("japan_fc_tokyo.png"),
	KASHIMA_ANTLERS("japan_kashima_antlers.png"),
	GAMBA_OSAKA("japan_gamba_osaka.png"),
	OMIYA_ARDIJA("japan_omiya_ardija.png"),
	CEREZO_OSAKA("japan_cerezo_osaka.png"),
	ALBIREX_NIIGATA("japan_albirex_niigata.png"),
	VENTFORET_KOFU("japan_ventforet_kofu.png"),
	VISSEL_KOBE("japan_vissel_kobe.png"),
	TOKUSHIMA_VORTIS("japan_tokushima_vortis.png"),
	;

	/**
	 * Set once by the constructor and never reassigned. It is empty only for INVALID.
	 */
	private String logoFile;
	
	private JapaneseClub(String logoFile) {
		this.logoFile = logoFile;
	}
	
	public String getLogoFile() {
		return logoFile;
	}

	public UrlInfo getUrlInfo() {
		// No information available for this league.
		return null;
	}

	/**
	 * Resolves the constant to its R.string ID in the switch, then reads that ID from the given
	 * context's resources. A constant with no case, such as INVALID or one added to the enum
	 * without a case, leaves resourceId at -1 and gets "" without the context being used.
	 */
	public String getLocalizedName(Context context) {

		int resourceId = -1;

		switch (this) {
			case SANFRECCE_HIROSHIMA:
				resourceId = R.string.team_sanfrecce_hiroshima;
				break;
			case VEGALTA_SENDAI:
				resourceId = R.string.team_vegalta_sendai;
				break;
			case URAWA_RED_DIAMONDS:
				resourceId = R.string.team_urawa_red_diamonds;
				break;
			case YOKOHAMA_F_MARINOS:
				resourceId = R.string.team_yokohama_f_marinos;
				break;
			case SAGAN_TOSU:
				resourceId = R.string.team_sagan_tosu;
				break;
			case KASHIWA_REYSOL:
				resourceId = R.string.team_kashiwa_reysol;
				break;
			case NAGOYA_GRAMPUS_EIGHT:
				resourceId = R.string.team_nagoya_grampus_eight;
				break;
			case KAWASAKI_FRONTALE:
				resourceId = R.string.team_kawasaki_frontale;
				break;
			case SHIMIZU_S_PULSE:
				resourceId = R.string.team_shimizu_s_pulse;
				break;
			case FC_TOKYO:
				resourceId = R.string.team_fc_tokyo;
				break;
			case KASHIMA_ANTLERS:
				resourceId = R.string.team_kashima_antlers;
				break;
			case GAMBA_OSAKA:
				resourceId = R.string.team_gamba_osaka;
				break;
			case OMIYA_ARDIJA:
				resourceId = R.string.team_omiya_ardija;
				break;
			case CEREZO_OSAKA:
				resourceId = R.string.team_cerezo_osaka;
				break;
			case ALBIREX_NIIGATA:
				resourceId = R.string.team_albirex_niigata;
				break;
			case VENTFORET_KOFU:
				resourceId = R.string.team_ventforet_kofu;
				break;
			case VISSEL_KOBE:
				resourceId = R.string.team_vissel_kobe;
				break;
			case TOKUSHIMA_VORTIS:
				resourceId = R.string.team_tokushima_vortis;
				break;
		}

		if (resourceId == -1) {
			return "";
		}

		return context.getResources().getString(resourceId);
	}
}
