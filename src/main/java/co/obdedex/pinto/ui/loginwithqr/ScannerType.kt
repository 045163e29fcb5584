/*
 * Names which decoder produced a ScanResult; parcels store it by constant name.
 */
package co.obdedex.pinto.ui.loginwithqr

enum class ScannerType {
    ZXing,
    MLKit
}
