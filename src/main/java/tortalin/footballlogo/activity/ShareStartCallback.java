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
    }

    /**
     * Opens ShareActivity with the response's "screen_name" and the saved share image path.
     */
    @Override
    public void a(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A response without "screen_name" throws and is ignored, so the share screen never
            // opens.
            String userName = json.getString("screen_name");
            Intent intent = new Intent(activity.context, ShareActivity.class);
            intent.putExtra("user_name", userName);
            intent.putExtra("image_path", activity.getShareImagePath());
            // Request code 1000 marks this share screen when its result returns to the activity.
            activity.startActivityForResult(intent, 1000);
        } catch (JSONException e) {
        }
    }
}
