// Stand-in for the social SDK's token store: keeps the token in the app's preferences.
package com.social.sdk.auth.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.social.sdk.auth.AccessToken;

public class TokenKeeper {
    public static void write(Context context, AccessToken token) {
        context.getSharedPreferences("social_token", Context.MODE_PRIVATE).edit()
                .putString("token", token.token).putLong("expires_at", token.expiresAt).apply();
    }

    public static AccessToken read(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("social_token", Context.MODE_PRIVATE);
        AccessToken token = new AccessToken(prefs.getString("token", null), null);
        token.expiresAt = prefs.getLong("expires_at", 0);
        return token;
    }
}
