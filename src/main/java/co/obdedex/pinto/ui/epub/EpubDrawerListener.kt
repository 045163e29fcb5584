/*
 * Drawer toggle bound to the reader activity and its drawer layout, with the content descriptions
 * passed straight through.
 */
package co.obdedex.pinto.ui.epub

import android.util.Log
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

class EpubDrawerListener(
    activity: EpubReaderActivity,
    layout: DrawerLayout,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(
    activity,
    layout,
    openDrawerContentDescRes,
    closeDrawerContentDescRes
) {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // An offset of exactly 0 means the drawer has fully closed, and only then is it logged.
        if(slideOffset==0f){
            Log.d("exploreActivity", "drawable Close")
        }
        // Always delegated, so the toggle's own slide handling still runs.
        super.onDrawerSlide(drawerView, slideOffset)
    }
}
