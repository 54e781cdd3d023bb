/*
 * Comparator that orders MatchDate objects by the natural order of their date field, for
 * GroupingRunnable's per-month priority queues.
 */
package tortalin.footballlogo.activity;

import java.util.Comparator;

import tortalin.footballlogo.data.MatchDate;

class MatchNameComparator implements Comparator {
    final GroupingRunnable owner;

    MatchNameComparator(GroupingRunnable owner) {
        this.owner = owner;
    }

    public int compareByDate(MatchDate lhs, MatchDate rhs) {
        return lhs.date.compareTo(rhs.date);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // An argument that is not a MatchDate fails the cast with ClassCastException.
        return compareByDate((MatchDate) lhs, (MatchDate) rhs);
    }
}
