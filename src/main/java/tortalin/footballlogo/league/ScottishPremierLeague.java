/*
 * Supplies the Scottish Premier League's fixed details as BaseLeagueInfo overrides: a PNG logo
 * file name, a display name looked up from string resources, a UTF-8 standings page paired with a
 * ScottishPremiershipTable parser, its League enum value and three event id strings.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.ScottishPremiershipTable;
import tortalin.footballlogo.teams.League;

public class ScottishPremierLeague extends BaseLeagueInfo {
	
	/**
	 * Android finds this field by its exact name when unparcelling, and the creator rebuilds the
	 * object without reading any parcel data.
	 */
	public static final Parcelable.Creator CREATOR = new ScottishPremierLeagueCreator();

	@Override
	public String getLogoFileName() {
		return "scottish_premier_league.png";
	}
	
	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.scottish_premier_league);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=scotland-premier-league-2000000001/standings/index.html", "UTF-8");
	}

	/**
	 * A new ScottishPremiershipTable is constructed on every call, so callers do not receive a
	 * shared parser instance.
	 */
	@Override
	public LeagueTableBase getStandingsParser() {
		return new ScottishPremiershipTable();
	}
	
	@Override
	public League getLeagueType() {
		return League.SCOTTISH_PREMIER_LEAGUE;
	}

	@Override
	public String getStandingsEventId() {
		return "1035";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1036";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1037";
	}
}
