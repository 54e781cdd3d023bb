/*
 * Builds the Portuguese league table as TeamInfo entries from the Venue rows that parseRows
 * produces, matching each row's Latin team name to a PortugueseClub constant. describeStanding
 * adds a zone label to formatStanding's text, and load returns either one entry per expected club
 * or an empty list.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.PortugueseClub;

/**
 * 收集 葡萄牙 超级联赛 积分表
 */
public class PrimeiraLigaTable extends FilterTableParser {

    /**
     * Labels key on venue.place and teamCount, and the branches are exclusive and checked from the
     * top; e.g. with teamCount 6, place 5 gets the qualifying label, not relegation. With
     * teamCount 16, places 15 and 16 get the relegation label.
     */
    protected String describeStanding(int i, Venue venue, int teamCount) {
		StringBuffer des = formatStanding(venue);
		if(venue.place ==1 || venue.place==2)
			des.append("，").append("欧冠");
		else if(venue.place ==3)
			des.append("，").append("欧冠资格赛");
		else if(venue.place ==4 || venue.place==5)
			des.append("，").append("欧洲联赛资格赛");
		else if(venue.place==teamCount || venue.place==teamCount-1)
			des.append("，").append("降级区");
        return des.toString();
    }

	@Override
	public List load(Context context, String htmlContent) {
		List retlist = parseRows(htmlContent);
		// One less than the PortugueseClub constant count, INVALID being one of them; the same
		// value is passed as teamCount for the relegation test.
		int team_size = PortugueseClub.values().length -1;
		if(retlist.size()!=team_size)
			return new ArrayList();
		List teamInfoList = new ArrayList();
		int rankId = 0;
		for (Object object:retlist){
			Venue v = (Venue)object;
			PortugueseClub pc = PortugueseClub.INVALID;
			// Several names carry accented letters, as in Vitória Guimarães; compareTo needs
			// identical characters, so a spelling without accents maps to INVALID.
			if(v.teamName.compareTo("Sporting CP")==0){
				pc= PortugueseClub.SPORTING_CP;
			}else if(v.teamName.compareTo("FC Porto")==0){
				pc= PortugueseClub.FC_PORTO;
			}else if(v.teamName.compareTo("Rio Ave FC")==0){
				pc= PortugueseClub.RIO_AVE_FC;
			}else if(v.teamName.compareTo("GD Estoril Praia")==0){
				pc= PortugueseClub.GD_ESTORIL_PRAIA;
			}else if(v.teamName.compareTo("Sporting Braga")==0){
				pc= PortugueseClub.SPORTING_BRAGA;
			}else if(v.teamName.compareTo("Vitória Guimarães")==0){
				pc= PortugueseClub.VITORIA_GUIMARAES;
			}else if(v.teamName.compareTo("Gil Vicente FC")==0){
				pc= PortugueseClub.GIL_VICENTE_FC;
			}else if(v.teamName.compareTo("Benfica")==0){
				pc= PortugueseClub.BENFICA;
			}else if(v.teamName.compareTo("SC Olhanense")==0){
				pc= PortugueseClub.SC_OLHANENSE;
			}else if(v.teamName.compareTo("CS Marítimo")==0){
				pc= PortugueseClub.CS_MARITIMO;
			}else if(v.teamName.compareTo("CD Nacional")==0){
				pc= PortugueseClub.CD_NACIONAL;
			}else if(v.teamName.compareTo("FC Paços de Ferreira")==0){
				pc= PortugueseClub.FC_PACOS_DE_FERREIRA;
			}else if(v.teamName.compareTo("Belenenses")==0){
				pc= PortugueseClub.BELENENSES;
			}else if(v.teamName.compareTo("Vitória Setúbal")==0){
				pc= PortugueseClub.VITORIA_SETUBAL;
			}else if(v.teamName.compareTo("Arouca")==0){
				pc= PortugueseClub.AROUCA;
			}else if(v.teamName.compareTo("Académica Coimbra")==0){
				pc= PortugueseClub.ACADEMICA_COIMBRA;
			}

			if(pc!= PortugueseClub.INVALID){
				//add to list
				teamInfoList.add(new TeamInfo(pc.getLocalizedName(context),pc.getLogoFile(),pc.getUrlInfo(),describeStanding(rankId,v,team_size)));
				rankId++;
			}
		}
		
		// A single unknown name leaves the list short of team_size and discards the whole table.
		if(teamInfoList.size()!=team_size)
			return new ArrayList();
		return teamInfoList;
	}

}
