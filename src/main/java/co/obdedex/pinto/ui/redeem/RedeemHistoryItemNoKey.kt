package co.obdedex.pinto.ui.redeem

/** Default items() content type: always null. */
object RedeemHistoryItemNoKey : (Any?) -> Any? {
    /**
     * A null content type for every item, so all items share one type.
     */
    override fun invoke(p1: Any?): Any? = null
}
