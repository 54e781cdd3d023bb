/*
 * Maps each Scottish club constant to its bundled logo file name and to a display name read from
 * string resources. Unlike the Russian and Spanish enums in this package, it offers no web page:
 * getUrlInfo returns null for every constant, INVALID included. INVALID has an empty logo name and
 * an empty localized name.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum ScotlandTeam {
	INVALID(""), 
	
	PARTICK_THISTLE("scotland_partick_thistle.png"), 
	DUNDEE_UNITED("scotland_dundee_united.png"), 
	HEART_OF_MIDLOTHIAN("scotland_heart_of_midlothian.png"), 
	KILMARNOCK("scotland_kilmarnock.png"), 
	CELTIC("scotland_celtic.png"), 
	ROSS_COUNTY("scotland_ross_county.png"), 
	MOTHERWELL("scotland_motherwell.png"), 
	ST_MIRREN("scotland_st_mirren.png"), 
	ST_JOHNSTONE("scotland_st_johnstone.png"), 
	HIBERNIAN("scotland_hibernian.png"), 
	INVERNESS_CALEDONIAN_THISTLE("scotland_inverness_caledonian_thistle.png"), 
	ABERDEEN("scotland_aberdeen.png");
	
	private String logoFile;
	private ScotlandTeam(String logoFile){
		this.logoFile = logoFile;
	}
	
	public String getLogoFile(){
		return this.logoFile;
	}
	
	/**
	 * Callers must handle null here for all twelve teams, not just INVALID.
	 */
	public UrlInfo getUrlInfo(){
		return null;
	}

	public String getLocalizedName(Context context){

		String localizedName = "";
		// Stays -1 only for INVALID, which then returns "" without calling context; each of the
		// twelve teams resolves R.string.scotland_<team>, e.g. CELTIC uses
		// R.string.scotland_celtic.
		int resId = -1;

		switch(this){
		case PARTICK_THISTLE:
			resId = R.string.scotland_partick_thistle;
			break;		
		case DUNDEE_UNITED:
			resId = R.string.scotland_dundee_united;
			break;		
		case HEART_OF_MIDLOTHIAN:
			resId = R.string.scotland_heart_of_midlothian;
			break;		
		case KILMARNOCK:
			resId = R.string.scotland_kilmarnock;
			break;		
		case CELTIC:
			resId = R.string.scotland_celtic;
			break;		
		case ROSS_COUNTY:
			resId = R.string.scotland_ross_county;
			break;		
		case MOTHERWELL:
			resId = R.string.scotland_motherwell;
			break;		
		case ST_MIRREN:
			resId = R.string.scotland_st_mirren;
			break;		
		case ST_JOHNSTONE:
			resId = R.string.scotland_st_johnstone;
			break;		
		case HIBERNIAN:
			resId = R.string.scotland_hibernian;
			break;		
		case INVERNESS_CALEDONIAN_THISTLE:
			resId = R.string.scotland_inverness_caledonian_thistle;
			break;		
		case ABERDEEN:
			resId = R.string.scotland_aberdeen;
			break;		
		default:
			// do nothing
		}

		if(resId == -1)
			localizedName = "";
		else
			localizedName = context.getResources().getString(resId);

		return localizedName;
	}

};
