/*
 * Shows a league's top-scorer table with player, team and goals (penalties) columns. It follows
 * the same flow as the squad screen: onCreate reads "league_info", labels the header, and then
 * shows cached scorers for the league or calls loadScorers. loadScorers starts TopScorersLoadTask
 * with the league's scorers url when the network is up, and otherwise shows a message. showScorers
 * switches to the list and refreshes the adapter.
 */
package tortalin.footballlogo.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.league.BaseLeagueInfo;
import tortalin.footballlogo.util.AppUtils;

/**
 * 联赛射手榜
 */
public class TopScorersActivity extends BaseLogoActivity {

    ProgressBar progressBar;
    /**
     * The progress bar, message text and list container are always set together, so only one shows
     * at a time.
     */
    TextView messageText;
    View listContainer;
    private TopScorersAdapter adapter;

    /**
     * League information
     */
    BaseLeagueInfo leagueInfo;

    private void initTableHeader() {
        View headerContainer = findViewById(R.id.headerContainer);

        // The squad table's cell ids are reused, so txtNumber holds the player, txtPlayer the team
        // and txtPosition the goals.
        TextView txtPlayer = (TextView)headerContainer.findViewById(R.id.txtNumber);
        txtPlayer.setText("球员");
        txtPlayer.setTypeface(null, Typeface.BOLD);
        txtPlayer.setBackgroundResource(R.color.table_header_cell_bg);
        
        TextView txtTeam = (TextView)headerContainer.findViewById(R.id.txtPlayer);
        txtTeam.setText("球队");
        txtTeam.setTypeface(null, Typeface.BOLD);
        txtTeam.setBackgroundResource(R.color.table_header_cell_bg);
        
        TextView txtGoals = (TextView)headerContainer.findViewById(R.id.txtPosition);
        txtGoals.setText("进球(点球)");
        txtGoals.setTypeface(null, Typeface.BOLD);
        txtGoals.setBackgroundResource(R.color.table_header_cell_bg);
    }

    void showScorers(List scorers) {
        progressBar.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
        // notifyDataSetChanged makes the ListView redraw with the new scorers.
        adapter.setScorers(scorers);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * 加载射手榜
     */
    void loadScorers() {
        // When offline, no task is started and nothing here retries.
        if (AppUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            listContainer.setVisibility(View.GONE);
            new TopScorersLoadTask(this).execute(leagueInfo.getScorersUrl());
        } else {
            messageText.setText("没有可用网络");
            progressBar.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen reuses the squad layout, which is why the header ids above have squad names.
        setContentView(R.layout.activity_players);
        leagueInfo = getIntent().getParcelableExtra("league_info");
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        messageText = (TextView)findViewById(R.id.txtMessage);
        listContainer = findViewById(R.id.listContainer);
        
        initTableHeader();
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
        listContainer.setVisibility(View.GONE);
        
        ListView listView = (ListView)listContainer.findViewById(R.id.listView);
        adapter = new TopScorersAdapter(this);
        listView.setAdapter(adapter);
        
        // The cache is keyed by league type. Only null triggers a load, so an empty cached list is
        // shown as an empty table.
        List scorers = LeagueTeams.getInstance().getTopScorers(leagueInfo.getLeagueType());
        if (scorers == null) {
            loadScorers();
        } else {
            showScorers(scorers);
        }
    }

}
