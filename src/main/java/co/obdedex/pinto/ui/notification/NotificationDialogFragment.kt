/*
 * Hosts NotificationFragment inside a full-screen dialog. The style is chosen in onCreate, and the
 * inflated root is given the frame id that the child fragment is added into.
 */
package co.obdedex.pinto.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.R

/**
 * The notification screen as a full-screen dialog over the home page: its frame holds a
 * NotificationFragment, added once (after recreation the restored one is kept).
 */
class NotificationDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = NotificationDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, because that step reads the style and
        // theme set here.
        setStyle(STYLE_NORMAL, R.style.dialog_full_screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_notification, container, false)
        // The child transaction below targets this id, so the root view itself has to carry it.
        view.id = R.id.notificationDialogFrame
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking the container first means a fragment restored by the child manager is reused
        // rather than stacked under a second copy.
        if (childFragmentManager.findFragmentById(R.id.notificationDialogFrame) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.notificationDialogFrame, NotificationFragment.newInstance())
                .commit()
        }
    }
}
