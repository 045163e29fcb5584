/*
 * Holds four amount fields as mutable strings, each defaulting to empty.
 */
package co.obdedex.pinto.ui.deleteaccount.model

data class AccountRemovalDataModel(
  var earningsThb: String = "",
  var fee: String = "",
  var wht: String = "",
  var netThb: String = ""
)
