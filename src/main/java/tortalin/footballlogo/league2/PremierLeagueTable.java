/*
 * Turns a parsed Premier League standings page into TeamInfo entries, one per club, each carrying
 * a Chinese standing line. load takes the Venue rows from parseRows, maps each row's Chinese team
 * name to an EnglishTeam constant, and asks describeStanding for the text. That text is
 * formatStanding's output plus a zone label chosen from venue.place. The result is all or nothing:
 * a wrong row count or any unmatched name yields an empty list rather than a partial table.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.EnglishTeam;

/**
 * 收集英超联赛积分表
 */
public class PremierLeagueTable extends TableRowParser {
	public PremierLeagueTable() {
		
	}
    /**
     * Zones key on venue.place, which formatStanding prints as the rank. The top ranks are
     * checked first. With teamCount 20, ranks 18, 19 and 20 get the relegation note.
     */
    protected String describeStanding(int i, Venue venue, int teamCount) {
		StringBuffer des = formatStanding(venue);
		if(venue.place==1 || venue.place==2||venue.place==3)
			des.append("，").append("欧冠");
		else if(venue.place ==4)
			des.append("，").append("欧冠资格赛");
		else if(venue.place==5)
			des.append("，").append("欧洲联赛资格赛");
		else if(venue.place==teamCount || venue.place==teamCount-1 || venue.place==teamCount-2 )
			des.append("，").append("降级区");
		return des.toString();
	}

	@Override
	public List load(Context context, String htmlContent) {
		List retlist = parseRows(htmlContent);	
		// Expected club count is one less than the number of EnglishTeam constants, INVALID being
		// one of them; the chain below maps 20 names.
		int team_size = EnglishTeam.values().length -1;
		// Checked before any mapping, so a page with extra or missing rows returns an empty list,
		// never null.
		if(retlist.size()!=team_size)
			return new ArrayList();
		List teamInfoList = new ArrayList();
		int rankId = 0;
		for(Object object:retlist){
			Venue v = (Venue)object;
			EnglishTeam et=EnglishTeam.INVALID;
			// Matching is exact and case-sensitive through compareTo; a name absent from the chain
			// leaves et as INVALID.
			if(v.teamName.compareTo("曼联")==0){
				et = EnglishTeam.MANCHESTER_UNITED;
			}else if(v.teamName.compareTo("切尔西")==0){
				et = EnglishTeam.CHELSEA;
			}else if(v.teamName.compareTo("曼城")==0){
				et = EnglishTeam.MANCHESTER_CITY;
			}else if(v.teamName.compareTo("埃弗顿")==0){
				et = EnglishTeam.EVERTON;
			}else if(v.teamName.compareTo("西布朗维奇")==0){
				et = EnglishTeam.WEST_BROMWICH_ALBION;
			}else if(v.teamName.compareTo("托特纳姆热刺")==0){
				et = EnglishTeam.TOTTENHAM_HOTSPUR;
			}else if(v.teamName.compareTo("阿森纳")==0){
				et= EnglishTeam.ARSENAL;
			}else if(v.teamName.compareTo("富勒姆")==0){
				et = EnglishTeam.FULHAM;
			}else if(v.teamName.compareTo("西汉姆联")==0){
				et =EnglishTeam.WEST_HAM_UNITED;
			}else if(v.teamName.compareTo("纽卡斯尔")==0){
				et = EnglishTeam.NEWCASTLE_UNITED;
			}else if(v.teamName.compareTo("斯旺西城")==0){
				et=EnglishTeam.SWANSEA_CITY;
			}else if(v.teamName.compareTo("利物浦")==0){
				et = EnglishTeam.LIVERPOOL;
			}else if(v.teamName.compareTo("水晶宫")==0){
				et =EnglishTeam.CRYSTAL_PALACE;
			}else if(v.teamName.compareTo("诺维奇城")==0){
				et = EnglishTeam.NORWICH_CITY;
			}else if(v.teamName.compareTo("斯托克城")==0){
				et = EnglishTeam.STOKE_CITY;
			}else if(v.teamName.compareTo("桑德兰")==0){
				et = EnglishTeam.SUNDERLAND;
			}else if(v.teamName.compareTo("阿斯顿维拉")==0){
				et = EnglishTeam.ASTON_VILLA;
			}else if(v.teamName.compareTo("卡迪夫城")==0){
				et = EnglishTeam.CARDIFF_CITY;
			}else if(v.teamName.compareTo("胡尔城")==0){
				et = EnglishTeam.HULL_CITY;
			}else if(v.teamName.compareTo("南安普顿")==0){
				et= EnglishTeam.SOUTHAMPTON;
			}
			
			// Unmatched rows are skipped without advancing rankId, so rankId counts only mapped
			// clubs.
			if(et!=EnglishTeam.INVALID){
				teamInfoList.add(new TeamInfo(et.getName(context), et.getLogoFileName(), et.getUrlInfo(),describeStanding(rankId,v,team_size)));
				rankId++;
			}
		}
		
		// The row count already equals team_size here, so this fails only when some name went
		// unmatched; e.g. 19 matches out of 20 rows returns an empty list.
		if(teamInfoList.size()!=team_size)
			return new ArrayList();
		return teamInfoList;
	}
	
}
