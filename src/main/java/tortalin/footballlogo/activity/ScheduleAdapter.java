/*
 * Feeds an expandable list with fixtures grouped by year-month strings. Each group is an entry of
 * dates, and its children are the MatchDate list that gamesByDate maps that string to. Every child
 * lookup goes from the group index to its string and then to the map, so each string in dates
 * needs a map entry. findTodayIndex and findLastPlayedPosition return positions of the current
 * month and of the last played match in a month. Child rows are recycled through
 * ScheduleChildHolder.
 */
package tortalin.footballlogo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.MatchDate;

class ScheduleAdapter extends BaseExpandableListAdapter {

	final ScheduleActivity activity;
	
	/**
	 * The same list object is kept for the adapter's lifetime, and replaceData swaps only its
	 * contents.
	 */
	private List dates = new ArrayList();
	private Map gamesByDate = new HashMap();
	private LayoutInflater inflater;

	public ScheduleAdapter(final ScheduleActivity activity) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity.context);
	}

	/**
	 * Counts entries until one equals today's year-month, as formatted by
	 * MatchDate.formatYearMonth. With dates [A, B, C] and today B, it returns 1. With today
	 * absent, the count reaches 3 and is clamped to 2. An empty list gives -1.
	 */
	final int findTodayIndex() {
		final String todayYearMonth = MatchDate.formatYearMonth(Calendar.getInstance());
		final Iterator iterator = dates.iterator();
		int todayPosition = 0;
		while (iterator.hasNext() && !((String)iterator.next()).equals(todayYearMonth)) {
			++todayPosition;
		}
		return Math.min(todayPosition, dates.size() - 1);
	}
	
	/**
	 * Copies the caller's list and map into the adapter's own collections, so later changes to the
	 * arguments are not seen. It does not notify the list view.
	 */
	void replaceData(final List dates, final Map gamesByDate) {
		this.dates.clear();
		this.gamesByDate.clear();
		this.gamesByDate.putAll(gamesByDate);
		this.dates.addAll(dates);
	}

	/**
	 * Returns the index just before the first match with an unset score, which is the last played
	 * match of the month. For example, set, set, unset gives 1, an unset first match gives 0, and
	 * five set scores give 4. An empty month gives -1.
	 */
	final int findLastPlayedPosition(final int groupPosition) {
		final String yearMonth = (String)dates.get(groupPosition);
		final List matches = (List)gamesByDate.get(yearMonth);
		final int count = matches.size();
		int i = 0;
		while (i < count) {
			if (!((MatchDate)matches.get(i)).score.isSet()) {
				if (i == 0) {
					return 0;
				}
				else {
					return i - 1;
				}
			}
			++i;
		}
		return count - 1;
	}

	public String getDate(int groupPosition) {
		return (String)this.dates.get(groupPosition);
	}

	public MatchDate getFixture(final int groupPosition, int childPosition) {
		// Goes from the group index to its year-month string, then to that month's list, then to
		// the child.
		return (MatchDate)((List)gamesByDate.get(getDate(groupPosition))).get(childPosition);
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getFixture(groupPosition, childPosition);
	}

	/**
	 * Ids are always 0 and hasStableIds is false, so the list view identifies rows by position
	 * alone.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0L;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parent) {
		View childView = convertView;
		ScheduleChildHolder holder;
		if (childView == null) {
			// The row is inflated without a parent. Its holder is stored as the tag so that a
			// recycled row skips the findViewById calls.
			childView = inflater.inflate(R.layout.schedule_item_child, null);
			holder = new ScheduleChildHolder(this);
			holder.dayText = (TextView)childView.findViewById(R.id.schedule_child_venue);
			holder.homeTeamText = (TextView)childView.findViewById(R.id.schedule_child_home_team);
			holder.scoreText = (TextView)childView.findViewById(R.id.schedule_child_score);
			holder.awayTeamText = (TextView)childView.findViewById(R.id.schedule_child_away_team);
			holder.timeText = (TextView)childView.findViewById(R.id.schedule_child_time);
			childView.setTag(holder);
		}
		else {
			holder = (ScheduleChildHolder)childView.getTag();
		}
		final MatchDate result = getFixture(groupPosition, childPosition);
		holder.dayText.setText(result.formatDay());
		holder.homeTeamText.setText(result.homeTeam);
		final StringBuffer scoreBuffer = new StringBuffer();
		// A set score is shown as "home : away". Otherwise a padded "VS" takes its place.
		if (result.score.isSet()) {
			scoreBuffer.append("  ").append(result.score.homeGoals).append(" : ").append(result.score.awayGoals).append("  ");
		}
		else {
			scoreBuffer.append("    VS    ");
		}
		holder.scoreText.setText(scoreBuffer.toString());
		holder.awayTeamText.setText(result.awayTeam);
		holder.timeText.setText(result.formatTime());
		// Even and odd rows get two different colour values, which alternates the row shading.
		childView.setBackgroundColor(childPosition % 2 == 0 ? -394759 : -1447447);
		return childView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ((List)gamesByDate.get(getDate(groupPosition))).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getDate(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.dates.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0L;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final TextView text;
		if (convertView == null) {
			text = (TextView)inflater.inflate(R.layout.schedule_item_group, null);
		}
		else {
			text = (TextView)convertView;
		}
		text.setText(getDate(groupPosition));
		return text;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
}
