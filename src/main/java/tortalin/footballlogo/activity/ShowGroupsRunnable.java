/*
 * UI-thread step that follows GroupingRunnable. It loads the sorted month keys and their match
 * lists into the schedule adapter and expands every group. It then selects the child found for
 * today and swaps the progress bar and message for the list.
 */
package tortalin.footballlogo.activity;

import android.view.View;

import java.util.List;
import java.util.Map;

class ShowGroupsRunnable implements Runnable {
    private final List groups;
    private final Map groupMap;
    final GroupingRunnable owner;

    ShowGroupsRunnable(GroupingRunnable owner, List groups, Map groupMap) {
        this.owner = owner;
        this.groups = groups;
        this.groupMap = groupMap;
    }

    @Override
    public void run() {
        ScheduleAdapter adapter = (ScheduleAdapter) owner.activity.scheduleList.getExpandableListAdapter();
        adapter.replaceData(this.groups, this.groupMap);

        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            owner.activity.scheduleList.expandGroup(i);
        }

        int groupPosition = adapter.findTodayIndex();
        int itemPosition = adapter.findLastPlayedPosition(groupPosition);
        // Passing true also expands that group if it is collapsed before selecting and scrolling
        // to the child.
        owner.activity.scheduleList.setSelectedChild(groupPosition, itemPosition, true);

        owner.activity.progressBar.setVisibility(View.GONE);
        owner.activity.messageText.setVisibility(View.GONE);
        owner.activity.scheduleList.setVisibility(View.VISIBLE);
        // Notified last, after the data has been replaced and the list made visible.
        adapter.notifyDataSetChanged();
    }
}
