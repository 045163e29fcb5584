package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter for querying tag suggestions
 */
data class TagSuggestionsFilter (
        /**
         * limit number of results
         */
        val limit: Optional<Int?> = Optional.Absent
)
