package tortalin.footballlogo.activity;

import android.widget.TextView;

/**
 * Caches one child row's text views in its tag, avoiding repeated lookups.
 */
class ScheduleChildHolder {
	
	final ScheduleAdapter adapter;
	
	TextView timeText;
	TextView teamText;
	TextView scoreText;
	TextView venueText;
	TextView infoText;
	
	ScheduleChildHolder(final ScheduleAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
}
