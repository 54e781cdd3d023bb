package tortalin.footballlogo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import tortalin.footballlogo.data.LeagueTeams;

class UpdateOpenListener implements DialogInterface.OnClickListener {
	
	final BaseLogoActivity activity;
	
    private final String url;
    private final LeagueTeams dataManager;
    
    UpdateOpenListener(final BaseLogoActivity activity, final String url, final LeagueTeams dataManager) {
		super();
		this.activity = activity;
		this.url = url;
		this.dataManager = dataManager;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The URL is cleared after the browser intent starts, so onResume does not offer the same
		// update again.
		final Uri uri = Uri.parse(url);
		activity.startActivity(new Intent("android.intent.action.VIEW", uri));
		dataManager.setNewestApkUrl(null);
	}

}
