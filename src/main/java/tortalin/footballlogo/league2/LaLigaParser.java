/*
 * Builds the La Liga team list from standings HTML in the td-cell format that TableRowParser
 * reads. Each row's Chinese team name is matched exactly against the SpainTeam constants. Every
 * match becomes a TeamInfo with the club's localized name, logo and link, plus a standing line
 * with a zone label from describeRow. The result is all-or-nothing: both the parsed row count and
 * the mapped count must equal the constant count minus one.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.SpainTeam;

public class LaLigaParser extends TableRowParser
{
	/**
	 * Appends a zone label chosen by place, which holds the parsed rank cell.
	 */
	protected String describeRow ( int index, Venue team, int teamCount )
	{
		// At most one label follows the standing text. Places 6 and 8 get none, and neither do
		// mid-table places.
		StringBuffer sb = formatStanding( team );

		// The fixed top places are tested before the count-relative ones, so they take precedence
		// if a small teamCount makes the two overlap.
		if ( team.place == 1 || team.place == 2 || team.place == 3 )
		{
			sb.append( "，" ).append( "欧冠" );
		}
		else if ( team.place == 4 )
		{
			sb.append( "，" ).append( "欧冠资格赛" );
		}
		else if ( team.place == 5 )
		{
			sb.append( "，" ).append( "欧洲联赛" );
		}
		else if ( team.place == 7 || team.place == 9 )
		{
			sb.append( "，" ).append( "欧洲联赛资格赛" );
		}
		else if ( team.place == teamCount - 2 || team.place == teamCount - 1
				|| team.place == teamCount )
		{
			sb.append( "，" ).append( "降级区" );
		}

		return sb.toString();
	}

	@Override
	public List load ( Context ctx, String htmlData )
	{
		List teams = parseRows( htmlData );
		// INVALID is among the constants, but no name maps to it.
		int fixedTeams = SpainTeam.values().length - 1;
		if ( teams.size() != fixedTeams )
			return new ArrayList();

		List valid = new ArrayList();
		int index = 0;

		for ( Object obj : teams )
		{
			Venue team = ( Venue )obj;
			SpainTeam teamEnum = SpainTeam.INVALID;

			// TableRowParser does not trim names, so whitespace around the name in the cell would
			// stop a match and empty the result.
			if ( team.teamName.compareTo( "巴塞罗那" ) == 0 )
			{
				teamEnum = SpainTeam.BARCELONA;
			}
			else if ( team.teamName.compareTo( "马德里竞技" ) == 0 )
			{
				teamEnum = SpainTeam.ATLETICODE_MADRID;
			}
			else if ( team.teamName.compareTo( "皇家马德里" ) == 0 )
			{
				teamEnum = SpainTeam.REAL_MADRID;
			}
			else if ( team.teamName.compareTo( "皇家贝蒂斯" ) == 0 )
			{
				teamEnum = SpainTeam.REAL_BETIS_BALOMPIE;
			}
			else if ( team.teamName.compareTo( "马拉加" ) == 0 )
			{
				teamEnum = SpainTeam.MALAGA;
			}
			else if ( team.teamName.compareTo( "莱万特" ) == 0 )
			{
				teamEnum = SpainTeam.LEVANTE;
			}
			else if ( team.teamName.compareTo( "塞维利亚" ) == 0 )
			{
				teamEnum = SpainTeam.SEVILLA;
			}
			else if ( team.teamName.compareTo( "巴拉多利德" ) == 0 )
			{
				teamEnum = SpainTeam.VALLADOLID;
			}
			else if ( team.teamName.compareTo( "瓦伦西亚" ) == 0 )
			{
				teamEnum = SpainTeam.VALENCIA;
			}
			else if ( team.teamName.compareTo( "赫塔菲" ) == 0 )
			{
				teamEnum = SpainTeam.GETAFE;
			}
			else if ( team.teamName.compareTo( "巴列卡诺" ) == 0 )
			{
				teamEnum = SpainTeam.RAYO_VALLECANO;
			}
			else if ( team.teamName.compareTo( "维拉利尔" ) == 0 )
			{
				teamEnum = SpainTeam.VILLARREAL;
			}
			else if ( team.teamName.compareTo( "阿尔梅利亚" ) == 0 )
			{
				teamEnum = SpainTeam.ALMERIA;
			}
			else if ( team.teamName.compareTo( "毕尔巴鄂" ) == 0 )
			{
				teamEnum = SpainTeam.BILBAO_ATHLETIC;
			}
			else if ( team.teamName.compareTo( "格拉纳达" ) == 0 )
			{
				teamEnum = SpainTeam.GRANADA;
			}
			else if ( team.teamName.compareTo( "维戈塞尔塔" ) == 0 )
			{
				teamEnum = SpainTeam.CELTA_VIGO;
			}
			else if ( team.teamName.compareTo( "埃尔切" ) == 0 )
			{
				teamEnum = SpainTeam.ELCHE;
			}
			else if ( team.teamName.compareTo( "皇家社会" ) == 0 )
			{
				teamEnum = SpainTeam.REAL_SOCIEDAD;
			}
			else if ( team.teamName.compareTo( "西班牙人" ) == 0 )
			{
				teamEnum = SpainTeam.RCD_ESPANYOL;
			}
			else if ( team.teamName.compareTo( "奥萨苏纳" ) == 0 )
			{
				teamEnum = SpainTeam.OSASUNA;
			}

			// index counts only mapped rows and is passed on to describeRow.
			if ( teamEnum != SpainTeam.INVALID )
			{
				TeamInfo info = new TeamInfo( teamEnum.getLocalizedName( ctx )
						, teamEnum.getLogoFile()
						, teamEnum.getUrlInfo()
						, describeRow( index, team, fixedTeams ) );
				valid.add( info );
				index++;
			}
		}

		// An unknown name leaves valid one short, so the whole table is dropped.
		return valid.size() == fixedTeams ? valid : new ArrayList();
	}
}
