package tortalin.footballlogo.activity;

import org.json.JSONException;
import org.json.JSONObject;

class UserIdCallback implements com.social.sdk.auth.net.RequestListener {
    final LogoViewerActivity activity;

    UserIdCallback(LogoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.a.l error) {
        activity.postBottomTip("分享失败，请稍候再试");
    }

    /**
     * Reads "uid" from the JSON response and requests that user's info with shareStartCallback.
     */
    @Override
    public void a(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-numeric "uid" throws JSONException, and the failure tip shows.
            Long uid = json.getLong("uid");
            activity.queryStatus(uid.longValue(), activity.shareStartCallback);
        } catch (JSONException e) {
            activity.postBottomTip("分享失败，请稍候再试");
        }
    }
}
