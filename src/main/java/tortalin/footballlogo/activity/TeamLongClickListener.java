/*
 * Long-press handler on a team logo that opens the players screen, but only for leagues whose info
 * has a players parser. It first logs a statistics event with the league's event id, then starts
 * PlayersActivity with the league info and the team's URL as extras.
 */
package tortalin.footballlogo.activity;

import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;

import tortalin.footballlogo.data.TeamInfo;

class TeamLongClickListener implements View.OnLongClickListener {
    private final TeamInfo team;
    final LogoViewerPagerAdapter adapter;

    TeamLongClickListener(LogoViewerPagerAdapter adapter, TeamInfo team) {
        this.adapter = adapter;
        this.team = team;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.activity.leagueInfo.hasPlayersParser()) {
            StatService.onEvent(this.adapter.activity.context, this.adapter.activity.leagueInfo.getPlayersEventId(), "球员");
            Intent intent = new Intent(this.adapter.activity.context, PlayersActivity.class);
            intent.putExtra("league_info", this.adapter.activity.leagueInfo);
            intent.putExtra("team_url", this.team.url);
            this.adapter.activity.startActivity(intent);
            return true;
        }
        // Returning false leaves the long press unhandled, so the view's other handling can still
        // run.
        return false;
    }
}
