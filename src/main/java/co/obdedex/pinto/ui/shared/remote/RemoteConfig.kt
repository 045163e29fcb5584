/*
 * Reads feature toggles, banner URLs and announcements from Firebase Remote Config. Each suspend
 * function fetches and activates the shared config, awaits it, reads one key as a string and
 * parses it as JSON with the core extensions, often matching a version list against
 * VersionUtils.versionName. Failures turn into a fallback of false, an empty string or null
 * instead of throwing, while fetchAnnouncement logs to Crashlytics and publishes into two state
 * flows that collectors observe. Two functions set a zero minimum fetch interval on the shared
 * instance, which can also govern fetches made afterwards by the others.
 */
package co.obdedex.pinto.ui.shared.remote

import co.obdedex.core.extension.toArrayClass
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.pinto.utils.VersionUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

object RemoteConfig {

    private const val KEY_REVIEW_PROCESSING_VERSIONS = "review_processing_versions"
    private const val KEY_FEED_COUPON_BANNER_URL = "feed_coupon_banner_url"
    private const val KEY_FEED_MEMBERSHIP_BANNER_URL = "feed_membership_banner_url"
    private const val KEY_ANNOUNCEMENT_FEED = "announcement_feed"
    private const val KEY_ANNOUNCEMENT_LIBRARY = "announcement_library"
    private const val KEY_TOGGLE_FORCE_UPDATE_VERSION = "toggle_inAppUpdate_forceUpdateVersions"
    private const val KEY_TOGGLE_PRICE_DISPLAY = "toggle_price_display"
    private const val KEY_TOGGLE_WIST_LIST_GO_TO_CART_BUTTON = "toggle_wishlist_goToCartButton"
    private const val KEY_FEED_BANNER_INJECTION_ITEMS = "banner_injection_items"

    /**
     * Holds the latest enabled feed announcement, or null when disabled; only fetchAnnouncement
     * writes it.
     */
    val announcementFeedFlow: MutableStateFlow<AnnouncementModel?> = MutableStateFlow(null)
    val announcementLibraryFlow: MutableStateFlow<AnnouncementModel?> = MutableStateFlow(null)

    /**
     * True only when the JSON string array under the key contains the running versionName, e.g.
     * ["1.2.0","1.3.0"] on 1.3.0 gives true; a missing or unparseable list gives false.
     */
    suspend fun getIsForceUpdate(): Boolean {
        return try {
            with(Firebase.remoteConfig) {
                fetchAndActivate().await()
                val forceUpdateVersions =
                    getString(KEY_TOGGLE_FORCE_UPDATE_VERSION).toArrayClass(String::class.java)
                        ?.filter { it == VersionUtils.versionName }
                forceUpdateVersions.isNullOrEmpty().not()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same version match on the review-processing key; any exception, including a failed fetch,
     * yields false.
     */
    suspend fun getIsReleasePlayStore(): Boolean {
        return try {
            with(Firebase.remoteConfig) {
                fetchAndActivate().await()
                val processingVersions =
                    getString(KEY_REVIEW_PROCESSING_VERSIONS).toArrayClass(String::class.java)
                        ?.filter { it == VersionUtils.versionName }
                processingVersions.isNullOrEmpty().not()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The feed flow is set before the library JSON is parsed, so a failure there leaves the
     * library flow at its previous value while the feed flow is already updated.
     */
    suspend fun fetchAnnouncement() {
        try {
            with(Firebase.remoteConfig) {
                fetchAndActivate().await()
                val feedJson = getString(KEY_ANNOUNCEMENT_FEED)
                val libraryJson = getString(KEY_ANNOUNCEMENT_LIBRARY)
                val feed = feedJson.toClass(AnnouncementModel::class.java)
                // Comparing with true treats a null isEnable as disabled, which clears the flow.
                if (feed.isEnable == true) {
                    announcementFeedFlow.emit(feed)
                } else {
                    announcementFeedFlow.emit(null)
                }
                val library = libraryJson.toClass(AnnouncementModel::class.java)
                if (library.isEnable == true) {
                    announcementLibraryFlow.emit(library)
                } else {
                    announcementLibraryFlow.emit(null)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.log("Announcement Error")
            Firebase.crashlytics.recordException(e)
        }
    }

    suspend fun getIsHiddenCartButtonEvent(): Boolean {
        return try {
            with(Firebase.remoteConfig) {
                fetchAndActivate().await()
                val wishListString = getString(KEY_TOGGLE_WIST_LIST_GO_TO_CART_BUTTON)
                val wishListModel = wishListString.toClass(ToggleWishListModel::class.java)
                // Listed versions always hide the button; otherwise the model's flag decides
                val isHidden = if (wishListModel.versions.isNullOrEmpty()) {
                    wishListModel.isHidden
                } else {
                    // The !! relies on the isNullOrEmpty check above, because a property of
                    // another object is not smart-cast.
                    wishListModel.versions!!.any { VersionUtils.versionName == it } ||
                            wishListModel.isHidden
                }
                isHidden
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An empty string stands for both a failed fetch and an unset key, so callers cannot tell them
     * apart.
     */
    suspend fun getCouponBannerUrl(): String {
        return try {
            with(Firebase.remoteConfig) {
                fetchAndActivate().await()
                getString(KEY_FEED_COUPON_BANNER_URL)
            }
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getMembershipBannerUrl(): String {
        return try {
            with(Firebase.remoteConfig) {
                fetchAndActivate().await()
                getString(KEY_FEED_MEMBERSHIP_BANNER_URL)
            }
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getFeedBannerInjectionItems(): List<BannerInjectionItem>? {
        return try {
            val configSettings = remoteConfigSettings {
                // HOURS.toSeconds(0) is 0 seconds, so every call may go to the network instead of
                // the cached values.
                minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(0)
            }
            with(Firebase.remoteConfig) {
                // The returned task is not awaited; the fetch below starts immediately.
                setConfigSettingsAsync(configSettings)
                fetchAndActivate().await()
                val json = getString(KEY_FEED_BANNER_INJECTION_ITEMS)
                // The config holds an array of strings, and each one is passed through toJson and
                // then parsed into a BannerInjectionItem; a null list gives an empty result, while
                // a parse error on any element makes the whole result null.
                val list = json.toArrayClass(String::class.java)
                val banners = arrayListOf<BannerInjectionItem>()
                list?.forEach { string ->
                    banners.add(string.toJson().toClass(BannerInjectionItem::class.java))
                }
                return@with banners
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getIsTogglePriceDisplay(): Boolean {
        return try {
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(0)
            }
            with(Firebase.remoteConfig) {
                setConfigSettingsAsync(configSettings)
                fetchAndActivate().await()
                val json = getString(KEY_TOGGLE_PRICE_DISPLAY)
                val model = json.toClass(TogglePriceDisplayModel::class.java)
                // Elvis binds tighter than &&, so this is true only when versions contains the
                // running version and isHidden is true or absent, e.g. ["2.0"] with isHidden null
                // gives true on 2.0 and false on 2.1.
                model.versions?.contains(VersionUtils.versionName) ?: false &&
                        (model.isHidden ?: true)
            }
        } catch (e: Exception) {
            false
        }
    }
}
