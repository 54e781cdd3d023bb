// Stand-in for the social SDK's request listener: the JSON reply, or the error.
package com.social.sdk.auth.net;

public interface RequestListener {
    void a(String response);

    void a(com.d.a.a.l error);
}
