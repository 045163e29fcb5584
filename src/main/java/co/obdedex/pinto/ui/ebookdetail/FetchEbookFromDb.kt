package co.obdedex.pinto.ui.ebookdetail

/**
 * E-Book 상세 화면 데이터 로드 확장 함수들
 *
 * 각 함수는 로컬 DB / 서버에서 특정 데이터를 가져오는 단일 책임을 가진다.
 */

internal suspend fun EbookDetailComposableViewModel.fetchEbookFromDb() = getEBookFormDBUseCase.execute(
    ebookId = ebookId
)
