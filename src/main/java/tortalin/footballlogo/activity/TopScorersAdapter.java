/*
 * Backs a list of top scorers with the list given to setScorers. Each LeagueEntry's player, club
 * and goal count is shown in a recycled row held by TopScorersHolder. The list is kept by
 * reference, and the adapter never calls notifyDataSetChanged itself.
 */
package tortalin.footballlogo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.LeagueEntry;

class TopScorersAdapter extends BaseAdapter {
	
	final TopScorersActivity activity;
	
	private List scorers;
	private LayoutInflater inflater;

	public TopScorersAdapter(final TopScorersActivity activity) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity.context);
	}

	private void setTextAndBackground(final TextView textView, final String text, final int backgroundId) {
		textView.setText(text);
		textView.setBackgroundResource(backgroundId);
	}

	public LeagueEntry getScorer(final int position) {
		return (LeagueEntry)this.scorers.get(position);
	}

	/**
	 * Stores the reference as given. A null list makes getCount return 0.
	 */
	public void setScorers(final List scorers) {
		this.scorers = scorers;
	}

	@Override
	public int getCount() {
		return scorers == null ? 0 : scorers.size();
	}

	@Override
	public Object getItem(final int position) {
		return getScorer(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View scorerView = convertView;
		TopScorersHolder holder;
		if (scorerView == null) {
			// The row is inflated without a parent, and its holder is kept as the tag for reuse.
			scorerView = inflater.inflate(R.layout.topscorer_item, null);
			holder = new TopScorersHolder(this);
			holder.nameText = (TextView)scorerView.findViewById(R.id.player_name);
			holder.clubText = (TextView)scorerView.findViewById(R.id.player_club);
			holder.goalsText = (TextView)scorerView.findViewById(R.id.player_goals);
			scorerView.setTag(holder);
		}
		else {
			holder = (TopScorersHolder)scorerView.getTag();
		}

		final LeagueEntry entry = getScorer(position);
		// The goal count is always shown, and the penalties are added in parentheses only when
		// there are any. For example, 12 and 3 give "12(3)".
		StringBuffer goals = new StringBuffer(String.valueOf(entry.score.goals));
		if (entry.score.hasPenalties()) {
			goals.append('(');
			goals.append(entry.score.penalties);
			goals.append(')');
		}
		// Every field is reset to a white background, so a recycled row keeps no earlier styling.
		setTextAndBackground(holder.nameText, entry.player, android.R.color.white);
		setTextAndBackground(holder.clubText, entry.club, android.R.color.white);
		setTextAndBackground(holder.goalsText, goals.toString(), android.R.color.white);
		return scorerView;
	}

}
