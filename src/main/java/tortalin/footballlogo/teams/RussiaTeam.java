/*
 * Maps each Russian club constant to three pieces of data: a bundled logo file name held in the
 * constant, a team-page address built on demand by getUrlInfo, and a display name that
 * getLocalizedName reads from the app's string resources. The two lookups are separate switches
 * over this, so each new constant needs a case in both, or it drops into the default path of that
 * lookup. INVALID is the placeholder for no team: it has an empty logo name, no URL object and an
 * empty name.
 */
package tortalin.footballlogo.teams;

import android.content.Context;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;

public enum RussiaTeam {
	/**
	 * INVALID is declared first, so it has ordinal 0 and heads values(); every lookup below treats
	 * it as the empty case.
	 */
	INVALID(""), 
	
	FC_VOLGA_NIZHNY_NOVGOROD("russia_fc_volga_nizhny_novgorod.png"),
	KRYLYA_SOVETOV_SAMARA("russia_krylya_sovetov_samara.png"),
	FK_KRASNODAR("russia_fk_krasnodar.png"),
	RUBIN_KAZAN("russia_rubin_kazan.png"),
	ZENIT_ST_PETERSBURG("russia_zenit_st_petersburg.png"),
	ANZHI_MAKHACHKALA("russia_anzhi_makhachkala.png"),
	KUBAN_KRASNODAR("russia_kuban_krasnodar.png"),
	TEREK_GROZNYI("russia_terek_groznyi.png"),
	FK_ROSTOV("russia_fk_rostov.png"),
	URAL_YEKATERINENBURG("russia_ural_yekaterinenburg.png"),
	CSKA_MOSKVA("russia_cska_moskva.png"),
	SPARTAK_MOSKVA("russia_spartak_moskva.png"),
	LOKOMOTIV_MOSKVA("russia_lokomotiv_moskva.png"),
	DINAMO_MOSKVA("russia_dinamo_moskva.png"),
	AMKAR_PERM("russia_amkar_perm.png"),
	TOM_TOMSK("russia_tom_tomsk.png");

	
	/**
	 * Set once by the constructor and never reassigned here; the names follow russia_<team>.png,
	 * matching the R.string key used below, e.g. RUBIN_KAZAN holds "russia_rubin_kazan.png" and
	 * uses R.string.russia_rubin_kazan.
	 */
	private String logoFile;
	private RussiaTeam(String logoFile){
		this.logoFile = logoFile;
	}
	
	public String getLogoFile(){
		return this.logoFile;
	}
	
	/**
	 * Builds a new UrlInfo on every call, so a caller that changes its url leaves other callers'
	 * results untouched. It is created with an empty url and "UTF-8" as its second argument, then
	 * the switch fills in url; the percent-encoded paths are stored already escaped and are not
	 * encoded again here.
	 */
	public UrlInfo getUrlInfo()
	{
		UrlInfo urlInfo;
		
		urlInfo = new UrlInfo("", "UTF-8");
		
		switch(this){
		case FC_VOLGA_NIZHNY_NOVGOROD:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/559/volgar-gazprom-astrakhan";
			break;
		case KRYLYA_SOVETOV_SAMARA:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/195/%E8%8B%8F%E7%BB%B4%E5%9F%83%E4%B9%8B%E7%BF%BC";
			break;
		case FK_KRASNODAR:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/2540/krasnodar";
			break;
		case RUBIN_KAZAN:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/190/%E5%96%80%E5%B1%B1%E7%BA%A2%E5%AE%9D%E7%9F%B3";
			break;
		case ZENIT_ST_PETERSBURG:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/189/%E5%9C%A3%E5%BD%BC%E5%BE%97%E5%A0%A1%E6%B3%BD%E5%B0%BC%E7%89%B9";
			break;
		case ANZHI_MAKHACHKALA:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/558/%E5%AE%89%E6%97%A5%E9%A9%AC%E5%93%88%E5%A5%87%E5%8D%A1%E6%8B%89";
			break;
		case KUBAN_KRASNODAR:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/202/%E5%BA%93%E7%8F%AD";
			break;
		case TEREK_GROZNYI:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/467/%E6%A0%BC%E7%BD%97%E5%85%B9%E5%B0%BC%E7%89%B9%E9%87%8C%E5%85%8B";
			break;
		case FK_ROSTOV:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/197/%E7%BD%97%E6%96%AF%E6%89%98%E5%A4%AB";
			break;
		case URAL_YEKATERINENBURG:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/556/ural-ekaterinbourg";
			break;
		case CSKA_MOSKVA:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/187/%E8%8E%AB%E6%96%AF%E7%A7%91%E4%B8%AD%E5%A4%AE%E9%99%86%E5%86%9B";
			break;
		case SPARTAK_MOSKVA:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/196/%E8%8E%AB%E6%96%AF%E7%A7%91%E6%96%AF%E5%B7%B4%E8%BE%BE";
			break;
		case LOKOMOTIV_MOSKVA:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/186/%E8%8E%AB%E6%96%AF%E7%A7%91%E7%81%AB%E8%BD%A6%E5%A4%B4";
			break;
		case DINAMO_MOSKVA:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/192/%E8%8E%AB%E6%96%AF%E7%A7%91%E8%BF%AA%E7%BA%B3%E6%91%A9";
			break;
		case AMKAR_PERM:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/201/%E9%98%BF%E5%A7%86%E5%8D%A1%E5%B0%94";
			break;
		case TOM_TOMSK:
			urlInfo.url = "http://www.goal.com/cn/teams/russia/468/%E6%89%98%E5%A7%86%E6%96%AF%E5%85%8B";
			break;
		// Only INVALID reaches here, since each of the sixteen teams has a case above; the
		// prepared object is dropped and callers get null, so they must check for it before
		// reading url.
		default:
			urlInfo = null; 
			break;
		}

		return urlInfo;
	}

	/**
	 * Resolves the constant to a string resource id, then reads that id through the given Context.
	 * For example, ZENIT_ST_PETERSBURG picks R.string.russia_zenit_st_petersburg and returns
	 * whatever text the current resources hold for it.
	 */
	public String getLocalizedName(Context context){

		String localizedName = "";
		// -1 marks that no resource was chosen; it stays -1 only for INVALID.
		int resId = -1;

		switch(this){
		case FC_VOLGA_NIZHNY_NOVGOROD:
			resId = R.string.russia_fc_volga_nizhny_novgorod;
			break;		
		case KRYLYA_SOVETOV_SAMARA:
			resId = R.string.russia_krylya_sovetov_samara;
			break;		
		case FK_KRASNODAR:
			resId = R.string.russia_fk_krasnodar;
			break;		
		case RUBIN_KAZAN:
			resId = R.string.russia_rubin_kazan;
			break;		
		case ZENIT_ST_PETERSBURG:
			resId = R.string.russia_zenit_st_petersburg;
			break;		
		case ANZHI_MAKHACHKALA:
			resId = R.string.russia_anzhi_makhachkala;
			break;		
		case KUBAN_KRASNODAR:
			resId = R.string.russia_kuban_krasnodar;
			break;		
		case TEREK_GROZNYI:
			resId = R.string.russia_terek_groznyi;
			break;		
		case FK_ROSTOV:
			resId = R.string.russia_fk_rostov;
			break;		
		case URAL_YEKATERINENBURG:
			resId = R.string.russia_ural_yekaterinenburg;
			break;		
		case CSKA_MOSKVA:
			resId = R.string.russia_cska_moskva;
			break;		
		case SPARTAK_MOSKVA:
			resId = R.string.russia_spartak_moskva;
			break;		
		case LOKOMOTIV_MOSKVA:
			resId = R.string.russia_lokomotiv_moskva;
			break;		
		case DINAMO_MOSKVA:
			resId = R.string.russia_dinamo_moskva;
			break;		
		case AMKAR_PERM:
			resId = R.string.russia_amkar_perm;
			break;		
		case TOM_TOMSK:
			resId = R.string.russia_tom_tomsk;
			break;		
		default:
			// do nothing
		}

		// For INVALID the context is never touched, so an empty string comes back even if context
		// is null; every team constant dereferences context.
		if(resId == -1)
			localizedName = "";
		else
			localizedName = context.getResources().getString(resId);

		return localizedName;
	}

};
