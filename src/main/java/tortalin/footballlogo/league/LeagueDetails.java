/*
 * Declares what a league supplies to the app: its logo asset, a localized name, where to fetch
 * standings and the parser that reads them, its League enum value, and event id strings for
 * standings, logo viewing and the logo quiz.
 */
package tortalin.footballlogo.league;

import android.content.Context;

import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.teams.League;

public interface LeagueDetails {
	
	public String getLogoFileName();
	
	public String getDisplayName(Context context);
	
	public UrlInfo getStandingsUrl();
	
	public LeagueTableBase getStandingsParser();
	
	public League getLeagueType();
	
	public String getStandingsEventId();
	
	public String getLogoViewerEventId();
	
	public String getLogoQuizEventId();
}
