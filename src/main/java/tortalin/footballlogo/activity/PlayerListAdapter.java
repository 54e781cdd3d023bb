/*
 * Fills list rows from a list set through setItems and recycles rows through a ViewHolder stored
 * in each row's tag. getView inflates the row layout only when no view is offered for reuse,
 * caches its three text views once, and then rewrites all three cells on every bind.
 */
package tortalin.footballlogo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.RankedTeam;

/**
 * List adapter for the players screen; each row shows a RankedTeam's rank text, name and
 * position.
 */
class PlayerListAdapter extends BaseAdapter {
    /**
     * This is null until setItems is called, and getCount reports zero while it is null.
     */
    private List items;
    private LayoutInflater inflater;
    final PlayersActivity activity;

    public PlayerListAdapter(PlayersActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity.context);
    }

    private void setCellText(TextView textView, String text, int color) {
        textView.setText(text);
        // The int is a resource id passed to setBackgroundResource, not a color value.
        textView.setBackgroundResource(color);
    }

    /**
     * Throws if items is null or the position is out of range.
     */
    public RankedTeam getItemAt(int position) {
        return (RankedTeam) this.items.get(position);
    }

    /**
     * Stores the list without notifying; a visible list needs notifyDataSetChanged afterwards.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the row's root element are
            // not applied.
            convertView = inflater.inflate(R.layout.player_item, null);
            viewHolder = new ViewHolder(this);
            viewHolder.rankView = (TextView) convertView.findViewById(R.id.rank);
            viewHolder.teamView = (TextView) convertView.findViewById(R.id.team);
            viewHolder.pointsView = (TextView) convertView.findViewById(R.id.player_points);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, which skips the findViewById lookups.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RankedTeam rankedTeam = getItemAt(position);
        // Every cell is given the same white background on each bind, so a recycled row carries no
        // leftover styling.
        int color = android.R.color.white;
        setCellText(viewHolder.rankView, rankedTeam.getRankText(), color);
        setCellText(viewHolder.teamView, rankedTeam.name, color);
        // The points column shows the position.
        setCellText(viewHolder.pointsView, rankedTeam.position, color);

        return convertView;
    }
}
