/*
 * Click handler that reloads the schedule by calling loadSchedule on its activity each time the
 * view is tapped.
 */
package tortalin.footballlogo.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final ScheduleActivity activity;

    RefreshClickListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadSchedule();
    }
}
