// Stand-in for the social SDK's account call: answers with the signed-in user's "uid".
package com.social.sdk.auth.api;

import com.social.sdk.auth.AccessToken;
import com.social.sdk.auth.net.RequestListener;

public class StatusListApi {
    public StatusListApi(AccessToken token) {
    }

    public void fetch(RequestListener listener) {
        listener.a("{\"uid\":10001}");
    }
}
