// Stand-in for the ad network's banner view: an empty view that takes no room and answers every request with no ad.
package com.qq.e.ads;

import android.app.Activity;
import android.view.View;

public class f extends View {
    private b listener;

    public f(Activity activity, e size, String appId, String positionId) {
        super(activity);
        setVisibility(GONE);
    }

    public void setAdListener(b listener) {
        this.listener = listener;
    }

    public void a(c request) {
        if (listener != null) {
            listener.b();
        }
    }
}
