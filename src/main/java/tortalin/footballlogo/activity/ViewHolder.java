/*
 * Caches a player row's three text views so that recycled rows skip view lookups.
 */
package tortalin.footballlogo.activity;

import android.widget.TextView;

class ViewHolder {
    TextView rankView;
    TextView pointsView;
    TextView teamView;
    final PlayerListAdapter adapter;

    ViewHolder(PlayerListAdapter adapter) {
        this.adapter = adapter;
    }
}
