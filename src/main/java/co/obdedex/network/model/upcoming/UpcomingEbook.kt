/*
 * Carries an optional EbookModel and an optional upcoming product set, both null by default.
 */
package co.obdedex.network.model.upcoming

import co.obdedex.network.model.ebook.EbookModel

data class UpcomingEbook(
        var onEbook: EbookModel? = null,
        var onUpcomingEbookProductSet: OnUpcomingEbookProductSet? = null)
