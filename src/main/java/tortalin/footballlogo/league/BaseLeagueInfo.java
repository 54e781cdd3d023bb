/*
 * Gives league descriptions shared defaults: empty or null schedule, scorers, players and
 * start-date values, plus has checks that turn true only when a subclass supplies a URL or parser.
 * fetchAndStore parses a page with the subclass's standings parser and saves the teams in the
 * LeagueTeams singleton under getLeagueType, while loadStored asks LeagueTeams for that league's
 * list.
 */
package tortalin.footballlogo.league;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.data.StandingsSource;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;

public abstract class BaseLeagueInfo implements Parcelable, LeagueDetails {
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Nothing is written; every value a league reports comes from its overridden methods rather
	 * than from fields.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// we don't have anything to save
	}
	
	public String getScheduleUrl() {
		return "";
	}
	
	public boolean hasScheduleUrl() {
		// TextUtils.isEmpty treats both null and an empty string as no URL.
		return !TextUtils.isEmpty(getScheduleUrl());
	}
	
	public int getMatchCount() {
		return 0;
	}
	
	public StandingsSource getScheduleFetcher() {
		return null;
	}
	
	public String getScheduleEventId() {
		return "";
	}
	
	/**
	 * True only when a subclass overrides getScorersUrl.
	 */
	public boolean hasScorersUrl() {
		return getScorersUrl() != null;
	}
	
	public UrlInfo getScorersUrl() {
		return null;
	}
	
	public FixtureSource getScorersParser() {
		return null;
	}
	
	protected String getLocalizedString(Context context, int id) {
		return context.getResources().getString(id);
	}
	
	public String getScorersEventId() {
		return "";
	}
	
	public boolean hasPlayersParser() {
		return getPlayersParser() != null;
	}
	
	public TeamListSource getPlayersParser() {
		return null;
	}

	public String getPlayersEventId() {
		return "";
	}
	
	public Calendar getStartDate() {
		return null;
	}
	
	public boolean fetchAndStore(Context context, String webPage) {
		// The parser result must not be null, since isEmpty is called on it directly; an empty
		// list returns false and leaves any stored teams unchanged.
		List teams = getStandingsParser().load(context, webPage);
		if (teams.isEmpty()) {
			// no team list could be loaded, return false
			return false;
		}
		LeagueTeams.getInstance().setTeams(getLeagueType(), teams);
		return true;
	}
	
	public List loadStored(Context context) {
		return LeagueTeams.loadTeams(getLeagueType(), context, "");
	}
}
