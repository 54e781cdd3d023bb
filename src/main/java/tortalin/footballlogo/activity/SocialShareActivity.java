/*
 * Adds sharing to a social account on top of BaseLogoActivity. onCreate builds the SSO handler and
 * loads any saved token. authorize starts sign-in, and its result comes back through
 * onActivityResult. storeToken keeps a new token in the field and in TokenKeeper. The query, list
 * and update calls each build a new API object from the current token, which isAuthorized checks
 * for being present and valid.
 */
package tortalin.footballlogo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.social.sdk.auth.AccessToken;
import com.social.sdk.auth.AuthConfig;
import com.social.sdk.auth.AuthListener;
import com.social.sdk.auth.api.StatusListApi;
import com.social.sdk.auth.api.StatusQueryApi;
import com.social.sdk.auth.api.StatusUpdateApi;
import com.social.sdk.auth.net.RequestListener;
import com.social.sdk.auth.sso.SsoHandler;
import com.social.sdk.auth.store.TokenKeeper;

public class SocialShareActivity extends BaseLogoActivity {

	private SsoHandler ssoHandler;
	private AccessToken accessToken;

	/**
	 * Builds a token from the bundle's access_token and expires_in strings. Nothing is stored
	 * here, so the result is passed to storeToken to keep it.
	 */
	protected AccessToken restoreToken(final Bundle values) {
		final String token = values.getString("access_token");
		final String expiresIn = values.getString("expires_in");
		return new AccessToken(token, expiresIn);
	}

	protected void queryStatus(final long id, final RequestListener listener) {
		new StatusQueryApi(accessToken).query(id, listener);
	}

    protected void storeToken(final AccessToken token) {
        accessToken = token;
        TokenKeeper.write(this, accessToken);
    }

	protected void fetchStatuses(final RequestListener listener) {
		new StatusListApi(accessToken).fetch(listener);
	}

	protected void authorize(final AuthListener listener) {
		ssoHandler.authorize(listener);
	}
	
	protected void shareText(final String contentText, final String imagePath, final RequestListener listener) {
		// The text is sent with @example_user appended, and imagePath is passed to update
		// unchanged.
		new StatusUpdateApi(accessToken).update(contentText + "@example_user", imagePath, null, null, listener);
	}

	protected boolean isAuthorized() {
		return accessToken != null && accessToken.isValid();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SSO result must be forwarded here, or the authorization started by authorize
        // never reaches its listener.
        ssoHandler.handleResult(requestCode, resultCode, data);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The handler exists only after this line, so authorize and onActivityResult depend on
        // onCreate having run.
        ssoHandler = new SsoHandler(this, AuthConfig.create("YOUR_APP_KEY", "http://www.wandoujia.com/apps/tortalin.footballlogo"));
        accessToken = TokenKeeper.read(this);
	}

}
