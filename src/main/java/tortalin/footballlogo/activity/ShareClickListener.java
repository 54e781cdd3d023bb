package tortalin.footballlogo.activity;

import android.graphics.Bitmap;
import android.view.View;

import tortalin.footballlogo.util.AppUtils;

class ShareClickListener implements View.OnClickListener {
    private final View view;
    final LogoViewerPagerAdapter adapter;

    ShareClickListener(LogoViewerPagerAdapter adapter, View shareView) {
        this.adapter = adapter;
        this.view = shareView;
    }

    @Override
    public void onClick(View v) {
        // Hide the share button so it is not part of the captured image
        view.setVisibility(View.GONE);
        // Captures the whole content view into the share image file; the bitmap is recycled once
        // saved.
        Bitmap bitmap = AppUtils.captureView(this.adapter.activity.contentView);
        AppUtils.saveBitmap(bitmap, this.adapter.activity.getShareImagePath());
        bitmap.recycle();
        // Restores the button before either sharing or authorizing.
        view.setVisibility(View.VISIBLE);

        // Without authorization, authorize signs in with authListener instead of sharing
        // directly.
        if (this.adapter.activity.isAuthorized()) {
            this.adapter.activity.shareLogo();
        } else {
            this.adapter.activity.authorize(this.adapter.activity.authListener);
        }
    }
}
