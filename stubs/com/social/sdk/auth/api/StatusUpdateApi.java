// Stand-in for the social SDK's posting call: keeps each post's text and image path in POSTS and
// answers with its "mid", or with the error set in failure.
package com.social.sdk.auth.api;

import java.util.ArrayList;
import java.util.List;

import com.d.a.a.l;
import com.social.sdk.auth.AccessToken;
import com.social.sdk.auth.net.RequestListener;

public class StatusUpdateApi {
    public static final List<String[]> POSTS = new ArrayList<>();
    public static l failure;

    public StatusUpdateApi(AccessToken token) {
    }

    public void update(String text, String imagePath, String latitude, String longitude, RequestListener listener) {
        if (failure != null) {
            listener.a(failure);
            return;
        }
        POSTS.add(new String[] {text, imagePath});
        listener.a("{\"mid\":\"" + POSTS.size() + "\"}");
    }
}
