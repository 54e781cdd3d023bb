/*
 * Configures this league through BaseLeagueInfo overrides: logo file, localized name, a FIFA
 * standings page read by RussianPremierTable, the League key, three event ids and a players
 * parser. Schedule and scorers stay at the base defaults, so hasScheduleUrl and hasScorersUrl
 * return false.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser.GoalPlayerParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.RussianPremierTable;
import tortalin.footballlogo.teams.League;

/**
 * Standings plus a players parser. getPlayersEventId is not overridden and stays empty even though
 * hasPlayersParser returns true.
 */
public class RussianPremierLeague extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "russian_premier_league.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_russian_premier_league);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=russia-russian-football-premier-league-2000000024/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		// Built fresh on each call for the base fetchAndStore to load the standings page.
		return new RussianPremierTable();
	}

	@Override
	public League getLeagueType() {
		return League.RUSSIAN_PREMIER_LEAGUE;
	}

	@Override
	public String getStandingsEventId() {
		return "1047";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1048";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1049";
	}
	
	@Override
	public TeamListSource getPlayersParser() {
		// GoalPlayerParser, also used by Eredivisie; being non-null makes hasPlayersParser true.
		return new GoalPlayerParser();
	}

	/**
	 * Android looks up this static CREATOR field when rebuilding the object from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR
	= new RussianPremierLeagueCreator();
}
