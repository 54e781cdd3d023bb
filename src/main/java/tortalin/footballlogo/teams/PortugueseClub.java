/*
 * Lists sixteen clubs of this league plus INVALID, giving each a logo file name and, except
 * INVALID, a string resource for its localized name. The constructor stores the logo name and
 * getLogoFile returns it unchanged. getLocalizedName resolves the resource through the caller's
 * Context. getUrlInfo returns null for every constant.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum PortugueseClub {

	INVALID(""),
	SPORTING_CP("portugal_sporting_cp.png"),
	FC_PORTO("portugal_fc_porto.png"),
	RIO_AVE_FC("portugal_rio_ave_fc.png"),
	GD_ESTORIL_PRAIA("portugal_gd_estoril_praia.png"),
	SPORTING_BRAGA("portugal_sporting_braga.png"),
	VITORIA_GUIMARAES("portugal_vitoria_guimaraes.png"),
	GIL_VICENTE_FC("portugal_gil_vicente_fc.png"),
	BENFICA("portugal_benfica.png"),
	SC_OLHANENSE("portugal_sc_olhanense.png"),
	CS_MARITIMO("portugal_cs_maritimo.png"),
	/**
	 * This is the only logo name in this enum with a .gif extension, so code using these names
	 * must not assume .png.
	 */
	CD_NACIONAL("portugal_cd_nacional.gif"),
	FC_PACOS_DE_FERREIRA("portugal_fc_pacos_de_ferreira.png"),
	BELENENSES("portugal_belenenses.png"),
	VITORIA_SETUBAL("portugal_vitoria_setubal.png"),
	AROUCA("portugal_arouca.png"),
	ACADEMICA_COIMBRA("portugal_academica_coimbra.png");

	private String logoFile;

	private PortugueseClub(String logoFile) {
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
		// The value -1 means no case matched. Of the shown constants, only INVALID reaches the
		// check below with it.
		int resourceId = -1;
		switch (this) {
			case SPORTING_CP:
				resourceId = R.string.team_sporting_cp;
				break;
			case FC_PORTO:
				resourceId = R.string.team_fc_porto;
				break;
			case RIO_AVE_FC:
				resourceId = R.string.team_rio_ave_fc;
				break;
			case GD_ESTORIL_PRAIA:
				resourceId = R.string.team_gd_estoril_praia;
				break;
			case SPORTING_BRAGA:
				resourceId = R.string.team_sporting_braga;
				break;
			case VITORIA_GUIMARAES:
				resourceId = R.string.team_vitoria_guimaraes;
				break;
			case GIL_VICENTE_FC:
				resourceId = R.string.team_gil_vicente_fc;
				break;
			case BENFICA:
				resourceId = R.string.team_benfica;
				break;
			case SC_OLHANENSE:
				resourceId = R.string.team_sc_olhanense;
				break;
			case CS_MARITIMO:
				resourceId = R.string.team_cs_maritimo;
				break;
			case CD_NACIONAL:
				resourceId = R.string.team_cd_nacional;
				break;
			case FC_PACOS_DE_FERREIRA:
				resourceId = R.string.team_fc_pacos_de_ferreira;
				break;
			case BELENENSES:
				resourceId = R.string.team_belenenses;
				break;
			case VITORIA_SETUBAL:
				resourceId = R.string.team_vitoria_setubal;
				break;
			case AROUCA:
				resourceId = R.string.team_arouca;
				break;
			case ACADEMICA_COIMBRA:
				resourceId = R.string.team_academica_coimbra;
				break;
		}

		// Returning here keeps the context unused for INVALID, so a null context only fails for
		// the named clubs.
		if (resourceId == -1) {
			return "";
		}

		// Reached only with an ID set by the switch, so the context must be non-null here. For
		// example, FC_PORTO returns the text of R.string.team_fc_porto.
		return context.getResources().getString(resourceId);
	}
}
