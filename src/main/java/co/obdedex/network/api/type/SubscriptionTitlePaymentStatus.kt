/*
 * Kotlin counterpart of the GraphQL enum SubscriptionTitlePaymentStatus, with six server states
 * plus UNKNOWN__. Its companion exposes the schema type, a lookup that never throws and the
 * server-defined constants.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionTitlePaymentStatus(val rawValue: String) {

    Cancelled("Cancelled"),

    Failed("Failed"),

    Pending("Pending"),

    PendingRefund("PendingRefund"),

    Refunded("Refunded"),

    Successful("Successful"),

    /**
     * This fallback is left out of both the type list and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("SubscriptionTitlePaymentStatus", listOf("Cancelled", "Failed", "Pending", "PendingRefund", "Refunded", "Successful"))

        fun safeValueOf(rawValue: String): SubscriptionTitlePaymentStatus {
            // values() includes UNKNOWN__, so the literal "UNKNOWN__" also maps to it. For
            // example, "Refunded" matches Refunded, but "refunded" falls through to UNKNOWN__.
            return SubscriptionTitlePaymentStatus.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionTitlePaymentStatus.UNKNOWN__
        }

        /**
         * Returns the same six constants, in the same order, as the name list given to type.
         */
        fun knownValues(): Array<SubscriptionTitlePaymentStatus> {
            return arrayOf(
                SubscriptionTitlePaymentStatus.Cancelled,
                SubscriptionTitlePaymentStatus.Failed,
                SubscriptionTitlePaymentStatus.Pending,
                SubscriptionTitlePaymentStatus.PendingRefund,
                SubscriptionTitlePaymentStatus.Refunded,
                SubscriptionTitlePaymentStatus.Successful
            )
        }
    }
}
