/*
 * Shows one league's home screen, chosen by the League enum passed as the "league_type" extra, and
 * routes its buttons to the schedule, top scorers, logo viewer and logo quiz screens, or to a
 * standings refresh. onCreate builds the matching league info object first, and every other method
 * reads it, so nothing may run before selectLeague. Each navigation method logs an analytics event
 * and forwards the league info under "league_info". Season checks compare the league's start date
 * with the current GMT day, both to gate standings updates and to show a countdown in onResume.
 */
package tortalin.footballlogo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import tortalin.footballlogo.R;
import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.league.AsociacionDeFutbolArgentino;
import tortalin.footballlogo.league.BaseLeagueInfo;
import tortalin.footballlogo.league.BundesLiga;
import tortalin.footballlogo.league.CampeonatoBrasileiroSerieA;
import tortalin.footballlogo.league.ChineseSuperLeague;
import tortalin.footballlogo.league.Eredivisie;
import tortalin.footballlogo.league.JLeagueDivision1;
import tortalin.footballlogo.league.KLeagueClassic;
import tortalin.footballlogo.league.LaLiga;
import tortalin.footballlogo.league.Ligue1;
import tortalin.footballlogo.league.MajorLeagueSoccer;
import tortalin.footballlogo.league.NBA;
import tortalin.footballlogo.league.PremierLeague;
import tortalin.footballlogo.league.PrimeiraLiga;
import tortalin.footballlogo.league.RussianPremierLeague;
import tortalin.footballlogo.league.ScottishPremierLeague;
import tortalin.footballlogo.league.SerieA;
import tortalin.footballlogo.teams.League;
import tortalin.footballlogo.teams.SeasonState;
import tortalin.footballlogo.util.AppUtils;

public class LeagueLogoActivity extends BaseLogoActivity implements View.OnClickListener
{
	/**
	 * Set once by selectLeague from onCreate and left null when the enum value has no case, yet
	 * every later method dereferences it without a check.
	 */
	BaseLeagueInfo leagueInfo;
	/**
	 * Countdown label, visible only while the new season is still pending; onResume sets it.
	 */
	private TextView seasonCountdownView;

	/**
	 * 计算两个日期之间差了多少天
	 * 用来计算新赛季开赛的时间
	 *
	 * @param today 被减的日期
	 * @param date  减去的日期
	 * @return 返回相差天数，若为正表示 today 在 date 后，若为负则刚相反
	 */
	private long daysBetween(Calendar today, Calendar date)
	{
		// Both calendars are truncated to midnight in place, so only whole dates are compared and
		// the caller's Calendar objects are changed, including the one getStartDate returned.
		// Example: today Aug 10 and date Aug 5 give 5; swapped, they give -5.
		int d_year = today.get(Calendar.YEAR);
		int d_month = today.get(Calendar.MONTH);
		int d_day = today.get(Calendar.DAY_OF_MONTH);
		// clear() resets every field, so set() with only year, month and day leaves the hour,
		// minute, second and millisecond at zero.
		today.clear();
		today.set(d_year, d_month, d_day);

		int t_year = date.get(Calendar.YEAR);
		int t_month = date.get(Calendar.MONTH);
		int t_day = date.get(Calendar.DAY_OF_MONTH);
		date.clear();
		date.set(t_year, t_month, t_day);

		long time1 = today.getTimeInMillis();
		long time2 = date.getTimeInMillis();
		// 1000 * 3600 * 24 is 86,400,000 and fits in an int; the long division truncates toward
		// zero, so any gap shorter than a full day counts as 0.
		return (time1 - time2) / (1000 * 3600 * 24);
	}

	private void selectLeague(League type)
	{
		// A null type makes the enum switch throw NullPointerException, and a value with no case
		// leaves leagueInfo unchanged.
		switch (type)
		{
			case PREMIER_LEAGUE:
				leagueInfo = new PremierLeague();
				break;
			case LA_LIGA:
				leagueInfo = new LaLiga();
				break;
			case BUNDES_LIGA:
				leagueInfo = new BundesLiga();
				break;
			case SERIE_A:
				leagueInfo = new SerieA();
				break;
			case LIGUE_1:
				leagueInfo = new Ligue1();
				break;
			case PRIMEIRA_LIGA:
				leagueInfo = new PrimeiraLiga();
				break;
			case EREDIVISIE:
				leagueInfo = new Eredivisie();
				break;
			case SCOTTISH_PREMIER_LEAGUE:
				leagueInfo = new ScottishPremierLeague();
				break;
			case CAMPEONATO_BRASILEIRO_SERIE_A:
				leagueInfo = new CampeonatoBrasileiroSerieA();
				break;
			case ASOCIACION_DE_FUTBOL_ARGENTINO:
				leagueInfo = new AsociacionDeFutbolArgentino();
				break;
			case MAJOR_LEAGUE_SOCCER:
				leagueInfo = new MajorLeagueSoccer();
				break;
			case RUSSIAN_PREMIER_LEAGUE:
				leagueInfo = new RussianPremierLeague();
				break;
			case J_LEAGUE_DIVISION_1:
				leagueInfo = new JLeagueDivision1();
				break;
			case CHINESE_SUPER_LEAGUE:
				leagueInfo = new ChineseSuperLeague();
				break;
			case K_LEAGUE_CLASSIC:
				leagueInfo = new KLeagueClassic();
				break;
			case NBA:
				leagueInfo = new NBA();
				break;
		}
	}

	private void openSchedule()
	{
		StatService.onEvent(this, leagueInfo.getScheduleEventId(), "完全赛程");
		Intent intent = new Intent(this, ScheduleActivity.class);
		// LogoViewerActivity reads this same key back with getParcelableExtra, so the league info
		// travels as a Parcelable.
		intent.putExtra("league_info", leagueInfo);
		startActivity(intent);
	}

	private void openTopScorers()
	{
		StatService.onEvent(this, leagueInfo.getScorersEventId(), "射手榜");
		Intent intent = new Intent(this, TopScorersActivity.class);
		intent.putExtra("league_info", leagueInfo);
		startActivity(intent);
	}

	private void updatePointsTable()
	{
		StatService.onEvent(this, leagueInfo.getStandingsEventId(), "更新积分榜");
		// NEW_SEASON_NOT_SET matches neither of the first two branches, so a league without a
		// start date falls through to the network refresh. A pending or started season only shows
		// a message.
		SeasonState status = getNewSeasonStatus();
		if (status == SeasonState.NEW_SEASON_PENDING)
		{
			Toast.makeText(context, "新赛季尚未开赛，敬请期待", Toast.LENGTH_SHORT).show();
		}
		else if (status == SeasonState.NEW_SEASON_START)
		{
			Toast.makeText(context, "新赛季已开赛，请及时更新软件", Toast.LENGTH_SHORT).show();
		}
		else if (AppUtils.isNetworkAvailable(this))
		{
			// Runs only after the season checks and only when a network is available; the
			// standings URL is handed to a new RankUpdateTask.
			new RankUpdateTask(this).execute(leagueInfo.getStandingsUrl());
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("没有可用的网络");
			builder.setMessage("是否对网络进行设置？");
			// The positive answer goes to WirelessSettingsListener; the negative button only
			// dismisses the dialog.
			builder.setPositiveButton("是", new WirelessSettingsListener(this));
			builder.setNegativeButton("否", null);
			builder.show();
		}
	}


	final void openLogoViewer()
	{
		StatService.onEvent(this, leagueInfo.getLogoViewerEventId(), "浏览队徽");
		Intent intent = new Intent(LeagueLogoActivity.this, LogoViewerActivity.class);
		intent.putExtra("league_info", leagueInfo);
		startActivity(intent);
	}

	private void openLogoTest()
	{
		StatService.onEvent(this, leagueInfo.getLogoQuizEventId(), "队徽测试");
		List<TeamInfo> teamList = leagueInfo.loadStored(this);

		// The items are copied into an ArrayList because putParcelableArrayListExtra takes only an
		// ArrayList of Parcelables. LogoTestActivity reads the list back under "random_team_list".
		ArrayList<TeamInfo> list = new ArrayList<TeamInfo>(teamList.size());

		for (TeamInfo team : teamList)
		{
			list.add(team);
		}
		Intent intent = new Intent(LeagueLogoActivity.this, LogoTestActivity.class);
		intent.putParcelableArrayListExtra("random_team_list", list);
		startActivity(intent);
	}

	private SeasonState getNewSeasonStatus()
	{
		Calendar startDate = leagueInfo.getStartDate();
		if (startDate == null)
		{
			return SeasonState.NEW_SEASON_NOT_SET;
		}
		// daysBetween(startDate, now) is the start day minus today, so a negative value means the
		// start day has passed. Example: start Aug 10 and today Aug 12 gives -2, so
		// NEW_SEASON_START; today Aug 10 gives 0, so the state stays PENDING.
		Calendar c_now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// 开赛日期早于今天，说明新赛季已经开始
		if (daysBetween(startDate, c_now) < 0)
		{
			return SeasonState.NEW_SEASON_START;
		}
		else
		{
			return SeasonState.NEW_SEASON_PENDING;
		}
	}

	@Override
	public void onClick(View v)
	{
		// Each id is registered in onCreate, but schedule and top scorers are registered only when
		// the league has those URLs, so their cases fire only then.
		switch (v.getId())
		{
			case R.id.back:
				finish();
				break;
			case R.id.all_schedule:
				openSchedule();
				break;
			case R.id.top_scorers:
				openTopScorers();
				break;
			case R.id.update_point_table:
				updatePointsTable();
				break;
			case R.id.view_logo_btn:
				openLogoViewer();
				break;
			case R.id.test_nn_btn:
				openLogoTest();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_league_main);
		// Must run before any leagueInfo access further down.
		League leagueType = (League) getIntent().getSerializableExtra("league_type");
		selectLeague(leagueType);
		View homeHeader = findViewById(R.id.home_header);
		homeHeader.setBackgroundResource(R.drawable.header_bg);
		View back = homeHeader.findViewById(R.id.back);
		back.setBackgroundResource(R.drawable.back_btn_bg);
		TextView leagueName = (TextView) findViewById(R.id.league_name);
		leagueName.setText(leagueInfo.getDisplayName(this));
		Button allSchedule = (Button) homeHeader.findViewById(R.id.all_schedule);
		// A button for data the league lacks is hidden, not disabled, and gets no click listener.
		if (leagueInfo.hasScheduleUrl())
		{
			allSchedule.setText(R.string.schedule_name);
			allSchedule.setBackgroundResource(R.drawable.header_button_bg);
			allSchedule.setOnClickListener(this);
		}
		else
		{
			allSchedule.setVisibility(View.GONE);
		}
		Button topScorers = (Button) homeHeader.findViewById(R.id.top_scorers);
		if (leagueInfo.hasScorersUrl())
		{
			topScorers.setText(R.string.top_scorers_name);
			topScorers.setBackgroundResource(R.drawable.header_button_bg);
			topScorers.setOnClickListener(this);
			topScorers.setVisibility(View.VISIBLE);
		}
		else
		{
			topScorers.setVisibility(View.GONE);
		}
		seasonCountdownView = (TextView) findViewById(R.id.season_countdown);
		ImageView leagueLogo = (ImageView) findViewById(R.id.league_logo);
		applyImage(leagueLogo, leagueInfo.getLogoFileName());
		back.setOnClickListener(this);
		findViewById(R.id.update_point_table).setOnClickListener(this);
		findViewById(R.id.view_logo_btn).setOnClickListener(this);
		findViewById(R.id.test_nn_btn).setOnClickListener(this);
	}


	@Override
	protected void onResume()
	{
		// Recomputed on every resume, so the countdown stays current when the user comes back on a
		// later day.
		SeasonState state = getNewSeasonStatus();
		if (state == SeasonState.NEW_SEASON_NOT_SET || state == SeasonState.NEW_SEASON_START)
		{
			seasonCountdownView.setVisibility(View.GONE);
		}
		else if (state == SeasonState.NEW_SEASON_PENDING)
		{
			seasonCountdownView.setVisibility(View.VISIBLE);
			Calendar c_today = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			// PENDING is returned only when the start date is non-null and not yet passed, so days
			// is 0 or more; a season starting today shows 0.
			long days = daysBetween(leagueInfo.getStartDate(), c_today);
			String str = "距离新赛季开赛还有<font color=\"#ff0000\">" + days + "</font>天";
			// Html.fromHtml turns the font tag into a red span around the day count.
			Spanned content = Html.fromHtml(str);
			seasonCountdownView.setText(content);
		}
		super.onResume();
	}

}
