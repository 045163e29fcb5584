/*
 * Runs Apollo calls and converts their responses into the app's Result type. The build extensions
 * execute a call, queries with a fetch policy defaulting to NetworkFirst and mutations without
 * one, then pass the response to toResult. The three converters differ in what counts as failure:
 * toResult fails on any error, unSafeToResult fails only when data is missing, and
 * toResultWithCustomAttributes fails on errors but reports the first error's nonStandardFields as
 * JSON when there is no data.
 */
package co.obdedex.network.graphql

import co.obdedex.core.base.Result
import co.obdedex.core.base.Result.Failure
import co.obdedex.core.base.Result.Success
import co.obdedex.core.extension.toJson
import co.obdedex.network.exception.ApolloException
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * Sets the fetch policy on this call and executes it; NetworkFirst tries the network before the
 * normalized cache.
 */
suspend fun<T: Operation.Data> ApolloCall<T>.build(
    fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst
): ApolloResponse<T> =
    this.fetchPolicy(fetchPolicy = fetchPolicy).execute()

/**
 * Runs the query on the given client and returns the response as a Result (see toResult).
 */
suspend fun <D : Query.Data> Query<D>.build(
    client: ApolloClient,
    fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst
): Result<D> = client.query(this).build(fetchPolicy).toResult()

/**
 * Sends the mutation on the given client and returns the response as a Result (see toResult).
 */
suspend fun <D : Mutation.Data> Mutation<D>.build(client: ApolloClient): Result<D> =
    client.mutation(this).execute().toResult()

/**
 * Only the first error's message is kept. With a null or empty errors list the result is Success
 * even if data is null.
 */
fun <ResultType : Operation.Data> ApolloResponse<ResultType>.toResult(): Result<ResultType> =
    if (this.errors?.isNotEmpty() == true) {
        Failure(ApolloException(this.errors?.get(0)?.message ?: "UNKNOWN_ERROR"))
    } else {
        Success(this.data)
    }

/**
 * Partial data that comes with errors counts as Success and the errors are dropped; with no data
 * and a null errors list the message is UNKNOWN_ERROR.
 */
fun <ResultType : Operation.Data> ApolloResponse<ResultType>.unSafeToResult(): Result<ResultType> =
    if (this.data != null) {
        Success(this.data)
    } else {
        Failure(ApolloException( this.errors?.get(0)?.message ?: "UNKNOWN_ERROR" ))
    }

fun <ResultType : Operation.Data> ApolloResponse<ResultType>.toResultWithCustomAttributes(): Result<ResultType> =
    if (this.errors?.isNotEmpty() == true) {
        // Without data, report the error's extra fields as JSON instead of its message
        if (this.data == null) {
            Failure(
                ApolloException(
                    this.errors?.get(0)?.nonStandardFields.toJson()
                )
            )
        } else {
            // When data is present, the first error's message is used as in toResult.
            Failure(ApolloException(this.errors?.get(0)?.message ?: "UNKNOWN_ERROR"))
        }
    } else {
        Success(
            this.data
        )
    }
