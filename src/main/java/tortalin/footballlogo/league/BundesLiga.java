/*
 * Describes a league that fills in every optional BaseLeagueInfo source: standings from one site,
 * plus schedule, top scorers and players, each with its own parser and event id. Because the
 * schedule URL is non-empty and the scorers URL and players parser are non-null, hasScheduleUrl,
 * hasScorersUrl and hasPlayersParser all return true.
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
import tortalin.footballlogo.league2.GermanyTeamListBuilder;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

public class BundesLiga extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "bundes_liga.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_bundes_liga);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://soccer.hupu.com/table/Germany.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new GermanyTeamListBuilder();
	}

	@Override
	public League getLeagueType() {
		return League.BUNDES_LIGA;
	}

	@Override
	public String getStandingsEventId() {
		return "1020";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1021";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1022";
	}
	
	@Override
	public String getScheduleUrl() {
		// A plain string with no charset, unlike the UrlInfo values; being non-empty is what makes
		// hasScheduleUrl true.
		return "http://goal.sports.163.com/22/schedule/team/0_0_2013.html";
	}
	
	@Override
	public int getMatchCount() {
		// A fixed total reported for this league in place of the base default of 0.
		return 306;
	}

	@Override
	public StandingsSource getScheduleFetcher() {
		return new ResultParser();
	}
	
	@Override
	public String getScheduleEventId() {
		return "1062";
	}
	
	@Override
	public UrlInfo getScorersUrl() {
		// A non-null scorers URL is what makes hasScorersUrl return true.
		return new UrlInfo("http://goal.sports.163.com/22/stat/playerrank/2013/goals_3.html", "UTF-8");
	}
	
	@Override
	public FixtureSource getScorersParser() {
		// Same scorers parser class as LaLiga, Ligue1 and PremierLeague; only the page address
		// differs.
		return new LeagueTableParser();
	}
	
	@Override
	public String getScorersEventId() {
		return "1070";
	}
	
	@Override
	public TeamListSource getPlayersParser() {
		// A new parser instance is made on every call, so no instance is shared between calls.
		return new RankingParser();
	}

	@Override
	public String getPlayersEventId() {
		return "1076";
	}
	
	public static final Parcelable.Creator CREATOR
	= new BundesLigaCreator();
}
