/*
 * Describes a league with all optional sources set, drawing on several sites: the standings page,
 * a schedule page, and a scorers page fetched as GBK. Each source has its own parser and event id,
 * so hasScheduleUrl, hasScorersUrl and hasPlayersParser all return true.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser.QqRankingParser;
import tortalin.footballlogo.parser2.FixtureParser;
import tortalin.footballlogo.source.parser.TeamRankParser;
import tortalin.footballlogo.league2.ChinaTeamListBuilder;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

public class ChineseSuperLeague extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		// The logo is a JPEG while the other leagues here use PNG files.
		return "chinese_super_league.jpg";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_chinese_super_league);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=china-pr-chinese-super-league-2000000087/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new ChinaTeamListBuilder();
	}

	@Override
	public League getLeagueType() {
		return League.CHINESE_SUPER_LEAGUE;
	}

	@Override
	public String getStandingsEventId() {
		return "1050";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1051";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1052";
	}
	
	@Override
	public String getScheduleUrl() {
		return "http://cs.sports.163.com/fixture/";
	}
	
	@Override
	public int getMatchCount() {
		// Fixed match total for this league, overriding the base default of 0.
		return 240;
	}
	
	@Override
	public StandingsSource getScheduleFetcher() {
		return new FixtureParser();
	}
	
	@Override
	public String getScheduleEventId() {
		return "1059";
	}
	
	@Override
	public UrlInfo getScorersUrl() {
		// GBK is passed as the character-set name here, unlike the UTF-8 of the standings page.
		return new UrlInfo("http://csldata.sports.qq.com/top/sheshou.htm", "GBK");
	}
	
	@Override
	public FixtureSource getScorersParser() {
		// Other leagues here use LeagueTableParser or FixtureListParser for their scorers pages;
		// this one uses TeamRankParser.
		return new TeamRankParser();
	}
	
	@Override
	public String getScorersEventId() {
		return "1067";
	}
	
	@Override
	public TeamListSource getPlayersParser() {
		// Returning a non-null parser makes hasPlayersParser true.
		return new QqRankingParser();
	}

	@Override
	public String getPlayersEventId() {
		return "1073";
	}
	
	public static final Parcelable.Creator CREATOR
	= new ChineseSuperLeagueCreator();
}
