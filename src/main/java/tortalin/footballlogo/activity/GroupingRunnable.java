/*
 * Builds month groups from a list of matches and then posts them to the UI thread. Each match's
 * month key comes from MatchDate.formatYearMonth, and matches sharing a key collect in a priority
 * queue ordered by MatchNameComparator. Each queue is drained into a list in that order, and the
 * sorted keys plus the key-to-list map go to ShowGroupsRunnable through runOnUiThread.
 */
package tortalin.footballlogo.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import tortalin.footballlogo.data.MatchDate;

class GroupingRunnable implements Runnable {
    private final List matches;
    final ScheduleActivity activity;

    GroupingRunnable(ScheduleActivity activity, List matches) {
        this.activity = activity;
        this.matches = matches;
    }

    @Override
    public void run() {
        // Group matches by month, each group ordered by match date
        Map queues = new HashMap();
        Iterator iter = this.matches.iterator();
        while (iter.hasNext()) {
            MatchDate match = (MatchDate) iter.next();
            String yearMonth = MatchDate.formatYearMonth(match.date);
            PriorityQueue queue = (PriorityQueue) queues.get(yearMonth);
            if (queue == null) {
                // 24 is only the queue's starting capacity, and the queue grows past it as needed.
                queue = new PriorityQueue(24, new MatchNameComparator(this));
                queues.put(yearMonth, queue);
            }
            queue.add(match);
        }

        List groups = new ArrayList();
        Map groupMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) queues.entrySet()) {
            String dateString = (String) entry.getKey();
            groups.add(dateString);
            PriorityQueue queue = (PriorityQueue) entry.getValue();
            List matchList = new ArrayList(queue.size());
            // poll returns elements in comparator order, unlike iterating the queue, so each list
            // comes out sorted; draining leaves the queue empty.
            MatchDate match = (MatchDate) queue.poll();
            while (match != null) {
                matchList.add(match);
                match = (MatchDate) queue.poll();
            }
            groupMap.put(dateString, matchList);
        }
        // HashMap iteration order is unspecified, so the keys are sorted here by string order.
        Collections.sort(groups);
        activity.runOnUiThread(new ShowGroupsRunnable(this, groups, groupMap));
    }

}
