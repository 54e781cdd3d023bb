/*
 * Describes a league that sets every optional source: standings, schedule, top scorers and
 * players, each with a parser and an event id, so all three has checks in BaseLeagueInfo return
 * true. Methods are declared in a different order from the sibling leagues, which has no effect
 * since each is a separate override.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser.RankingParser;
import tortalin.footballlogo.parser2.ResultParser;
import tortalin.footballlogo.source.parser.LeagueTableParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.PremierLeagueTable;
import tortalin.footballlogo.teams.League;

public class PremierLeague extends BaseLeagueInfo {
	@Override
	public String getLogoFileName() {
		return "premier_league.png";
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://soccer.hupu.com/table/England.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		// PremierLeagueTable parses the standings page when fetchAndStore runs.
		return new PremierLeagueTable();
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_premier_league);
	}

	@Override
	public League getLeagueType() {
		return League.PREMIER_LEAGUE;
	}

	@Override
	public String getStandingsEventId() {
		return "1014";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1015";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1016";
	}
	
	@Override
	public String getScheduleUrl() {
		// Bare string with no charset; non-empty, so hasScheduleUrl is true.
		return "http://goal.sports.163.com/8/schedule/team/0_0_2013.html";
	}
	
	@Override
	public int getMatchCount() {
		// Fixed match total, same as LaLiga and Ligue1.
		return 380;
	}
	
	@Override
	public StandingsSource getScheduleFetcher() {
		// ResultParser, shared with BundesLiga, LaLiga and Ligue1, reads the schedule.
		return new ResultParser();
	}

	@Override
	public String getScheduleEventId() {
		return "1060";
	}
	
	@Override
	public UrlInfo getScorersUrl() {
		// A non-null scorers URL is what makes hasScorersUrl return true.
		return new UrlInfo("http://goal.sports.163.com/8/stat/playerrank/2013/goals_3.html", "UTF-8");
	}
	
	@Override
	public FixtureSource getScorersParser() {
		// Same scorers parser class as those three leagues; a new one each call.
		return new LeagueTableParser();
	}
	
	@Override
	public String getScorersEventId() {
		return "1068";
	}
	
	@Override
	public TeamListSource getPlayersParser() {
		// Non-null, which switches hasPlayersParser on.
		return new RankingParser();
	}

	@Override
	public String getPlayersEventId() {
		return "1074";
	}
	
	public static final Parcelable.Creator CREATOR
	= new PremierLeagueCreator();
}
