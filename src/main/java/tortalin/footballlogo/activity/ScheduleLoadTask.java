/*
 * Downloads a league's schedule page in the background, parses it with the activity's schedule
 * fetcher and stores a complete result in LeagueTeams. On the UI thread it then either shows the
 * stored schedule or an error with the list hidden. The first execute argument must be the page
 * URL string. Success is judged by the match count.
 */
package tortalin.footballlogo.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.util.AppUtils;

class ScheduleLoadTask extends AsyncTask {
	
	final ScheduleActivity activity;
	
	ScheduleLoadTask(final ScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * A matchCount of Integer.MAX_VALUE accepts any parsed list. Otherwise, with 380 expected,
	 * only exactly 380 parsed matches replace the stored schedule.
	 */
	protected Boolean loadSchedule(final String... params) {
		String result = AppUtils.downloadPage(params[0]);
		List matches = this.activity.leagueInfo.getScheduleFetcher().load(result);
		Boolean downloaded;
		final int matchCount = this.activity.leagueInfo.getMatchCount();
		if (matchCount == Integer.MAX_VALUE || matches.size() == matchCount) {
			LeagueTeams.getInstance().setSchedule(this.activity.leagueInfo.getLeagueType(), matches);
			downloaded = true;
		}
		else {
			// Fall back to previously stored data when the download is incomplete.
			List storedMatches = LeagueTeams.getInstance().getSchedule(this.activity.leagueInfo.getLeagueType());
			// A stored schedule counts as success only if it too holds exactly matchCount entries.
			if (storedMatches != null && storedMatches.size() == this.activity.leagueInfo.getMatchCount()) {
				downloaded = true;
			}
			else {
				downloaded = false;
			}
		}
		return downloaded;
	}
	
	protected void showResult(final Boolean result) {
		// No view is touched once the activity is finishing.
		if (!activity.isFinishing()) {
			if (result) {
				activity.showSchedule(LeagueTeams.getInstance().getSchedule(this.activity.leagueInfo.getLeagueType()));
			}
			else {
				this.activity.messageText.setText("获取赛程失败，请点击“刷新”重新获取");
				this.activity.progressBar.setVisibility(View.GONE);
				this.activity.messageText.setVisibility(View.VISIBLE);
				this.activity.scheduleList.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	protected Object doInBackground(final Object... args) {
		return loadSchedule((String) args[0]);
	}

	@Override
	protected void onPostExecute(final Object result) {
		showResult((Boolean)result);
	}

}
