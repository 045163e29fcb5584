/*
 * Builds a PdfBookmarkViewModel for Koin from the ebook id String and four dependencies resolved
 * from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.bookmark.PdfBookmarkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The ebook id must be the first parameter passed. The four scope.get calls each resolve the type
 * of the constructor position they fill.
 */
val AppModuleViewModelModule39: Function2<Scope, DefinitionParameters, PdfBookmarkViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val ebookId: String = params.elementAt(0, String::class)
        PdfBookmarkViewModel(
            ebookId,
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null)
        )
    }
