/*
 * Maps each Spanish club constant to a bundled logo file name, a team-page address and a display
 * name from string resources. getUrlInfo and getLocalizedName each switch over this on their own;
 * all twenty teams have a case in both, so only INVALID yields null from getUrlInfo and an empty
 * string from getLocalizedName. A new constant needs a case in each switch, or it silently behaves
 * like INVALID in that lookup.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum SpainTeam{
	/**
	 * Placeholder with ordinal 0; getLogoFile returns an empty string for it.
	 */
	INVALID(""), 
	OSASUNA("spain_osasuna.png"), 
	VALLADOLID("spain_valladolid.png"), 
	RAYO_VALLECANO("spain_rayo_vallecano.png"), 
	BARCELONA("spain_barcelona.png"), 
	BILBAO_ATHLETIC("spain_bilbao_athletic.png"),
	GRANADA("spain_granada.png"),
	GETAFE("spain_getafe.png"),
	REAL_BETIS_BALOMPIE("spain_real_betis_balompie.png"),
	REAL_MADRID("spain_real_madrid.png"),
	REAL_SOCIEDAD("spain_real_sociedad.png"),
	ELCHE("spain_elche.png"),
	LEVANTE("spain_levante.png"),
	ATLETICODE_MADRID("spain_atleticode_madrid.png"),
	MALAGA("spain_malaga.png"),
	ALMERIA("spain_almeria.png"),
	VILLARREAL("spain_villarreal.png"),
	SEVILLA("spain_sevilla.png"),
	VALENCIA("spain_valencia.png"),
	CELTA_VIGO("spain_celta_vigo.png"),
	RCD_ESPANYOL("spain_rcd_espanyol.png");
	
	/**
	 * Fixed per constant by the constructor; the names follow spain_<team>.png, e.g.
	 * ATLETICODE_MADRID holds "spain_atleticode_madrid.png", matching
	 * R.string.spain_atleticode_madrid.
	 */
	private String logoFile;
	private SpainTeam(String logoFile){
		this.logoFile = logoFile;
	}
	
	public String getLogoFile(){
		return this.logoFile;
	}

	/**
	 * Returns a fresh UrlInfo on each call, with "UTF-8" as the second constructor argument; each
	 * team's url ends in a numeric team id, e.g. BARCELONA gives a path ending in /teams/252 and
	 * GRANADA one ending in /teams/1245.
	 */
	public UrlInfo getUrlInfo()
	{
		UrlInfo urlInfo;
		
		urlInfo = new UrlInfo("", "UTF-8");
		
		switch(this){
		case OSASUNA:
			urlInfo.url = "http://soccer.hupu.com/teams/249";
			break;		
		case VALLADOLID:
			urlInfo.url = "http://soccer.hupu.com/teams/246";
			break;		
		case RAYO_VALLECANO:
			urlInfo.url = "http://soccer.hupu.com/teams/207";
			break;		
		case BARCELONA:
			urlInfo.url = "http://soccer.hupu.com/teams/252";
			break;		
		case BILBAO_ATHLETIC:
			urlInfo.url = "http://soccer.hupu.com/teams/250";
			break;		
		case GRANADA:
			urlInfo.url = "http://soccer.hupu.com/teams/1245";
			break;		
		case GETAFE:
			urlInfo.url = "http://soccer.hupu.com/teams/684";
			break;		
		case REAL_BETIS_BALOMPIE:
			urlInfo.url = "http://soccer.hupu.com/teams/244";
			break;			
		case REAL_MADRID:
			urlInfo.url = "http://soccer.hupu.com/teams/210";
			break;			
		case REAL_SOCIEDAD:
			urlInfo.url = "http://soccer.hupu.com/teams/213";
			break;		
		case ELCHE:
			urlInfo.url = "http://soccer.hupu.com/teams/1244";
			break;		
		case LEVANTE:
			urlInfo.url = "http://soccer.hupu.com/teams/683";
			break;		
		case ATLETICODE_MADRID:
			urlInfo.url = "http://soccer.hupu.com/teams/459";
			break;		
		case MALAGA:
			urlInfo.url = "http://soccer.hupu.com/teams/242";
			break;		
		case ALMERIA:
			urlInfo.url = "http://soccer.hupu.com/teams/1229";
			break;	
		case VILLARREAL:
			urlInfo.url = "http://soccer.hupu.com/teams/208";
			break;	
		case SEVILLA:
			urlInfo.url = "http://soccer.hupu.com/teams/209";
			break;		
		case VALENCIA:
			urlInfo.url = "http://soccer.hupu.com/teams/245";
			break;		
		case CELTA_VIGO:
			urlInfo.url = "http://soccer.hupu.com/teams/206";
			break;	
		case RCD_ESPANYOL:
			urlInfo.url = "http://soccer.hupu.com/teams/243";
			break;	
		// Reached only by INVALID; the object built above is discarded and null is returned.
		default:
			urlInfo = null; 
			break;
		}

		return urlInfo;
	}
	
	public String getLocalizedName(Context context){

		String localizedName = "";
		// Stays -1 only when no case matched, which happens only for INVALID.
		int resId = -1;

		switch(this){
		case OSASUNA:
			resId = R.string.spain_osasuna;
			break;		
		case VALLADOLID:
			resId = R.string.spain_valladolid;
			break;		
		case RAYO_VALLECANO:
			resId = R.string.spain_rayo_vallecano;
			break;		
		case BARCELONA:
			resId = R.string.spain_barcelona;
			break;		
		case BILBAO_ATHLETIC:
			resId = R.string.spain_bilbao_athletic;
			break;		
		case GRANADA:
			resId = R.string.spain_granada;
			break;		
		case GETAFE:
			resId = R.string.spain_getafe;
			break;		
		case REAL_BETIS_BALOMPIE:
			resId = R.string.spain_real_betis_balompie;
			break;		
		case REAL_MADRID:
			resId = R.string.spain_real_madrid;
			break;		
		case REAL_SOCIEDAD:
			resId = R.string.spain_real_sociedad;
			break;		
		case ELCHE:
			resId = R.string.spain_elche;
			break;		
		case LEVANTE:
			resId = R.string.spain_levante;
			break;		
		case ATLETICODE_MADRID:
			resId = R.string.spain_atleticode_madrid;
			break;		
		case MALAGA:
			resId = R.string.spain_malaga;
			break;		
		case ALMERIA:
			resId = R.string.spain_almeria;
			break;		
		case VILLARREAL:
			resId = R.string.spain_villarreal;
			break;		
		case SEVILLA:
			resId = R.string.spain_sevilla;
			break;		
		case VALENCIA:
			resId = R.string.spain_valencia;
			break;		
		case CELTA_VIGO:
			resId = R.string.spain_celta_vigo;
			break;		
		case RCD_ESPANYOL:
			resId = R.string.spain_rcd_espanyol;
			break;		
		default:
			// do nothing
		}

		// The sentinel check keeps INVALID from passing -1 to getString, which would throw
		// Resources.NotFoundException; each team reads its name through context.getResources().
		if(resId == -1)
			localizedName = "";
		else
			localizedName = context.getResources().getString(resId);

		return localizedName;
	}
};
