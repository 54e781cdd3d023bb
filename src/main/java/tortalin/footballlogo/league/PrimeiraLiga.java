/*
 * Describes one league with standings only: logo file, localized name, a FIFA standings page,
 * PrimeiraLigaTable to parse it, the League key and event ids. The optional schedule, scorers and
 * players sources keep the base defaults.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.PrimeiraLigaTable;
import tortalin.footballlogo.teams.League;

public class PrimeiraLiga extends BaseLeagueInfo {

	@Override
	public String getLogoFileName() {
		return "primeira_liga.png";
	}

	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.league_primeira_liga);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://www.fifa.com/world-match-centre/nationalleagues/nationalleague=portugal-liga-2000000033/standings/index.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		// A new parser per call, used by the base fetchAndStore.
		return new PrimeiraLigaTable();
	}

	@Override
	public League getLeagueType() {
		return League.PRIMEIRA_LIGA;
	}

	@Override
	public String getStandingsEventId() {
		// These ids are two-digit strings, while the other leagues here return four-digit ones.
		return "29";
	}

	@Override
	public String getLogoViewerEventId() {
		return "30";
	}

	@Override
	public String getLogoQuizEventId() {
		return "31";
	}

	public static final Parcelable.Creator CREATOR
	= new PrimeiraLigaCreator();
}
