// Stand-in for Facebook's sign-in service on the Robolectric host (the service and the Facebook app can't be had
// here; not the real login): LoginManager's login, instead of opening Facebook's login screen, hands the callback
// registered for it a successful LoginResult with the access token that the stand-in server knows (TOKEN, user
// fbfan), on the main thread after the call returns, as LoginManager hands the result once that screen closes.
package co.obdedex.pinto.host

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LoginManager::class)
class ShadowLoginManager {
    companion object {
        const val TOKEN = "fb-test-token"
    }

    private var callback: FacebookCallback<LoginResult>? = null

    @Implementation
    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        // Only the most recently registered callback gets the result.
        this.callback = callback
    }

    @Implementation
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        val token = AccessToken(TOKEN, FacebookSdk.getApplicationId(), "fbfan", permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // Every requested permission is granted and none is declined.
        val result = LoginResult(token, null, permissions.toSet(), emptySet())
        // With no callback registered, the result is dropped.
        Handler(Looper.getMainLooper()).post { callback?.onSuccess(result) }
    }
}
