/*
 * Screen shell that inflates activity_template and pairs it with TemplateViewModel through
 * EpubBaseActivity. Each override only calls super, so all lifecycle, setup and LiveData wiring
 * come from the base class.
 */
package com.obdedex.epubreader.template

import android.os.Bundle
import com.obdedex.epubreader.R
import com.obdedex.epubreader.base.EpubBaseActivity
import com.obdedex.epubreader.databinding.ActivityTemplateBinding

class TemplateActivity :
    EpubBaseActivity<ActivityTemplateBinding, TemplateViewModel>(TemplateViewModel::class.java) {
    override var layoutResource: Int = R.layout.activity_template

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initInstance() {
        super.initInstance()
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
    }
}
