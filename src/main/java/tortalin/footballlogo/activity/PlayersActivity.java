/*
 * Shows a team's squad as a three-column table of number, player and position. onCreate reads the
 * league and team url from the intent, labels the header, and then either shows a list already
 * cached for that url or calls loadPlayers. loadPlayers starts PlayersLoadTask when the network is
 * up, and otherwise shows a message. showPlayers is the single place that switches the screen to
 * the list. The progress bar, message text and list container are toggled together so that only
 * one of them shows.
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
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league.BaseLeagueInfo;
import tortalin.footballlogo.util.AppUtils;

/**
 * 球队球员数据界面
 */
public class PlayersActivity extends BaseLogoActivity {

    /**
     * Every state change sets all three views, keeping exactly one visible: loading, message, or
     * list.
     */
    ProgressBar progressBar;
    TextView messageText;
    View listContainer;
    private PlayerListAdapter adapter;

    /**
     * League information
     */
    BaseLeagueInfo leagueInfo;
    /**
     * 球队球员数据地址
     */
    UrlInfo teamUrl;
    
    private void initTableHeader() {
        View headerContainer = findViewById(R.id.headerContainer);

        TextView txtNumber = (TextView)headerContainer.findViewById(R.id.txtNumber);
        txtNumber.setText("号码");
        txtNumber.setTypeface(null, Typeface.BOLD);
        txtNumber.setBackgroundResource(R.color.table_header_cell_bg);
        
        TextView txtPlayer = (TextView)headerContainer.findViewById(R.id.txtPlayer);
        txtPlayer.setText("球员");
        txtPlayer.setTypeface(null, Typeface.BOLD);
        txtPlayer.setBackgroundResource(R.color.table_header_cell_bg);
        
        TextView txtPosition = (TextView)headerContainer.findViewById(R.id.txtPosition);
        txtPosition.setText("位置");
        txtPosition.setTypeface(null, Typeface.BOLD);
        txtPosition.setBackgroundResource(R.color.table_header_cell_bg);
    }

    /**
     * The list goes straight to the adapter. notifyDataSetChanged is needed because otherwise the
     * ListView would keep drawing the old rows.
     */
    void showPlayers(List players) {
        progressBar.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
        adapter.setItems(players);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * 加载球队球员数据
     */
    void loadPlayers() {
        // When offline, no task is started and the message stays up, because nothing in this class
        // retries.
        if (AppUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            listContainer.setVisibility(View.GONE);
            // The task is given this activity and the team url.
            new PlayersLoadTask(this).execute(teamUrl);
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
        setContentView(R.layout.activity_players);
        leagueInfo = getIntent().getParcelableExtra("league_info");
        // Callers must supply "team_url", because teamUrl.url is read below without a null check.
        teamUrl = getIntent().getParcelableExtra("team_url");
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        messageText = (TextView)findViewById(R.id.txtMessage);
        listContainer = findViewById(R.id.listContainer);
        
        initTableHeader();
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
        listContainer.setVisibility(View.GONE);
        
        ListView listView = (ListView)listContainer.findViewById(R.id.listView);
        adapter = new PlayerListAdapter(this);
        listView.setAdapter(adapter);
        
        // The cache is keyed by the url string. Only null counts as missing, so an empty cached
        // list is shown as an empty table rather than reloaded.
        List players = LeagueTeams.getInstance().getCachedList(teamUrl.url);
        if (players == null) {
            loadPlayers();
        } else {
            showPlayers(players);
        }
    }
    
}
