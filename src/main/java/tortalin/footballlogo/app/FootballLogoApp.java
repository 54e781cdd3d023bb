package tortalin.footballlogo.app;

import android.app.Application;

/**
 * This class allows us to create application-wide objects.
 */
public class FootballLogoApp extends Application {
    /**
     * Place for application-wide setup. Keep the super.onCreate() call.
     */
    @Override
    public void onCreate() {
    	super.onCreate();
    }
}
