/*
 * Describes one league through BaseLeagueInfo overrides: logo asset, localized name, standings
 * page, the parser for that page, the League key and three event ids. No schedule, scorers or
 * players source is set, so the base defaults keep hasScheduleUrl, hasScorersUrl and
 * hasPlayersParser false.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league2.ArgentinaTeamListBuilder;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

public class AsociacionDeFutbolArgentino extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "asociacion_de_futbol_argentino.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_asociacion_de_futbol_argentino);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		// The page is paired with the character-set name UTF-8; a few scorers pages elsewhere use
		// GBK instead.
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=argentina-primera-a-2000000128/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new ArgentinaTeamListBuilder();
	}

	@Override
	public League getLeagueType() {
		return League.ASOCIACION_DE_FUTBOL_ARGENTINO;
	}

	@Override
	public String getStandingsEventId() {
		return "1041";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1042";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1043";
	}

	public static final Parcelable.Creator CREATOR
	= new AsociacionDeFutbolArgentinoCreator();
}
