/*
 * Configures this league through BaseLeagueInfo overrides: logo file, localized name, a FIFA
 * standings page parsed by EredivisieParser, the League key, and event ids for standings, logo
 * viewer, logo quiz and players.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser.GoalPlayerParser;
import tortalin.footballlogo.league2.EredivisieParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

/**
 * Standings plus a players parser only. hasScheduleUrl and hasScorersUrl stay false, while
 * hasPlayersParser is true.
 */
public class Eredivisie extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "eredivisie.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_eredivisie);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=netherlands-eredivisie-2000000022/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		// A new parser is built on each call and is what the base fetchAndStore uses to read the
		// standings page.
		return new EredivisieParser();
	}

	@Override
	public League getLeagueType() {
		return League.EREDIVISIE;
	}

	@Override
	public String getStandingsEventId() {
		return "1032";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1033";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1034";
	}
	
	@Override
	public TeamListSource getPlayersParser() {
		// GoalPlayerParser is the same players parser RussianPremierLeague uses.
		return new GoalPlayerParser();
	}

	@Override
	public String getPlayersEventId() {
		// Overridden next to the parser so player events get their own id rather than the base
		// empty string.
		return "1079";
	}

	public static final Parcelable.Creator CREATOR
	= new EredivisieCreator();
}
