/*
 * Builds the K-League team list from data-filter standings HTML that may hold the table several
 * times over, and uses only the first block of rows. Rows are mapped by exact English name to
 * KoreanClub constants. Each match becomes a TeamInfo with the club's localized name, logo, link
 * and standing text.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.KoreanClub;

public class KLeagueParser extends FilterTableParser
{
	protected String describeRow ( int index, Venue team, int teamCount )
	{
		StringBuffer sb = formatStanding( team );

		return sb.toString();
	}

	@Override
	public List load ( Context ctx, String htmlData )
	{
		List teams = parseRows( htmlData );
		// This is one less than the constant count, leaving out INVALID.
		int fixedTeams = KoreanClub.values().length - 1;
		int dataCount = teams.size();

		// The parsed count must be a whole multiple of the team count. With fixedTeams at 12, 24
		// rows pass and 23 do not.
		if ( dataCount % fixedTeams != 0 )
			return new ArrayList();

		// Zero rows pass the modulo test, since 0 % n is 0, so this check is what turns empty
		// input into an empty result.
		if ( dataCount < fixedTeams )
			return new ArrayList();

		// 只取前面与固定队伍数相等个数的数据
		teams = new ArrayList( teams.subList( 0, fixedTeams ) );
		List valid = new ArrayList();
		int index = 0;

		for ( Object obj : teams )
		{
			Venue team = ( Venue )obj;
			KoreanClub teamEnum = KoreanClub.INVALID;

			// The Busan name holds an acute accent character, not an apostrophe, so the page text
			// must carry the same character to match.
			if ( team.teamName.compareTo( "FC Seoul" ) == 0 )
			{
				teamEnum = KoreanClub.FC_SEOUL;
			}
			else if ( team.teamName.compareTo( "Jeonbuk Hyundai Motors FC" ) == 0 )
			{
				teamEnum = KoreanClub.JEONBUK_HYUNDAI_MOTORS_FC;
			}
			else if ( team.teamName.compareTo( "Suwon Samsung Bluewings" ) == 0 )
			{
				teamEnum = KoreanClub.SUWON_SAMSUNG_BLUEWINGS;
			}
			else if ( team.teamName.compareTo( "Ulsan Hyundai Horangi" ) == 0 )
			{
				teamEnum = KoreanClub.ULSAN_HYUNDAI_HORANGI;
			}
			else if ( team.teamName.compareTo( "Pohang Steelers" ) == 0 )
			{
				teamEnum = KoreanClub.POHANG_STEELERS;
			}
			else if ( team.teamName.compareTo( "Busan I´Park" ) == 0 )
			{
				teamEnum = KoreanClub.BUSAN_IPARK;
			}
			else if ( team.teamName.compareTo( "Jeju United" ) == 0 )
			{
				teamEnum = KoreanClub.JEJU_UNITED;
			}
			else if ( team.teamName.compareTo( "Gyeongnam FC" ) == 0 )
			{
				teamEnum = KoreanClub.GYEONGNAM_FC;
			}
			else if ( team.teamName.compareTo( "Incheon United" ) == 0 )
			{
				teamEnum = KoreanClub.INCHEON_UNITED;
			}
			else if ( team.teamName.compareTo( "Sangju Sangmu Phoenix" ) == 0 )
			{
				teamEnum = KoreanClub.SANGJU_SANGMU_PHOENIX;
			}
			else if ( team.teamName.compareTo( "Seongnam Ilhwa Chunma" ) == 0 )
			{
				teamEnum = KoreanClub.SEONGNAM_ILHWA_CHUNMA;
			}
			else if ( team.teamName.compareTo( "Chunnam Dragons" ) == 0 )
			{
				teamEnum = KoreanClub.CHUNNAM_DRAGONS;
			}

			if ( teamEnum != KoreanClub.INVALID )
			{
				TeamInfo info = new TeamInfo( teamEnum.getLocalizedName( ctx )
						, teamEnum.getLogoFile()
						, teamEnum.getUrlInfo()
						, describeRow( index, team, fixedTeams ) );
				valid.add( info );
				index++;
			}
		}

		// Every kept row must map to a club; otherwise the result is empty.
		return valid.size() == fixedTeams ? valid : new ArrayList();
	}
}
