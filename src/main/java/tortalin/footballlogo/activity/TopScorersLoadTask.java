/*
 * Downloads the top-scorers page in the background, using the URL and encoding of the UrlInfo
 * passed to execute. It parses the page with the activity's scorers parser and stores a non-empty
 * table in LeagueTeams. On the UI thread it then shows the stored scorers, or an error message
 * with the list container hidden.
 */
package tortalin.footballlogo.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.util.AppUtils;

class TopScorersLoadTask extends AsyncTask {
	
	final TopScorersActivity activity;
	
	TopScorersLoadTask(final TopScorersActivity activity) {
		super();
		this.activity = activity;
	}
	
	protected Boolean loadScorers(final UrlInfo... params) {
		String result = AppUtils.downloadPage(params[0].url, params[0].getEncoding());
		List scoresTable = this.activity.leagueInfo.getScorersParser().load(result);
        final Boolean downloaded;
        // An empty parse counts as failure and leaves any earlier stored table in place.
        if (scoresTable.isEmpty()) {
            downloaded = Boolean.valueOf(false);
        }
        else {
            LeagueTeams.getInstance().setTopScorers(this.activity.leagueInfo.getLeagueType(), scoresTable);
            downloaded = Boolean.valueOf(true);
        }
        return downloaded;
	}

	protected void showResult(final Boolean result) {
		// No view is updated once the activity is finishing.
		if (!activity.isFinishing()) {
			if (result.booleanValue()) {
				final List scorers = LeagueTeams.getInstance().getTopScorers(this.activity.leagueInfo.getLeagueType());
				this.activity.showScorers(scorers);
			}
			else {
				this.activity.messageText.setText("更新射手榜失败");
				this.activity.progressBar.setVisibility(View.GONE);
				this.activity.messageText.setVisibility(View.VISIBLE);
				this.activity.listContainer.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	protected Object doInBackground(final Object... params) {
		return loadScorers((UrlInfo) params[0]);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showResult((Boolean)result);
	}
	
}
