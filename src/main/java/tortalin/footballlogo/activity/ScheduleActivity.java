/*
 * Shows a league's match schedule in an expandable list. The schedule may come from the
 * LeagueTeams cache or from ScheduleLoadTask when the network is up. onCreate builds the header
 * with a back button, the league title and a refresh button. It then calls showSchedule for cached
 * matches, or loadSchedule when there are none. showSchedule hands the matches to GroupingRunnable
 * on a new thread, so the progress bar stays visible while that grouping runs.
 */
package tortalin.footballlogo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.league.BaseLeagueInfo;
import tortalin.footballlogo.teams.League;
import tortalin.footballlogo.util.AppUtils;

/**
 * 联赛赛程界面
 */
public class ScheduleActivity extends BaseLogoActivity {

    ProgressBar progressBar;
    TextView messageText;
    /**
     * Groups cannot be collapsed by tapping, because of GroupClickBlocker, and the expand arrows
     * are hidden.
     */
    ExpandableListView scheduleList;

    /**
     * League information
     */
    BaseLeagueInfo leagueInfo;

    /**
     * 加载联赛赛程
     */
    final void loadSchedule() {
        if (AppUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            scheduleList.setVisibility(View.GONE);
            // The url comes from the league info, so the request depends on the "league_info"
            // extra having been passed in.
            new ScheduleLoadTask(this).execute(leagueInfo.getScheduleUrl());
        } else {
            messageText.setText("没有可用网络");
            progressBar.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            scheduleList.setVisibility(View.GONE);
        }
    }

    /**
     * 显示联赛赛程
     * @param matches  match list
     */
    void showSchedule(final List matches) {
        // The progress bar is shown here even though the data already exists, because grouping
        // still has to run off the UI thread before the list can be displayed.
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
        scheduleList.setVisibility(View.GONE);
        // Each call starts a fresh thread that receives this activity and the match list.
        new Thread(new GroupingRunnable(this, matches)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        leagueInfo = getIntent().getParcelableExtra("league_info");
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        messageText = (TextView)findViewById(R.id.txtMessage);
        scheduleList = (ExpandableListView) findViewById(R.id.scheduleList);
        // A null group indicator removes the default expand arrow from every group row.
        scheduleList.setGroupIndicator(null);
        scheduleList.setOnGroupClickListener(new GroupClickBlocker(this));
        ScheduleAdapter adapter = new ScheduleAdapter(this);
        scheduleList.setAdapter(adapter);
        {
            View headerContainer = findViewById(R.id.logoContainer);
            headerContainer.setBackgroundResource(R.drawable.logo_header_bg);

            View btnBack = headerContainer.findViewById(R.id.btnBack);
            btnBack.setBackgroundResource(R.drawable.selector_img_back_black);
            btnBack.setOnClickListener(new FinishClickListener(this));

            // 联赛名称
            TextView txtLogoItemHeader = (TextView) findViewById(R.id.txtLogoItemHeader);
            // The title is the league's display name with "赛程" appended.
            txtLogoItemHeader.setText(leagueInfo.getDisplayName(this) + "赛程");

            // 刷新按钮
            headerContainer.findViewById(R.id.btnRefresh).setVisibility(View.GONE);
            // The button is looked up again and ends up visible with the refresh label, a dark
            // background selector and a RefreshClickListener.
            Button btnRefresh = (Button)headerContainer.findViewById(R.id.btnRefresh);
            btnRefresh.setVisibility(View.VISIBLE);
            btnRefresh.setText(R.string.refresh);
            btnRefresh.setBackgroundResource(R.drawable.selector_btn_refresh_black);
            btnRefresh.setOnClickListener(new RefreshClickListener(this));
        }

        League league = leagueInfo.getLeagueType();
        List matches = LeagueTeams.getInstance().getSchedule(league);
        // Unlike the players and scorers screens, an empty cached list also triggers a network
        // load here, not only null.
        if (matches == null || matches.isEmpty()) {
            loadSchedule();
        } else {
            showSchedule(matches);
        }
    }
    
}
