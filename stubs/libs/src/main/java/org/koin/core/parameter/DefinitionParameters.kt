// Stand-in for Koin: the older name of the definition parameters type, which the Koin 3.1.6 jar here
// no longer declares; the app's definition classes are written against it.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
