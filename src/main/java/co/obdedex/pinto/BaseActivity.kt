package co.obdedex.pinto

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the activities that set their own content view and wire their own views.
 */
open class BaseActivity : AppCompatActivity()
