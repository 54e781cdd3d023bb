/*
 * Opens the system wireless settings screen when the dialog button is pressed, starting the intent
 * from the LeagueLogoActivity it was given.
 */
package tortalin.footballlogo.activity;

import android.content.DialogInterface;
import android.content.Intent;

class WirelessSettingsListener implements DialogInterface.OnClickListener {
	
	final LeagueLogoActivity activity;
	
	WirelessSettingsListener(final LeagueLogoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		Intent wireless = new Intent("android.settings.WIRELESS_SETTINGS");
		activity.startActivity(wireless);
	}

}
