/*
 * Background task for the players screen. It downloads the page named by the first UrlInfo
 * argument, parses it with the league's players parser and caches the result in LeagueTeams under
 * the team URL. Back on the UI thread, it reads the list back from that cache and shows it, or it
 * shows a failure message in place of the list.
 */
package tortalin.footballlogo.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.data.RankedTeam;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.util.AppUtils;

class PlayersLoadTask extends AsyncTask<UrlInfo, Void, Boolean> {
    final PlayersActivity activity;

    PlayersLoadTask(PlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(UrlInfo... params) {
        String page = AppUtils.downloadPage(
                params[0].url, params[0].getEncoding());
        List<RankedTeam> players =
                activity.leagueInfo.getPlayersParser().load(page);
        // An empty parse counts as a failure, and nothing is cached.
        if (players.isEmpty()) {
            return false;
        }
        // Keyed by activity.teamUrl.url, not by the downloaded URL; onPostExecute reads the list
        // back with that same key.
        LeagueTeams.getInstance().cacheList(
                activity.teamUrl.url, players);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Skips every view update once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        if (result) {
            List<RankedTeam> players = LeagueTeams
                    .getInstance().getCachedList(activity.teamUrl.url);
            activity.showPlayers(players);
        } else {
            activity.messageText.setText("获取球员列表失败");
            activity.progressBar.setVisibility(View.GONE);
            activity.messageText.setVisibility(View.VISIBLE);
            activity.listContainer.setVisibility(View.GONE);
        }
    }
}
