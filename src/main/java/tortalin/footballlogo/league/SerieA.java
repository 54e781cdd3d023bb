/*
 * Supplies Serie A's fixed details as BaseLeagueInfo overrides: a JPG logo file, a display name
 * from string resources, a UTF-8 standings page read by SerieATable, its League enum value and
 * event id strings. Beyond those shared details it also overrides schedule, scorers and players
 * hooks, each pairing a source or parser with its own event id. Every parser getter constructs a
 * new object on each call. Instances are rebuilt from a Parcel through SerieACreator via CREATOR.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcelable;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.parser.RankingParser;
import tortalin.footballlogo.parser2.ResultParser;
import tortalin.footballlogo.source.parser.LeagueTableParser;
import tortalin.footballlogo.league2.LeagueTableBase;
import tortalin.footballlogo.league2.SerieATable;
import tortalin.footballlogo.teams.League;

public class SerieA extends BaseLeagueInfo {

	/**
	 * Android finds this field by its exact name when unparcelling, and the creator rebuilds the
	 * object without reading any parcel data.
	 */
	public static final Parcelable.Creator CREATOR = new SerieACreator();
	
	@Override
	public String getLogoFileName() {
		return "serie_a.jpg";
	}
	
	@Override
	public String getDisplayName(Context context) {
		return getLocalizedString(context, R.string.serie_a);
	}

	@Override
	public UrlInfo getStandingsUrl() {
		return new UrlInfo("http://soccer.hupu.com/table/Italy.html", "UTF-8");
	}

	@Override
	public LeagueTableBase getStandingsParser() {
		return new SerieATable();
	}

	@Override
	public League getLeagueType() {
		return League.SERIE_A;
	}

	@Override
	public String getStandingsEventId() {
		return "1023";
	}

	@Override
	public String getLogoViewerEventId() {
		return "1024";
	}

	@Override
	public String getLogoQuizEventId() {
		return "1025";
	}

	@Override
	public String getScheduleUrl() {
		return "http://goal.sports.163.com/21/schedule/team/0_0_2013.html";
	}

	/**
	 * Returns 380, the product written out as 38 * 10.
	 */
	@Override
	public int getMatchCount() {
		return 38 * 10;
	}

	/**
	 * The schedule is read by a ResultParser, handed back through the StandingsSource type.
	 */
	@Override
	public StandingsSource getScheduleFetcher() {
		return new ResultParser();
	}

	@Override
	public String getScheduleEventId() {
		return "1063";
	}

	@Override
	public UrlInfo getScorersUrl() {
		return new UrlInfo("http://goal.sports.163.com/21/stat/playerrank/2013/goals_3.html", "UTF-8");
	}

	/**
	 * Scorers are parsed by a LeagueTableParser returned through the FixtureSource type.
	 */
	@Override
	public FixtureSource getScorersParser() {
		return new LeagueTableParser();
	}

	@Override
	public String getScorersEventId() {
		return "1071";
	}

	/**
	 * Players are parsed by a RankingParser returned through the TeamListSource type.
	 */
	@Override
	public TeamListSource getPlayersParser() {
		return new RankingParser();
	}

	@Override
	public String getPlayersEventId() {
		return "1077";
	}
}
