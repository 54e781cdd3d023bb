// Stand-in for the ad network's banner request: it only holds its settings.
package com.qq.e.ads;

public class c {
    boolean showCloseButton;
    int refreshSeconds;

    public void a(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void a(int refreshSeconds) {
        this.refreshSeconds = refreshSeconds;
    }
}
