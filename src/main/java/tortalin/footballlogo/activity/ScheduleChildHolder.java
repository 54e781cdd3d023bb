/*
 * Caches one schedule row's five TextViews so that ScheduleAdapter can refill a recycled row
 * without finding them again.
 */
package tortalin.footballlogo.activity;

import android.widget.TextView;

class ScheduleChildHolder {
	
	final ScheduleAdapter adapter;
	
	TextView dayText;
	TextView homeTeamText;
	TextView scoreText;
	TextView awayTeamText;
	TextView timeText;
	
	ScheduleChildHolder(final ScheduleAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
}
