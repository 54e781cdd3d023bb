/*
 * Receives two no-argument callbacks from the ad library for the logo viewer and ignores both of
 * them.
 */
package tortalin.footballlogo.activity;

class AdCallback implements com.qq.e.ads.b {
    final LogoViewerActivity activity;

    AdCallback(LogoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
