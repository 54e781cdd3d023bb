// Stand-in for the social SDK's app settings (app key and redirect address).
package com.social.sdk.auth;

public class AuthConfig {
    public final String appKey;
    public final String redirectUrl;

    private AuthConfig(String appKey, String redirectUrl) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
    }

    public static AuthConfig create(String appKey, String redirectUrl) {
        return new AuthConfig(appKey, redirectUrl);
    }
}
