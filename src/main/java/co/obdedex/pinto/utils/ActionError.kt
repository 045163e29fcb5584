/*
 * Turns error messages into dialogs shown over an activity. In checkError, an unauthorized message
 * opens a re-login dialog. Its button clears the database off the main thread, then wipes files,
 * caches and stored session values, and restarts at MainActivity. A used-receipt message gets its
 * own dialog, index-related messages are dropped silently, and anything else is shown as is, with
 * HTTP call failures swapped for a Thai connection-error text. noInternetError shows an offline
 * dialog whose button only dismisses it.
 */
package co.obdedex.pinto.utils

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import co.obdedex.core.amplitude.user.AmplitudeTagUserEvent
import co.obdedex.core.cache.Cache
import co.obdedex.core.utils.ApplicationDataUtils
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.table.AccessTokenTable
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.pinto.ui.main.MainActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

object ActionError {

    fun checkError(message: String, activity: Activity) {
        // Only the displayed text is replaced; the unauthorized check below still tests the
        // original message.
        val newMessage = if (message.contains("Failed to execute http call")) {
            "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
        } else {
            message
        }

        when {
            // This branch is tested first, so an unauthorized message never reaches the others,
            // and Locale.ROOT keeps the lowercase match independent of the device language.
            message.lowercase(Locale.ROOT).contains("unauthorized") -> {
                DialogUtils.showErrorDialogOneButton(activity, "เกิดข้อผิดพลาด", "กรุณาเข้าสู่ระบบใหม่อีกครั้ง", object: DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        // The database deletes run on the io scheduler, and the result is observed
                        // on the main thread because the cleanup that follows restarts activities.
                        val single = Single.fromCallable {
                            MyDatabase.database?.accessQuery()?.deleteAll(AccessTokenTable(0))
                            MyDatabase.database?.clearAllTables()
                            Unit
                        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturnItem(Unit)
                        single.subscribe {
                            // Wipe all local user data, then restart from the main screen
                            ApplicationDataUtils.clearApplicationData()
                            ApplicationDataUtils.deleteCache()
                            activity.cacheDir?.deleteRecursively()
                            activity.externalCacheDir?.deleteRecursively()
                            activity.filesDir?.deleteRecursively()
                            AmplitudeTagUserEvent.clearUserProperty()
                            MyApolloQueryClient("", activity).clearCache()

                            Cache.clearEndCursor()
                            Cache.clearBooleanHaveSync()
                            Cache.clearLibriesCount()
                            Cache.clearEndCursorBookmark()
                            Cache.clearAccessToken()

                            val intent = Intent(activity, MainActivity::class.java)
                            // CLEAR_TOP brings an existing MainActivity to the front and removes
                            // the activities above it.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                            ActivityCompat.finishAfterTransition(activity)
                            // finishAffinity closes this activity and those below it in the same
                            // task before the fresh MainActivity is started.
                            ActivityCompat.finishAffinity(activity)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                })
            }

            // This is an exact match, so a message that merely contains this text falls through to
            // the generic dialog.
            newMessage == "receipt_already_used" -> {
                DialogUtils.showErrorDialogWithTitle(activity, "ไม่สามารถกดรับอีบุ๊กได้", "เนื่องจากแพ็กเกจนี้ถูกใช้บนบัญชีปิ่นโตอื่นแล้ว")
            }

            // Messages containing "out of bounds" or "index:" match no branch, so no dialog is
            // shown for them.
            !(newMessage.contains("out of bounds") || newMessage.contains("index:"))  -> {
                DialogUtils.showErrorDialog(activity, newMessage)
            }
        }
    }

    fun noInternetError(activity: Activity) {
        DialogUtils.showNoInternetOneButtonDialog(activity, object : DialogUtils.Companion.DialogOneButtonListener {
            override fun onButtonClick(dialog: AppCompatDialog) {
                dialog.dismiss()
            }
        })
    }
}
