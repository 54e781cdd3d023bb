// Stand-in for the app store's self-update check: it finds no update.
package com.xiaomi.market.sdk;

import android.content.Context;

public class b {
    public static void a(Context context) {
    }
}
