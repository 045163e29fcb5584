package co.obdedex.pinto.ui.userprofile.adapter

import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter

/**
 * The profile tabs list ebooks with the explore screen's adapter: the same cards, loading rows and
 * empty state, reported to the same ExploreEbookListener.
 */
typealias UserProfileAdapter = ExploreEbookAdapter
