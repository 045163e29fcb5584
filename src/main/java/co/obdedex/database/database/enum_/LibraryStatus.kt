/*
 * Enumerates three library states: NORMAL, EDITED and DELETED.
 */
package co.obdedex.database.database.enum_

enum class LibraryStatus{ NORMAL, EDITED, DELETED}
