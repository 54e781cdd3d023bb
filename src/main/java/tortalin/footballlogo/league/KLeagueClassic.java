/*
 * Describes a league with standings and a schedule: logo, localized name, a FIFA standings page
 * and its KLeagueParser, the League key, event ids, and a schedule page read by StandingsParser
 * with its own match total and event id.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser2.StandingsParser;
import tortalin.footballlogo.league2.KLeagueParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

/**
 * Schedule is the only optional source set. getScorersUrl stays null,
 * so hasScorersUrl is false.
 */
public class KLeagueClassic extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "k_league_classic.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_k_league_classic);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=korea-republic-k-league-2000000088/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new KLeagueParser();
	}

	@Override
	public League getLeagueType() {
		return League.K_LEAGUE_CLASSIC;
	}

	@Override
	public String getStandingsEventId() {
		return "1056";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1057";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1058";
	}
	
	@Override
	public String getScheduleUrl() {
		// A non-empty string, which is enough to make hasScheduleUrl return true.
		return "http://www.zgzcw.com/saicheng/Kliansai.htm";
	}
	
	@Override
	public int getMatchCount() {
		// Fixed match total for this league; the base default is 0.
		return 155;
	}
	
	@Override
	public StandingsSource getScheduleFetcher() {
		// A fresh StandingsParser per call, the same schedule fetcher class JLeagueDivision1 uses.
		return new StandingsParser();
	}
	
	@Override
	public String getScheduleEventId() {
		// Schedule event id; the scorers and players ids keep the base empty-string default.
		return "1066";
	}
	
	public static final Parcelable.Creator CREATOR
	= new KLeagueClassicCreator();
}
