/*
 * Handles the negative button of the update dialog that BaseLogoActivity builds. The activity
 * field is kept, but onClick uses only the shared LeagueTeams.
 */
package tortalin.footballlogo.activity;

import android.content.DialogInterface;

import tortalin.footballlogo.data.LeagueTeams;

class UpdateDismissListener implements DialogInterface.OnClickListener {
	
	final BaseLogoActivity activity;
	
	private final LeagueTeams dataManager;
	
	UpdateDismissListener(final BaseLogoActivity activity, final LeagueTeams dataManager) {
		super();
		this.activity = activity;
		this.dataManager = dataManager;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Clearing the URL stops onResume from showing the update dialog again.
		dataManager.setNewestApkUrl(null);
	}

}
