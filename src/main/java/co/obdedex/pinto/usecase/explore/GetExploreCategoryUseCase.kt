/*
 * Loads a single explore category by id and converts it to Category through a JSON round trip.
 */
package co.obdedex.pinto.usecase.explore

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.explore.Category
import co.obdedex.repository.repo.explore.ExploreRepository

class GetExploreCategoryUseCase(private val exploreRepository: ExploreRepository) :
    UseCase<String?, Category>() {
    override suspend fun execute(categoryId: String?): Category {
        // The repository takes a non-null id, so a null categoryId is swapped for the empty
        // string.
        val category = exploreRepository.getCategory(categoryId ?: "")
        return category?.category.toJson().toClass(Category::class.java)
    }
}
