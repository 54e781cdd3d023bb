/*
 * Describes this league with the same BaseLeagueInfo contract as the other leagues: logo,
 * localized name, a standings page read by NbaRankingParser, the League key, event ids, and a
 * schedule page read by ScheduleParser.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser2.ScheduleParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.NbaRankingParser;
import tortalin.footballlogo.teams.League;

/**
 * Standings and schedule only. There is no scorers URL, so hasScorersUrl
 * stays false.
 */
public class NBA extends BaseLeagueInfo {
	@Override
	public String getLogoFileName() {
		return "nba.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_nba);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://g.hupu.com/nba/standings", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new NbaRankingParser();
	}

	@Override
	public League getLeagueType() {
		return League.NBA;
	}

	@Override
	public String getStandingsEventId() {
		return "1082";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1083";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1084";
	}
	
	@Override
	public String getScheduleUrl() {
		// Non-empty, so hasScheduleUrl returns true.
		return "http://nba.hupu.com/schedule/";
	}
	
	@Override
	public int getMatchCount() {
		// Returns the largest int rather than a fixed total such as the 380 of PremierLeague.
		return Integer.MAX_VALUE;
	}
	
	@Override
	public StandingsSource getScheduleFetcher() {
		// ScheduleParser is the schedule fetcher for this league alone among those here.
		return new ScheduleParser();
	}
	
	@Override
	public String getScheduleEventId() {
		// Schedule event id; the scorers and players ids stay empty.
		return "1085";
	}
	
	public static final Parcelable.Creator CREATOR
	= new NbaCreator();
}
