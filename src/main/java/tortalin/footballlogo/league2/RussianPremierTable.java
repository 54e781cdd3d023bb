/*
 * Builds the Russian league table as TeamInfo entries from the Venue rows that parseRows produces,
 * matching each row's Latin team name to a RussiaTeam constant. describeStanding appends one of
 * several European or relegation labels to formatStanding's text, depending on rank. load returns
 * one entry per expected club or an empty list.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.RussiaTeam;

/**
 * 收集 俄罗斯 超级联赛 积分榜
 */
public class RussianPremierTable extends FilterTableParser {
    /**
     * Six outcomes from venue.place: place 1, place 2, place 3, places 4 to 6, the last two
     * places, or no label. With teamCount 16, places 15 and 16 are relegated; the higher branches
     * are checked first, so they win in a league of six or fewer.
     */
    protected String describeStanding(int i, Venue venue, int teamCount) {
		StringBuffer des = formatStanding(venue);
		if(venue.place ==1 )
			des.append("，").append("欧冠");
		else if(venue.place ==2) {
			des.append("，").append("欧冠资格赛");
		} else if(venue.place ==3) {
			des.append("，").append("欧洲联赛");
		} else if(venue.place ==4 || venue.place ==5|| venue.place ==6) {
			des.append("，").append("欧洲联赛资格赛");
		} else if(venue.place==teamCount || venue.place==teamCount-1) {
			des.append("，").append("降级区");
		}

		return des.toString();
    }

	@Override
	public List load(Context context, String htmlContent) {
		List retlist = parseRows(htmlContent);
		// One less than the RussiaTeam constant count, INVALID being one of them; the chain below
		// maps 16 names.
		int team_size = RussiaTeam.values().length -1;
		if(retlist.size()!=team_size)
			return new ArrayList();
		List teamInfoList = new ArrayList();
		int rankId = 0;
		for(Object object:retlist){
			Venue v = (Venue)object;
			RussiaTeam rt = RussiaTeam.INVALID;
			// Exact, case-sensitive comparison, so a different transliteration on the page, such
			// as another spelling of a city, leaves rt as INVALID.
			if(v.teamName.compareTo("CSKA Moskva")==0){
				rt = RussiaTeam.CSKA_MOSKVA;
			}else if(v.teamName.compareTo("Zenit St. Petersburg")==0){
				rt = RussiaTeam.ZENIT_ST_PETERSBURG;
			}else if(v.teamName.compareTo("Anzhi Makhachkala")==0){
				rt = RussiaTeam.ANZHI_MAKHACHKALA;
			}else if(v.teamName.compareTo("Kuban Krasnodar")==0){
				rt = RussiaTeam.KUBAN_KRASNODAR;
			}else if(v.teamName.compareTo("Rubin Kazan")==0){
				rt = RussiaTeam.RUBIN_KAZAN;
			}else if(v.teamName.compareTo("Terek Groznyi")==0){
				rt = RussiaTeam.TEREK_GROZNYI;
			}else if(v.teamName.compareTo("Spartak Moskva")==0){
				rt = RussiaTeam.SPARTAK_MOSKVA;
			}else if(v.teamName.compareTo("Lokomotiv Moskva")==0){
				rt = RussiaTeam.LOKOMOTIV_MOSKVA;
			}else if(v.teamName.compareTo("FK Krasnodar")==0){
				rt = RussiaTeam.FK_KRASNODAR;
			}else if(v.teamName.compareTo("Dinamo Moskva")==0){
				rt = RussiaTeam.DINAMO_MOSKVA;
			}else if(v.teamName.compareTo("Amkar Perm")==0){
				rt = RussiaTeam.AMKAR_PERM;
			}else if(v.teamName.compareTo("FK Rostov")==0){
				rt = RussiaTeam.FK_ROSTOV;
			}else if(v.teamName.compareTo("FC Volga Nizhny Novgorod")==0){
				rt = RussiaTeam.FC_VOLGA_NIZHNY_NOVGOROD;
			}else if(v.teamName.compareTo("Krylya Sovetov Samara")==0){
				rt = RussiaTeam.KRYLYA_SOVETOV_SAMARA;
			}else if(v.teamName.compareTo("Tom Tomsk")==0){
				rt = RussiaTeam.TOM_TOMSK;
			}else if(v.teamName.compareTo("Ural Yekaterinenburg")==0){
				rt = RussiaTeam.URAL_YEKATERINENBURG;
			}
			
			// rankId advances only for mapped clubs and is handed to describeStanding, whose
			// labels depend on venue.place instead.
			if(rt!=RussiaTeam.INVALID){
				teamInfoList.add(new TeamInfo(rt.getLocalizedName(context), rt.getLogoFile(), rt.getUrlInfo(),describeStanding(rankId,v,team_size)));
				rankId++;
			}
		}

		// Fails only if some row's name went unmatched, since the row count was already checked.
		if(teamInfoList.size()!=team_size)
			return new ArrayList();
		return teamInfoList;
	}

}
