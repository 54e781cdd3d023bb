/*
 * Describes one league through BaseLeagueInfo overrides: logo file, localized name, a FIFA
 * standings page with BrazilTeamListBuilder to parse it, the League key and three event ids. The
 * optional sources keep their defaults, so this league exposes no schedule, scorers or players
 * data.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league2.BrazilTeamListBuilder;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

public class CampeonatoBrasileiroSerieA extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "campeonato_brasileiro_serie_a.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_campeonato_brasileiro_serie_a);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=brazil-serie-a-2000000078/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		// A fresh builder is created on each call; fetchAndStore in the base class uses it to turn
		// the page into a team list.
		return new BrazilTeamListBuilder();
	}

	@Override
	public League getLeagueType() {
		return League.CAMPEONATO_BRASILEIRO_SERIE_A;
	}

	@Override
	public String getStandingsEventId() {
		return "1038";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1039";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1040";
	}

	public static final Parcelable.Creator CREATOR
	= new CampeonatoBrasileiroSerieACreator();
}
