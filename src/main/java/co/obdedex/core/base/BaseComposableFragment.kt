package co.obdedex.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the fragments whose view is Compose content (each builds it in onCreateView);
 * subscribeLiveData runs once the view is created.
 */
abstract class BaseComposableFragment : Fragment() {

    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeLiveData()
    }

    open fun subscribeLiveData() {

    }
}
