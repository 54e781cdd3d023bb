package tortalin.footballlogo.league2;

import tortalin.footballlogo.data.ContextualListSource;
import tortalin.footballlogo.data.Venue;

public abstract class LeagueTableBase implements ContextualListSource {


	/**
	 * Venue fields carry standings: teamId is rank, position wins, points draws, goals losses,
	 * capacity points. Goals for and against come from the getters.
	 */
	protected StringBuffer formatStanding(Venue venue) {
		return new StringBuffer().append("排名:").append(venue.teamId)
					.append("，").append(venue.position).append("胜").append(venue.points)
					.append("平").append(venue.goals).append("负，进")
					.append(getGoalsFor(venue)).append("球失")
					.append(getGoalsAgainst(venue)).append("球，积")
					.append(venue.capacity).append("分");
    }

    protected int getGoalsFor(Venue venue) {
        return (int)venue.latitude;
    }

    protected int getGoalsAgainst(Venue venue) {
        return (int)venue.longitude;
    }
}
