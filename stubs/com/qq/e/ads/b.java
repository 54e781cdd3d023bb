// Stand-in for the ad network's banner listener.
package com.qq.e.ads;

public interface b {
    void a();

    void b();
}
