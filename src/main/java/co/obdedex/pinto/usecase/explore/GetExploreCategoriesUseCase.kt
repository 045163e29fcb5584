/*
 * Loads the explore categories from the repository and converts each one to the network Category
 * model through a JSON round trip.
 */
package co.obdedex.pinto.usecase.explore

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.explore.Category
import co.obdedex.repository.repo.explore.ExploreRepository

class GetExploreCategoriesUseCase(private val exploreRepository: ExploreRepository) :
    UseCase<Unit, List<Category>>() {
    override suspend fun execute(parameters: Unit): List<Category> {
        // A null response or a null category list yields an empty list instead of null.
        return exploreRepository.getCategories()?.categories?.map {
            it.toJson().toClass(Category::class.java)
        } ?: listOf()
    }
}
