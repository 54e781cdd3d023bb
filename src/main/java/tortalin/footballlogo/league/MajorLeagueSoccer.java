/*
 * Describes one league with standings only: logo file, localized name, a FIFA standings page,
 * MlsRankingParser to read it, the League key and three event ids. All optional sources keep the
 * base defaults, so hasScheduleUrl, hasScorersUrl and hasPlayersParser return false.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.MlsRankingParser;
import tortalin.footballlogo.teams.League;

public class MajorLeagueSoccer extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "major_league_soccer.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_major_league_soccer);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=usa-mls-2000000103/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		// Built anew on each call; fetchAndStore in the base class returns false when it yields an
		// empty list.
		return new MlsRankingParser();
	}

	@Override
	public League getLeagueType() {
		return League.MAJOR_LEAGUE_SOCCER;
	}

	@Override
	public String getStandingsEventId() {
		return "1044";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1045";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1046";
	}

	public static final Parcelable.Creator CREATOR
	= new MajorLeagueSoccerCreator();
}
