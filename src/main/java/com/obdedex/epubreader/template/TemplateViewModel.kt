/*
 * Has no members of its own, so all behavior comes from EpubBaseViewModel.
 */
package com.obdedex.epubreader.template

import com.obdedex.epubreader.base.EpubBaseViewModel

class TemplateViewModel : EpubBaseViewModel() {
}
