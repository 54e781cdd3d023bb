/*
 * Pairs each of twelve clubs, plus INVALID, with a logo file name and a string resource for its
 * display name. getLogoFile returns the name passed to the constructor. getLocalizedName switches
 * on the constant to pick a resource ID and reads it through the caller's Context. getUrlInfo
 * returns null for every constant.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum KoreanClub {
	
	INVALID(""),
	FC_SEOUL("korea_fc_seoul.png"),
	JEONBUK_HYUNDAI_MOTORS_FC("korea_jeonbuk_hyundai_motors_fc.png"),
	SUWON_SAMSUNG_BLUEWINGS("korea_suwon_samsung_bluewings.png"),
	ULSAN_HYUNDAI_HORANGI("korea_ulsan_hyundai_horangi.png"),
	POHANG_STEELERS("korea_pohang_steelers.png"),
	BUSAN_IPARK("korea_busan_ipark.png"),
	JEJU_UNITED("korea_jeju_united.png"),
	GYEONGNAM_FC("korea_gyeongnam_fc.png"),
	INCHEON_UNITED("korea_incheon_united.png"),
	SANGJU_SANGMU_PHOENIX("korea_sangju_sangmu_phoenix.png"),
	SEONGNAM_ILHWA_CHUNMA("korea_seongnam_ilhwa_chunma.png"),
	CHUNNAM_DRAGONS("korea_chunnam_dragons.png"),
	;

	private String logoFile;

	private KoreanClub(String logoFile) {
		this.logoFile = logoFile;
	}
	
	public String getLogoFile() {
		return logoFile;
	}

	public UrlInfo getUrlInfo() {
		// No information available for this league.
		return null;
	}

	public String getLocalizedName(Context context) {

		int resourceId = -1;

		// Only the listed clubs set resourceId. INVALID falls through this switch, which has no
		// default, and keeps -1.
		switch (this) {
			case FC_SEOUL:
				resourceId = R.string.team_fc_seoul;
				break;
			case JEONBUK_HYUNDAI_MOTORS_FC:
				resourceId = R.string.team_jeonbuk_hyundai_motors_fc;
				break;
			case SUWON_SAMSUNG_BLUEWINGS:
				resourceId = R.string.team_suwon_samsung_bluewings;
				break;
			case ULSAN_HYUNDAI_HORANGI:
				resourceId = R.string.team_ulsan_hyundai_horangi;
				break;
			case POHANG_STEELERS:
				resourceId = R.string.team_pohang_steelers;
				break;
			case BUSAN_IPARK:
				resourceId = R.string.team_busan_ipark;
				break;
			case JEJU_UNITED:
				resourceId = R.string.team_jeju_united;
				break;
			case GYEONGNAM_FC:
				resourceId = R.string.team_gyeongnam_fc;
				break;
			case INCHEON_UNITED:
				resourceId = R.string.team_incheon_united;
				break;
			case SANGJU_SANGMU_PHOENIX:
				resourceId = R.string.team_sangju_sangmu_phoenix;
				break;
			case SEONGNAM_ILHWA_CHUNMA:
				resourceId = R.string.team_seongnam_ilhwa_chunma;
				break;
			case CHUNNAM_DRAGONS:
				resourceId = R.string.team_chunnam_dragons;
				break;
		}

		// This check returns before the context is touched, so INVALID works even with a null
		// context. Any other constant needs a non-null context, or the call throws
		// NullPointerException.
		if (resourceId == -1) {
			return "";
		}

		return context.getResources().getString(resourceId);
	}
}
