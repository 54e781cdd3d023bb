// Stand-in for the social SDK's access token: a token string that is valid until its lifetime runs out.
package com.social.sdk.auth;

import android.text.TextUtils;

public class AccessToken {
    public final String token;
    public long expiresAt;

    public AccessToken(String token, String expiresIn) {
        this.token = token;
        expiresAt = TextUtils.isEmpty(expiresIn) ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresAt;
    }
}
