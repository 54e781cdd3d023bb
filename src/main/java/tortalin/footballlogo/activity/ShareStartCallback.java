/*
 * Handles the user-info reply in the share flow. It reads "screen_name" from the JSON and opens
 * ShareActivity for a result with request code 1000, passing that name and the share image path.
 * An error callback or an unparsable reply shows the failure tip instead.
 */
package tortalin.footballlogo.activity;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

class ShareStartCallback implements com.social.sdk.auth.net.RequestListener {
    final LogoViewerActivity activity;

    ShareStartCallback(LogoViewerActivity activity) {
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
            // A response without "screen_name" throws; the share screen does not open and the
            // failure tip shows.
            String userName = json.getString("screen_name");
            Intent intent = new Intent(activity.context, ShareActivity.class);
            intent.putExtra("user_name", userName);
            intent.putExtra("image_path", activity.getShareImagePath());
            activity.startActivityForResult(intent, 1000);
        } catch (JSONException e) {
            activity.postBottomTip("分享失败，请稍候再试");
        }
    }
}
