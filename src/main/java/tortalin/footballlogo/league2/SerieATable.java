/*
 * Builds the Serie A table as TeamInfo entries from the Venue rows that parseRows produces,
 * matching each row's Chinese team name to an ItalianTeam constant. Standing text here is only
 * formatStanding's output, with no zone label. load returns one entry per expected club or an
 * empty list.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.ItalianTeam;

/**
 * 收集 意大利 甲级联赛 积分表
 */
public class SerieATable extends TableRowParser {
	public SerieATable() {
		
	}

    /**
     * Returns the rank, record, goals and points line with nothing appended, whatever the rank or
     * teamCount.
     */
    protected String describeStanding(int i, Venue venue, int teamCount) {
		return formatStanding(venue).toString();
	}

	@Override
	public List load(Context context, String htmlContent) {
		List list = parseRows(htmlContent);
		// One less than the ItalianTeam constant count, INVALID being one of them; the chain below
		// maps 20 names.
		int team_size = ItalianTeam.values().length -1;
		if(list.size()!=team_size)
			return new ArrayList();
		List retlist = new ArrayList();
		int rankId = 0;
		for(Object object:list){
			Venue v = (Venue)object;
			ItalianTeam it =ItalianTeam.INVALID;
			// Names are compared exactly against Chinese literals; a row whose name is missing
			// from the chain stays INVALID and is skipped.
			if(v.teamName.compareTo("尤文图斯")==0){
				it = ItalianTeam.JUVENTUS;
			}else if(v.teamName.compareTo("国际米兰")==0){
				it = ItalianTeam.INTERNAZIONALE_MILANO;
			}else if(v.teamName.compareTo("那不勒斯")==0){
				it = ItalianTeam.NAPOLI;
			}else if(v.teamName.compareTo("佛罗伦萨")==0){
				it = ItalianTeam.FIORENTINA;
			}else if(v.teamName.compareTo("拉齐奥")==0){
				it = ItalianTeam.LAZIO;
			}else if(v.teamName.compareTo("罗马")==0){
				it = ItalianTeam.ROMA;
			}else if(v.teamName.compareTo("卡塔尼亚")==0){
				it = ItalianTeam.CATANIA;
			}else if(v.teamName.compareTo("利沃诺")==0){
				it = ItalianTeam.LIVORNO;
			}else if(v.teamName.compareTo("亚特兰大")==0){
				it = ItalianTeam.ATALANTA;
			}else if(v.teamName.compareTo("AC米兰")==0){
				it = ItalianTeam.AC_MILAN;
			}else if(v.teamName.compareTo("乌迪内斯")==0){
				it = ItalianTeam.UDINESE;
			}else if(v.teamName.compareTo("卡利亚里")==0){
				it = ItalianTeam.CAGLIARI;
			}else if(v.teamName.compareTo("都灵")==0){
				it = ItalianTeam.TORINO;
			}else if(v.teamName.compareTo("萨索洛")==0){
				it = ItalianTeam.SASSUOLO;
			}else if(v.teamName.compareTo("桑普多利亚")==0){
				it = ItalianTeam.SAMPDORIA;
			}else if(v.teamName.compareTo("切沃")==0){
				it = ItalianTeam.CHIEVO;
			}else if(v.teamName.compareTo("热那亚")==0){
				it = ItalianTeam.GENOA;
			}else if(v.teamName.compareTo("博洛尼亚")==0){
				it = ItalianTeam.BOLOGNA;
			}else if(v.teamName.compareTo("帕尔马")==0){
				it = ItalianTeam.PARMA;
			}else if(v.teamName.compareTo("维罗纳")==0){
				it = ItalianTeam.HELLAS_VERONA;
			}
			
			if(it!=ItalianTeam.INVALID){
				// The logo comes from getImageFile here, where the other leagues' enums use
				// getLogoFile or getLogoFileName.
				retlist.add(new TeamInfo(it.getLocalizedName(context),it.getImageFile(),it.getUrlInfo(),describeStanding(rankId,v,team_size)));
				rankId++;
			}
		}
		
		// One unmatched name leaves the list short of team_size, so the whole table comes back
		// empty.
		if(retlist.size()!=team_size)
			return new ArrayList();
		return retlist;
	}

}
