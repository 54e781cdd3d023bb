/*
 * Builds the Eredivisie team list from standings HTML in the data-filter format that
 * FilterTableParser reads. load parses the rows and maps each exact English team name to a
 * DutchTeam constant. Each match becomes a TeamInfo holding the club's localized name, image file
 * and link, plus standing text from describeRow. The result is all-or-nothing: if the parsed count
 * or the mapped count differs from the constant count minus one, the list is empty.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.DutchTeam;

public class EredivisieParser extends FilterTableParser
{
	/**
	 * Appends a zone label chosen by place, which holds the parsed rank cell.
	 */
	protected String describeRow ( int index, Venue team, int teamCount )
	{
		// The buffer starts from the shared standing text, and at most one zone label is appended
		// after it.
		StringBuffer sb = formatStanding( team );

		// Branches are tested in order, so the fixed top places take precedence over the
		// count-relative ones. With a teamCount of 10, place 8 gets the fourth label, not the
		// playoff one.
		if ( team.place == 1 ) {
			sb.append( "，" ).append( "欧冠" );
		}
		else if ( team.place == 2 ) {
			sb.append( "，" ).append( "欧冠资格赛" );
		}
		else if ( team.place == 3 || team.place == 4 || team.place == 10 )
		{
			sb.append( "，" ).append( "欧洲联赛" );
		}
		else if ( team.place == 5 || team.place == 6 || team.place == 7 || team.place == 8 )
		{
			sb.append( "，" ).append( "欧洲联赛资格赛" );
		}
		else if ( team.place == teamCount - 2 || team.place == teamCount - 1 )
		{
			sb.append( "，" ).append( "保级附加赛区" );
		}
		else if ( team.place == teamCount )
		{
			sb.append( "，" ).append( "降级区" );
		}

		return sb.toString();
	}

	@Override
	public List load ( Context ctx, String htmlData )
	{
		List teams = parseRows( htmlData );
		// This is the enum's constant count minus one, leaving out INVALID, which no row maps to.
		// The parsed row count must equal it exactly.
		int fixedTeams = DutchTeam.values().length - 1;
		if ( teams.size() != fixedTeams )
			return new ArrayList();

		List valid = new ArrayList();
		int index = 0;

		// Rows keep their parsed order, and each name is matched by exact, case-sensitive
		// equality.
		for ( Object obj : teams )
		{
			Venue team = ( Venue )obj;
			DutchTeam teamEnum = DutchTeam.INVALID;

			if ( team.teamName.compareTo( "PSV" ) == 0 )
			{
				teamEnum = DutchTeam.PSV_EINDHOVEN;
			}
			else if ( team.teamName.compareTo( "FC Twente" ) == 0 )
			{
				teamEnum = DutchTeam.TWENTE_ENSCHEDE;
			}
			else if ( team.teamName.compareTo( "Vitesse" ) == 0 )
			{
				teamEnum = DutchTeam.VITESSE_ARNHEM;
			}
			else if ( team.teamName.compareTo( "Ajax" ) == 0 )
			{
				teamEnum = DutchTeam.AJAX_AMSTERDAM;
			}
			else if ( team.teamName.compareTo( "Feyenoord" ) == 0 )
			{
				teamEnum = DutchTeam.FEYENOORD_ROTTERDAM;
			}
			else if ( team.teamName.compareTo( "FC Utrecht" ) == 0 )
			{
				teamEnum = DutchTeam.FC_UTRECHT;
			}
			else if ( team.teamName.compareTo( "NEC" ) == 0 )
			{
				teamEnum = DutchTeam.NEC_NIJMEGEN;
			}
			else if ( team.teamName.compareTo( "ADO Den Haag" ) == 0 )
			{
				teamEnum = DutchTeam.ADO_DEN_HAAG;
			}
			else if ( team.teamName.compareTo( "Heracles Almelo" ) == 0 )
			{
				teamEnum = DutchTeam.SC_HERACLES_ALMELO;
			}
			else if ( team.teamName.compareTo( "FC Groningen" ) == 0 )
			{
				teamEnum = DutchTeam.FC_GRONINGEN;
			}
			else if ( team.teamName.compareTo( "RKC Waalwijk" ) == 0 )
			{
				teamEnum = DutchTeam.RKC_WAALWIJK;
			}
			else if ( team.teamName.compareTo( "AZ" ) == 0 )
			{
				teamEnum = DutchTeam.AZ_ALKMAAR;
			}
			else if ( team.teamName.compareTo( "sc Heerenveen" ) == 0 )
			{
				teamEnum = DutchTeam.HEERENVEEN;
			}
			else if ( team.teamName.compareTo( "NAC Breda" ) == 0 )
			{
				teamEnum = DutchTeam.NAC_BREDA;
			}
			else if ( team.teamName.compareTo( "Roda JC Kerkrade" ) == 0 )
			{
				teamEnum = DutchTeam.RODA_JC_KERKRADE;
			}
			else if ( team.teamName.compareTo( "SC Cambuur" ) == 0 )
			{
				teamEnum = DutchTeam.CAMBUUR_LEEUWARDEN;
			}
			else if ( team.teamName.compareTo( "PEC Zwolle" ) == 0 )
			{
				teamEnum = DutchTeam.PEC_ZWOLLE;
			}
			else if ( team.teamName.compareTo( "Go Ahead Eagles" ) == 0 )
			{
				teamEnum = DutchTeam.GO_AHEAD_EAGLES;
			}

			// Unmatched names are skipped without advancing index, so index counts only mapped
			// rows.
			if ( teamEnum != DutchTeam.INVALID )
			{
				TeamInfo info = new TeamInfo( teamEnum.getLocalizedName( ctx )
						, teamEnum.getImageFile()
						, teamEnum.getUrlInfo()
						, describeRow( index, team, fixedTeams ) );
				valid.add( info );
				index++;
			}
		}

		// Any skipped row leaves valid short, and the whole table is dropped. A name that appears
		// twice still counts twice, since each row is checked on its own.
		return valid.size() == fixedTeams ? valid : new ArrayList();
	}
}
