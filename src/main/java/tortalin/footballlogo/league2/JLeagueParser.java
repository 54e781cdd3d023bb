/*
 * Turns J-League standings HTML into one TeamInfo per Japanese club, using the data-filter row
 * format of FilterTableParser. load parses the rows and requires exactly as many as the
 * JapaneseClub constants minus one. It maps each exact English name to a constant and builds the
 * entry from the constant's localized name, logo file and link, plus the row's standing text. Any
 * mismatch returns an empty list rather than a partial table.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.JapaneseClub;

public class JLeagueParser extends FilterTableParser
{
	protected String describeRow ( int index, Venue team, int teamCount )
	{
		// No zone label is appended here; the text is only the shared standing line.
		StringBuffer sb = formatStanding( team );

		return sb.toString();
	}

	@Override
	public List load ( Context ctx, String htmlData )
	{
		List teams = parseRows( htmlData );
		// INVALID is one of the constants but no row maps to it, hence the minus one.
		int fixedTeams = JapaneseClub.values().length - 1;
		if ( teams.size() != fixedTeams )
			return new ArrayList();

		List valid = new ArrayList();
		int index = 0;

		for ( Object obj : teams )
		{
			Venue team = ( Venue )obj;
			JapaneseClub teamEnum = JapaneseClub.INVALID;

			// Names must match exactly, including case and inner spacing. FilterTableParser has
			// already trimmed the outer whitespace.
			if ( team.teamName.compareTo( "Sanfrecce Hiroshima" ) == 0 )
			{
				teamEnum = JapaneseClub.SANFRECCE_HIROSHIMA;
			}
			else if ( team.teamName.compareTo( "Vegalta Sendai" ) == 0 )
			{
				teamEnum = JapaneseClub.VEGALTA_SENDAI;
			}
			else if ( team.teamName.compareTo( "Urawa Red Diamonds" ) == 0 )
			{
				teamEnum = JapaneseClub.URAWA_RED_DIAMONDS;
			}
			else if ( team.teamName.compareTo( "Yokohama F Marinos" ) == 0 )
			{
				teamEnum = JapaneseClub.YOKOHAMA_F_MARINOS;
			}
			else if ( team.teamName.compareTo( "Sagan Tosu" ) == 0 )
			{
				teamEnum = JapaneseClub.SAGAN_TOSU;
			}
			else if ( team.teamName.compareTo( "Kashiwa Reysol" ) == 0 )
			{
				teamEnum = JapaneseClub.KASHIWA_REYSOL;
			}
			else if ( team.teamName.compareTo( "Nagoya Grampus Eight" ) == 0 )
			{
				teamEnum = JapaneseClub.NAGOYA_GRAMPUS_EIGHT;
			}
			else if ( team.teamName.compareTo( "Kawasaki Frontale" ) == 0 )
			{
				teamEnum = JapaneseClub.KAWASAKI_FRONTALE;
			}
			else if ( team.teamName.compareTo( "Shimizu S-Pulse" ) == 0 )
			{
				teamEnum = JapaneseClub.SHIMIZU_S_PULSE;
			}
			else if ( team.teamName.compareTo( "FC Tokyo" ) == 0 )
			{
				teamEnum = JapaneseClub.FC_TOKYO;
			}
			else if ( team.teamName.compareTo( "Kashima Antlers" ) == 0 )
			{
				teamEnum = JapaneseClub.KASHIMA_ANTLERS;
			}
			else if ( team.teamName.compareTo( "Gamba Osaka" ) == 0 )
			{
				teamEnum = JapaneseClub.GAMBA_OSAKA;
			}
			else if ( team.teamName.compareTo( "Omiya Ardija" ) == 0 )
			{
				teamEnum = JapaneseClub.OMIYA_ARDIJA;
			}
			else if ( team.teamName.compareTo( "Cerezo Osaka" ) == 0 )
			{
				teamEnum = JapaneseClub.CEREZO_OSAKA;
			}
			else if ( team.teamName.compareTo( "Albirex Niigata" ) == 0 )
			{
				teamEnum = JapaneseClub.ALBIREX_NIIGATA;
			}
			else if ( team.teamName.compareTo( "Ventforet Kofu" ) == 0 )
			{
				teamEnum = JapaneseClub.VENTFORET_KOFU;
			}
			else if ( team.teamName.compareTo( "Vissel Kobe" ) == 0 )
			{
				teamEnum = JapaneseClub.VISSEL_KOBE;
			}
			else if ( team.teamName.compareTo( "Tokushima Vortis" ) == 0 )
			{
				teamEnum = JapaneseClub.TOKUSHIMA_VORTIS;
			}

			// index advances only for mapped rows, which gives describeRow a zero-based position
			// among the matched clubs.
			if ( teamEnum != JapaneseClub.INVALID )
			{
				TeamInfo info = new TeamInfo( teamEnum.getLocalizedName( ctx )
						, teamEnum.getLogoFile()
						, teamEnum.getUrlInfo()
						, describeRow( index, team, fixedTeams ) );
				valid.add( info );
				index++;
			}
		}

		// If any row's name is unknown, valid falls short and nothing is returned. A club listed
		// twice still counts twice.
		return valid.size() == fixedTeams ? valid : new ArrayList();
	}
}
