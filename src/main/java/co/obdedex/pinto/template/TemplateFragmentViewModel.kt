/*
 * Declares no state or behaviour beyond what BaseViewModel provides.
 */
package co.obdedex.pinto.template

import co.obdedex.pinto.base.BaseViewModel

class TemplateFragmentViewModel : BaseViewModel() {
}
