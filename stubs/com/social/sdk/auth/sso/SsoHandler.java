// Stand-in for the social SDK's single sign-on: it opens no sign-in screen and signs in at once with a token.
package com.social.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.social.sdk.auth.AuthConfig;
import com.social.sdk.auth.AuthListener;

public class SsoHandler {
    public SsoHandler(Activity activity, AuthConfig config) {
    }

    public void authorize(AuthListener listener) {
        Bundle values = new Bundle();
        values.putString("access_token", "stand-in-token");
        values.putString("expires_in", "86400");
        listener.a(values);
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        // No sign-in screen was started, so there is no result to take.
    }
}
