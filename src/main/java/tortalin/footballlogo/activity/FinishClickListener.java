/*
 * Click handler that closes the schedule screen by finishing its activity whenever the attached
 * view is tapped.
 */
package tortalin.footballlogo.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ScheduleActivity activity;

    FinishClickListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
