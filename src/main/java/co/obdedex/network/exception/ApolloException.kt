/*
 * Exception that carries a GraphQL error message as its text.
 */
package co.obdedex.network.exception

import co.obdedex.core.base.BaseException

class ApolloException(error: String): BaseException(error)
