/*
 * Group-click listener for the schedule's expandable list that swallows every group tap, so the
 * list's own toggle handling never runs.
 */
package tortalin.footballlogo.activity;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final ScheduleActivity activity;

    GroupClickBlocker(ScheduleActivity activity) {
        this.activity = activity;
    }

    // Consumes group clicks so groups cannot be collapsed
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        // Returning true marks the click as handled; false would let the list toggle the group.
        return true;
    }
}
