/*
 * Pager adapter for the logo viewer, with one page per team of the current league showing the
 * name, the standing text and the logo. The team list is not held here: every getCount and
 * instantiateItem call asks LeagueTeams for the teams of the league set through setLeague. Each
 * page wires a long press on the logo to the players screen and a share button that captures the
 * activity's content view.
 */
package tortalin.footballlogo.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.teams.League;

class LogoViewerPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    final LogoViewerActivity activity;
    private League league;

    public LogoViewerPagerAdapter(LogoViewerActivity activity) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Looked up on every call instead of stored, so getCount and instantiateItem read from the
     * same source.
     */
    private List loadTeams() {
        return LeagueTeams.getInstance().getTeams(activity.context, league);
    }

    @Override
    public int getCount() {
        List teams = loadTeams();
        // A null list counts as zero pages.
        return teams == null ? 0 : teams.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List teams = loadTeams();
        // Relies on the list being non-null and the position being in range, which holds while the
        // lookup returns the same list that getCount counted.
        TeamInfo team = (TeamInfo) teams.get(position);
        View view = this.inflater.inflate(R.layout.viewer_item, null);
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView dateView = (TextView) view.findViewById(R.id.founded_date);
        ImageView logoView = (ImageView) view.findViewById(R.id.image);
        logoView.setOnLongClickListener(new TeamLongClickListener(this, team));
        View shareView = view.findViewById(R.id.share_button);
        shareView.setOnClickListener(new ShareClickListener(this, shareView));
        nameView.setText(team.name);
        dateView.setText(team.standing);
        activity.applyImage(logoView, team.logoPath);
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ImageView logoView = (ImageView) view.findViewById(R.id.image);
        // Clearing the drawable drops the page's reference to the logo image before the view is
        // removed.
        logoView.setImageDrawable(null);
        ((ViewPager) container).removeView(view);
    }

    public void setLeague(League league) {
        // This does not notify the pager; after switching leagues on a visible pager,
        // notifyDataSetChanged is needed.
        this.league = league;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
