/*
 * Pager adapter for the logo quiz screen, where each page shows one team's logo, a question-mark
 * image and the team name. The team list comes from outside through setTeams and is read on every
 * getCount and instantiateItem call, so until it is set the pager has no pages. Pages are inflated
 * on demand and added to the ViewPager by hand, and their logo drawable is cleared when the pager
 * destroys them.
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

import java.util.ArrayList;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.TeamInfo;

class LogoTestPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    final LogoTestActivity activity;
    private ArrayList teams;

    public LogoTestPagerAdapter(LogoTestActivity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.teams == null ? 0 : this.teams.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the view is attached below and detached in destroyItem.
        View view = inflater.inflate(R.layout.logo_test_view_page, null);
        ImageView logoView = (ImageView) view.findViewById(R.id.image);
        ImageView questionView = (ImageView) view.findViewById(R.id.question);
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TeamInfo team = (TeamInfo) this.teams.get(position);
        nameView.setText(team.name);
        activity.applyImage(logoView, team.logoPath);
        activity.applyImage(questionView, "question_mark.png");
        // Tapping the question mark reveals the team name
        questionView.setOnClickListener(new QuestionClickListener(this,questionView, nameView));
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        ImageView logoView = (ImageView) view.findViewById(R.id.image);
        // Clearing the drawable drops the page's reference to the logo image before the view is
        // detached.
        logoView.setImageDrawable(null);
        ((ViewPager) container).removeView(view);
    }

    /**
     * This does not notify the pager; after replacing a list that is already shown,
     * notifyDataSetChanged is needed because ViewPager checks the count against the adapter.
     */
    public void setTeams(ArrayList teams) {
        this.teams = teams;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }
}
