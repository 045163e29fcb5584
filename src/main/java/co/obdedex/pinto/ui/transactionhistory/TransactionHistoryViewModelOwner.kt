/*
 * Builds a Koin ViewModelOwner that uses the activity as both its store owner and its state
 * registry owner.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

fun ComponentActivity.transactionHistoryViewModelOwner(): ViewModelOwner = ViewModelOwner.from(this, this)
