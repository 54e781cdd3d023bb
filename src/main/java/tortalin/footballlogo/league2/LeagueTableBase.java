package tortalin.footballlogo.league2;

import tortalin.footballlogo.data.ContextualListSource;
import tortalin.footballlogo.data.Venue;

public abstract class LeagueTableBase implements ContextualListSource {


	/**
	 * Venue fields carry standings: the place, wins, draws, losses and points.
	 * Goals for and against come from the getters.
	 */
	protected StringBuffer formatStanding(Venue venue) {
		return new StringBuffer().append("排名:").append(venue.place)
					.append("，").append(venue.wins).append("胜").append(venue.draws)
					.append("平").append(venue.losses).append("负，进")
					.append(getGoalsFor(venue)).append("球失")
					.append(getGoalsAgainst(venue)).append("球，积")
					.append(venue.points).append("分");
    }

    protected int getGoalsFor(Venue venue) {
        return (int)venue.scored;
    }

    protected int getGoalsAgainst(Venue venue) {
        return (int)venue.conceded;
    }
}
