// Stand-in for the social SDK's sign-in listener: cancelled, signed in (token bundle), dialog error, error.
package com.social.sdk.auth;

import android.os.Bundle;

public interface AuthListener {
    void a();

    void a(Bundle values);

    void a(com.d.a.a.k error);

    void a(com.d.a.a.l error);
}
