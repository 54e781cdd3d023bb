// Stand-in for the social SDK's user call: answers with the user's "screen_name".
package com.social.sdk.auth.api;

import com.social.sdk.auth.AccessToken;
import com.social.sdk.auth.net.RequestListener;

public class StatusQueryApi {
    public StatusQueryApi(AccessToken token) {
    }

    public void query(long uid, RequestListener listener) {
        listener.a("{\"uid\":" + uid + ",\"screen_name\":\"user" + uid + "\"}");
    }
}
