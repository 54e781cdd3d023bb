package tortalin.footballlogo.activity;

import android.os.Bundle;

/**
 * Login result handler for LogoViewerActivity; only the Bundle callback does anything.
 */
class LoginCallback implements com.d.a.a.g {
    final LogoViewerActivity activity;

    LoginCallback(LogoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Bundle values) {
        com.d.a.a.a_2 token = activity.createAccessToken(values);
        // The token is stored and the share resumed only when token.a() is true; otherwise the
        // result is dropped silently.
        if (token.a()) {
            activity.setAccessToken(token);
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
