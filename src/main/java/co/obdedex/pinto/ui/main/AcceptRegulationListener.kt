/*
 * Answers the confirm button of a terms-and-conditions bottom dialog by accepting, through the
 * activity's terms view model, the regulation item given at construction. A null id is sent as an
 * empty string.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.network.model.term.RegulationItem
import co.obdedex.pinto.ui.term.TermAndConditionBottomDialog

class AcceptRegulationListener(
    private val activity: MainActivity,
    private val regulationItem: RegulationItem
) : TermAndConditionBottomDialog.TernAndConditionBottomDialogListener {
    override fun onConfirmTermAndCondition() {
        activity.termAndConViewModel.acceptRegulation(regulationItem.id.orEmpty())
    }
}
