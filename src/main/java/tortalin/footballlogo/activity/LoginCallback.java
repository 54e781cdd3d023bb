package tortalin.footballlogo.activity;

import android.os.Bundle;

/**
 * Login result handler for LogoViewerActivity; only the Bundle callback does anything.
 */
class LoginCallback implements com.social.sdk.auth.AuthListener {
    final LogoViewerActivity activity;

    LoginCallback(LogoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Bundle values) {
        com.social.sdk.auth.AccessToken token = activity.restoreToken(values);
        // The token is stored and the share resumed only when token.isValid() is true; otherwise the
        // result is dropped silently.
        if (token.isValid()) {
            activity.storeToken(token);
            activity.shareLogo();
        }
    }

    @Override
    public void a(com.d.a.a.k error) {
    }

    @Override
    public void a(com.d.a.a.l error) {
    }
}
