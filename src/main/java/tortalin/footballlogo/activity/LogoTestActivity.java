/*
 * Starts a logo quiz over the teams passed in the "random_team_list" extra, paging through them
 * with a LogoTestPagerAdapter.
 */
package tortalin.footballlogo.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

import tortalin.footballlogo.R;
import tortalin.footballlogo.util.AppUtils;

public class LogoTestActivity extends BaseLogoActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo_test);
		View rootView = findViewById(R.id.main_content);
		applyBackground(rootView);
		// A raw list holding the TeamInfo items that LeagueLogoActivity put under this key.
		ArrayList teams = getIntent().getParcelableArrayListExtra("random_team_list");
		LogoTestPagerAdapter adapter = new LogoTestPagerAdapter(this);
		adapter.setTeams(teams);
		ViewPager pager = (ViewPager) findViewById(R.id.test_logo_pager);
		// setPageTransformer only works from Honeycomb on, so older devices keep the default
		// slide.
		if (AppUtils.hasHoneycomb())
		{
			pager.setPageTransformer(true, new DepthPageTransformer());
		}
		pager.setAdapter(adapter);
	}
}
