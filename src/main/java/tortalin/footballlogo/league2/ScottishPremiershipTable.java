/*
 * Builds the Scottish league table as TeamInfo entries from the Venue rows that parseRows
 * produces, matching Latin team names to ScotlandTeam constants. Unlike the other tables, load
 * accepts an oversized row list and keeps its tail. describeStanding adds a points-deduction note
 * for one club and a rank-based zone label.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.ScotlandTeam;

/**
 * 收集 苏格兰超级联赛积分表
 */
public class ScottishPremiershipTable extends FilterTableParser {
	public ScottishPremiershipTable() {
		
	}
    protected String describeStanding(int i, Venue venue, int teamCount) {
    	StringBuffer des = formatStanding(venue);
		// The deduction note is appended straight after the points, before any zone label, and
		// depends on the name, not the rank.
		if(venue.teamName.compareTo("Heart of Midlothian")==0)
			des.append("(因托管被扣15分)");
		if(venue.place ==1 )
			des.append("，").append("欧冠资格赛");
		else if(venue.place ==2 || venue.place ==3) {
			des.append("，").append("欧洲联赛资格赛");
		} else if(venue.place==teamCount) {
			des.append("，").append("降级区");
		} else if(venue.place==teamCount-1) {
			des.append("，").append("保级附加赛区");
		}
		return des.toString();
    }

	@Override
	public List load(Context context, String htmlContent) {
		List retlist = parseRows(htmlContent);
		int team_size = ScotlandTeam.values().length -1;
		int size = retlist.size();
		// A short list is rejected outright, while a long one is cut down to its tail before the
		// count is checked again.
		if(size!=team_size){
			if(size > team_size){
				// Drops the first team_size rows; e.g. 24 rows with team_size 12 leaves rows 12 to
				// 23, but 20 rows leaves only 8 and is rejected below.
				retlist = retlist.subList(team_size,size);
				size = retlist.size();
				if(size!=team_size){
					return new ArrayList();
				}
			}else{
				return new ArrayList();
			}
		}
		int rankId = 0;
		List teamInfoList = new ArrayList();
		for(Object object:retlist){
			Venue v = (Venue)object;
			ScotlandTeam st = ScotlandTeam.INVALID;
			if(v.teamName.compareTo("Hibernian")==0){
				st = ScotlandTeam.HIBERNIAN;
			}else if(v.teamName.compareTo("Celtic")==0){
				st = ScotlandTeam.CELTIC;
			}else if(v.teamName.compareTo("Aberdeen")==0){
				st = ScotlandTeam.ABERDEEN;
			}else if(v.teamName.compareTo("Inverness Caledonian Thistle")==0){
				st = ScotlandTeam.INVERNESS_CALEDONIAN_THISTLE;
			}else if(v.teamName.compareTo("Kilmarnock")==0){
				st = ScotlandTeam.KILMARNOCK;
			}else if(v.teamName.compareTo("St. Johnstone")==0){
				st = ScotlandTeam.ST_JOHNSTONE;
			}else if(v.teamName.compareTo("Motherwell")==0){
				st = ScotlandTeam.MOTHERWELL;
			}else if(v.teamName.compareTo("Dundee United")==0){
				st = ScotlandTeam.DUNDEE_UNITED;
			}else if(v.teamName.compareTo("Ross County")==0){
				st = ScotlandTeam.ROSS_COUNTY;
			}else if(v.teamName.compareTo("Heart of Midlothian")==0){
				st = ScotlandTeam.HEART_OF_MIDLOTHIAN;
			}else if(v.teamName.compareTo("St. Mirren")==0){
				st = ScotlandTeam.ST_MIRREN;
			}else if(v.teamName.compareTo("Partick Thistle")==0){
				st = ScotlandTeam.PARTICK_THISTLE;
			}
			
			if(st!=ScotlandTeam.INVALID){
				teamInfoList.add(new TeamInfo(st.getLocalizedName(context),st.getLogoFile(),st.getUrlInfo(),describeStanding(rankId,v,team_size)));
				rankId++;
			}
		}
		
		// The row count is already team_size, so this rejects the table only when a name went
		// unmatched.
		if(teamInfoList.size()!=team_size)
			return new ArrayList();
		return teamInfoList;
	}


}
