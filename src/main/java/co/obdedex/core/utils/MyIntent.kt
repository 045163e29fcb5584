package co.obdedex.core.utils

import android.content.Context
import android.content.Intent

object MyIntent {

    /** Opens the system share sheet with the title and the link as plain text. */
    fun shareToSocial(context: Context, title: String, link: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            // For example, title "Book" gives "Book" and the link on two lines; a blank title
            // sends only the link.
            putExtra(Intent.EXTRA_TEXT, if (title.isBlank()) link else "$title\n$link")
        }
        // The new-task flag lets a context that is not an Activity start the chooser.
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
