/*
 * Builds a ReviewViewModel from caller-supplied reviews and an ebook string, injecting use cases
 * to load the ebook and review list, to like, unlike and delete reviews and replies, and a network
 * state delegate. Like and unlike each come as a separate use case for reviews and for replies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.review.ReviewViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.review.DeleteReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewUseCase
import co.obdedex.pinto.usecase.review.GetReviewsListUseCase
import co.obdedex.pinto.usecase.review.LikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.LikeReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReviewUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule70 : Function2<Scope, DefinitionParameters, ReviewViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewViewModel {
    // Parameters are positional. The first is the reviews list and the second the ebook string, so
    // callers must pass them in this order.
    val reviews: List<Nothing> = parameters.component1()
    val ebook: String = parameters.component2()
    // CorutineProvider comes third here and NetworkStateDelegateImpl last, matching this view
    // model's constructor rather than the order used by the other factories.
    return ReviewViewModel(reviews, ebook,
        scope.get<CorutineProvider>(),
        scope.get<GetEbookUseCase2>(),
        scope.get<GetReviewsListUseCase>(),
        scope.get<LikeReviewUseCase>(),
        scope.get<UnlikeReviewUseCase>(),
        scope.get<LikeReplyReviewUseCase>(),
        scope.get<UnlikeReplyReviewUseCase>(),
        scope.get<DeleteReviewReplyUseCase>(),
        scope.get<DeleteReviewUseCase>(),
        scope.get<NetworkStateDelegateImpl>())
  }
}
