/*
 * Caches one top-scorer row's three TextViews for reuse by TopScorersAdapter.
 */
package tortalin.footballlogo.activity;

import android.widget.TextView;

class TopScorersHolder {
	
	final TopScorersAdapter adapter;
	
	TextView nameText;
	TextView clubText;
	TextView goalsText;
	
	TopScorersHolder(final TopScorersAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
}
