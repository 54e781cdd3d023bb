/*
 * Pages through the logos of the league passed as "league_info", with an ad banner and a social
 * share flow. onCreate sets contentView, loads the ad and the league, then builds the pager. The
 * four callback objects each hold this activity for login, user lookup, share start and share
 * result. shareLogo begins the share by passing userIdCallback to fetchStatuses, and
 * onActivityResult ends it by posting the returned text with the image at getShareImagePath.
 */
package tortalin.footballlogo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import tortalin.footballlogo.R;
import tortalin.footballlogo.league.BaseLeagueInfo;
import tortalin.footballlogo.util.AppUtils;

/**
 * 使用 ViewPager 来显示 League 对应的队徽
 */
public class LogoViewerActivity extends SocialShareActivity
{
	View contentView;
	BaseLeagueInfo leagueInfo;

	com.social.sdk.auth.AuthListener authListener = new LoginCallback(this);
	private com.social.sdk.auth.net.RequestListener userIdCallback = new UserIdCallback(this);
	com.social.sdk.auth.net.RequestListener shareStartCallback = new ShareStartCallback(this);
	private com.social.sdk.auth.net.RequestListener shareResultCallback = new ShareResultCallback(this);


	void postBottomTip(String message)
	{
		// Posting defers the tip to the UI thread's queue, so contentView must already be set by
		// onCreate.
		contentView.post(new ViewerStringRunnable(this, message));
	}

	final void shareLogo()
	{
		fetchStatuses(userIdCallback);
	}

	final void showBottomTip(String message)
	{
		com.devspark.appmsg.AppMsg toast = com.devspark.appmsg.AppMsg.makeText(this, message,
				com.devspark.appmsg.AppMsg.STYLE_INFO);
		toast.setLayoutGravity(Gravity.BOTTOM);
		toast.show();
	}

	final String getShareImagePath()
	{
		// Returns the same cache-dir file on every call, so each share overwrites the previous
		// image.
		return new File(getCacheDir(), "temp_share_image").getAbsolutePath();
	}

	private void initAd()
	{
		RelativeLayout container = (RelativeLayout) findViewById(R.id.view_container);
		com.qq.e.ads.f adView = new com.qq.e.ads.f(this, com.qq.e.ads.e.a, "YOUR_AD_APP_ID", "YOUR_AD_POSITION_ID");
		container.addView(adView);
		com.qq.e.ads.c adRequest = new com.qq.e.ads.c();
		adRequest.a(false);
		adRequest.a(31);
		adView.setAdListener(new AdCallback(this));
		adView.a(adRequest);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The share continues only for a successful result to request 1000 that carries data,
		// using its "content" text and the cached image.
		if (requestCode == 1000
				&& resultCode == RESULT_OK
				&& data != null)
		{
			String content = data.getStringExtra("content");
			shareText(content, getShareImagePath(), shareResultCallback);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer_main);
		contentView = findViewById(R.id.main_content);
		applyBackground(contentView);
		initAd();
		// The adapter below needs the league type, so leagueInfo must be read before the pager is
		// set up.
		leagueInfo = getIntent().getParcelableExtra("league_info");
		LogoViewerPagerAdapter adapter = new LogoViewerPagerAdapter(this);
		adapter.setLeague(leagueInfo.getLeagueType());
		ViewPager pager = (ViewPager) findViewById(R.id.league_logo_pager);
		if (AppUtils.hasHoneycomb())
		{
			pager.setPageTransformer(true, new DepthPageTransformer());
		}
		pager.setAdapter(adapter);
		// The long-press hint appears only for leagues that have a players parser.
		if (leagueInfo.hasPlayersParser())
		{
			showBottomTip("长按队徽查看球员列表");
		}
	}
}
