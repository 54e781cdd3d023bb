/*
 * Turns a share reply into a bottom tip on the logo viewer: a success tip when the JSON has a
 * non-empty "mid". The failure tip shows for an error callback, an unparsable reply, or a missing
 * or empty "mid".
 */
package tortalin.footballlogo.activity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultCallback implements com.social.sdk.auth.net.RequestListener {
    final LogoViewerActivity activity;

    ShareResultCallback(LogoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.d.a.a.l error) {
        activity.postBottomTip("分享失败，请稍候再试");
    }

    @Override
    public void a(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getString throws when the key is missing, so the catch below covers that case too.
            String mid = json.getString("mid");
            if (TextUtils.isEmpty(mid)) {
                activity.postBottomTip("分享失败，请稍候再试");
            } else {
                activity.postBottomTip("成功分享至新浪微博");
            }
        } catch (JSONException e) {
            activity.postBottomTip("分享失败，请稍候再试");
        }
    }
}
