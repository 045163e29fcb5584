// Stand-in for Google Play services' dynamic-link lookup (a device service the Robolectric host lacks; not the
// real service): FirebaseDynamicLinks.getInstance() answers from the intent itself, a link when the intent carries
// one (its "link" query parameter, else the URI), none when it carries none, as the service does for a plain launch.
package co.obdedex.pinto.host

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FirebaseDynamicLinks::class)
class ShadowFirebaseDynamicLinks {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseDynamicLinks = HostDynamicLinks
    }

    private object HostDynamicLinks : FirebaseDynamicLinks() {
        /**
         * An intent without data gives no link.
         */
        override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> = lookUp(intent.data)

        override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData> = lookUp(uri)

        private fun lookUp(uri: Uri?): Task<PendingDynamicLinkData> {
            // A "link" query parameter wins; without one the whole URI is the link.
            val link = uri?.getQueryParameter("link") ?: uri?.toString()
            // No URI still gives a successful task, with null data, rather than a failed one.
            return Tasks.forResult(link?.let { object : PendingDynamicLinkData(it, 0, 0L, null) {} })
        }

        override fun createDynamicLink(): DynamicLink.Builder = throw UnsupportedOperationException("no Play services on the host")
    }
}
