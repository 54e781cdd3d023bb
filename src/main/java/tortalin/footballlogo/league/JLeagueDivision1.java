/*
 * Describes a league with standings, schedule and scorers sources, each with its parser and event
 * id, on top of the logo, name and League key. The scorers page is fetched as GBK, and the
 * schedule string and scorers UrlInfo are what switch hasScheduleUrl and hasScorersUrl on.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser2.StandingsParser;
import tortalin.footballlogo.source.parser.FixtureListParser;
import tortalin.footballlogo.league2.JLeagueParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

/**
 * Has schedule and scorers sources but no players parser, so hasPlayersParser stays false.
 */
public class JLeagueDivision1 extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "j_league_division_1.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_j_league_division_1);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=japan-j-league-division-1-2000000085/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new JLeagueParser();
	}

	@Override
	public League getLeagueType() {
		return League.J_LEAGUE_DIVISION_1;
	}

	@Override
	public String getStandingsEventId() {
		return "1053";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1054";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1055";
	}
	
	@Override
	public String getScheduleUrl() {
		// Non-empty, so hasScheduleUrl returns true; the schedule address is a bare string with no
		// charset.
		return "http://www.zgzcw.com/saicheng/jliansai.htm";
	}
	
	@Override
	public int getMatchCount() {
		// Same fixed total BundesLiga reports; the base default would be 0.
		return 306;
	}

	@Override
	public StandingsSource getScheduleFetcher() {
		// StandingsParser serves as the schedule fetcher here, the same class KLeagueClassic uses.
		return new StandingsParser();
	}
	
	@Override
	public String getScheduleEventId() {
		return "1065";
	}
	
	@Override
	public UrlInfo getScorersUrl() {
		// The GBK character-set name goes with this page, unlike the UTF-8 standings page.
		return new UrlInfo("http://www.okooo.com/soccer/league/196/scorer/", "GBK");
	}
	
	@Override
	public FixtureSource getScorersParser() {
		// No other league here uses FixtureListParser for scorers.
		return new FixtureListParser();
	}
	
	@Override
	public String getScorersEventId() {
		return "1081";
	}
	
	public static final Parcelable.Creator CREATOR
	= new JLeagueDivision1Creator();
}
