/*
 * Image dialog listener whose close callback does nothing.
 */
package com.obdedex.epubreader.fragment

import com.obdedex.epubreader.view.DialogShowImage

class ShowDialogImageListener : DialogShowImage.DialogClickListener {

    override fun onClickClose() {
    }

}
