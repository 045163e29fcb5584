/*
 * Sends every generated operation class in co.obdedex.network.api to a StubServer through
 * MyApolloMutationClient. Each operation is built by reflection from its constructor, with
 * argument values chosen by owner and parameter name, then by type. Operations are ordered so that
 * creating comes first, then reading, then removing, with signing out last. JUnit makes a new
 * instance for each test, so each test starts its own server and points ServerConfig at it. A
 * second test follows one user through registration, login, adding to the library and a purchase
 * whose verification fails.
 */
package co.obdedex.network

import co.obdedex.network.api.*
import co.obdedex.network.api.type.*
import co.obdedex.network.graphql.MyApolloMutationClient
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.stubs.server.StubServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import java.io.File
import java.lang.reflect.*
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

/** Every operation of co.obdedex.network.api, and a few state changes, through the app's client and adapters to the stand-in server. */
class StubServerOperationsTest {
    /**
     * The URL is set as the property is initialised, before any client() call in either test.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = server.stop()

    /**
     * With the default empty token the calls go out anonymously. Every call builds a new client.
     */
    private fun client(token: String = "") = MyApolloMutationClient(token).getMyApolloClient()

    /** Variable values by "Owner.name" or name; the rest by type (Optional absent, enums their first value). */
    private val values = mapOf(
        "ebookId" to "e1", "productSetId" to "ps1", "ebookBundleId" to "b1", "categoryId" to "c1", "slug" to "home", "userId" to "u1",
        "followedUserId" to "u1", "username" to "writer", "email" to "writer@example.com", "password" to "writer123", "ebookReviewId" to "r2",
        "ebookReviewReplyId" to "rr1", "ebookReviewIds" to listOf("r1", "r2"), "regulationId" to "reg-toc", "regulationIds" to listOf("reg-toc"),
        "subscriptionTitleId" to "st1", "id" to "st1", "subscriptionTitlePackageId" to "stp1", "purchaseTransactionId" to "tx1",
        "giftVoucherRedemptionId" to "gvr1", "searchHistoryId" to "sh1", "productId" to "e2", "itemId" to "e2", "priceThb" to 80.0, "rating" to 4.0,
        "FollowEbooksMutation.input" to listOf("e1"), "UnFollowEbooksMutation.input" to listOf("e1"), "RegisterInput.username" to "newbie",
        "RegisterInput.email" to "newbie@example.com", "RedeemGiftVoucherMutation.code" to "GIFT-MOONLIT", "RedeemGoldCoinVoucherMutation.code" to "COIN-50",
        "PurchaseEbookByAppInput.ebookId" to "e2", "PurchaseEbookWithoutPaymentInput.ebookId" to "e3", "PurchaseProductWithoutPaymentInput.productId" to "e5",
        "MyActiveAppPurchaseTransactionByEbookIdQuery.ebookId" to "e2", "ValidateLoginWithQrMutation.token" to "qr-desk-7f3a",
    )

    /**
     * Looks up a value in this order: Optional parameters get Absent; then the "Owner.name" key;
     * then the plain name; then a default by type. For example, RegisterInput's username resolves
     * to "newbie", while a username parameter on any other owner resolves to "writer".
     */
    private fun value(owner: String, name: String, type: Type): Any? {
        // A generic parameter type arrives as a ParameterizedType, so the checks below compare its
        // raw class.
        val raw = ((type as? ParameterizedType)?.rawType ?: type) as Class<*>
        if (raw == Optional::class.java) return Optional.Absent
        return values["$owner.$name"] ?: values[name] ?: when {
            raw == String::class.java -> name
            // Kotlin's non-null Double, Int and Boolean parameters appear as Java primitives. That
            // is why the code compares against the primitive class objects.
            raw == java.lang.Double.TYPE -> 1.0
            raw == Integer.TYPE -> 0
            raw == java.lang.Boolean.TYPE -> false
            raw == Date::class.java -> Date()
            raw.isEnum -> raw.enumConstants[0]
            // A list gets one element, built for the same owner and name. A wildcard element type
            // such as List<? extends T> is reduced to its upper bound T first.
            raw == List::class.java -> listOf(value(owner, name, (type as ParameterizedType).actualTypeArguments[0].let { (it as? WildcardType)?.upperBounds?.get(0) ?: it }))
            else -> build(raw)
        }
    }

    /** A generated operation or input object, built through its primary constructor. */
    private fun build(c: Class<*>): Any {
        // The constructor whose parameters include a DefaultConstructorMarker is Kotlin's
        // synthetic default-arguments one. Skipping it leaves the constructor that takes every
        // property.
        val ctor = c.declaredConstructors.first { k -> k.parameterTypes.none { it.name.endsWith("DefaultConstructorMarker") } }
        // Fields and constructor parameters are matched by index. The i-th non-static field's name
        // therefore names the i-th parameter, and the value lookup depends on this.
        val fields = c.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
        // The simple class name is the owner, which matches keys like "RegisterInput.email" in
        // values.
        return ctor.newInstance(*ctor.genericParameterTypes.mapIndexed { i, t -> value(c.simpleName, fields[i].name, t) }.toTypedArray())
    }

    /**
     * ApolloClient has separate entry points for queries and mutations. Each operation is cast to
     * the one its kind needs, and the result is cast back; these casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <D : Operation.Data> run(client: ApolloClient, op: Operation<D>): ApolloResponse<D> = runBlocking {
        (if (op is Query<*>) client.query(op as Query<Query.Data>).execute() else client.mutation(op as Mutation<Mutation.Data>).execute()) as ApolloResponse<D>
    }

    @Test
    fun everyOperationGetsAWellFormedAnswer() {
        // All operations in this test run as the writer user, using the token from this login.
        val token = run(client(), LoginWithPasswordMutation(LoginInput(password = "writer123", username = "writer"))).dataAssertNoErrors.login.accessToken
        val writer = client(token)
        // creating first, then reading, then removing; signing out last
        val last = listOf("Cancel", "Delete", "Disconnect", "Remove", "Un", "Clear", "RemoveUser", "Logout")
        // The rank gives 0 to a mutation with no listed prefix and 1 to a query. A matching prefix
        // gives its index plus 2, and indexOfLast prefers the later entry. For example,
        // RemoveUser... matches both Remove (index 3) and RemoveUser (index 6), so its rank is 8.
        fun rank(c: Class<*>) = last.indexOfLast { c.simpleName.startsWith(it) }.let { if (it >= 0) it + 2 else if (Query::class.java.isAssignableFrom(c)) 1 else 0 }
        // This lists the compiled class files of the api package. The regex keeps top-level names
        // ending in Query or Mutation; nested classes contain "$", so they are dropped.
        val ops = File(javaClass.classLoader.getResource("co/obdedex/network/api")!!.toURI()).list()!!
            .filter { it.matches(Regex("[A-Za-z]+(Query|Mutation)\\.class")) }.map { Class.forName("co.obdedex.network.api." + it.removeSuffix(".class")) }
            .sortedWith(compareBy({ rank(it) }, { it.simpleName }))
        // Without this lower bound, an empty or short listing would leave failed empty and the
        // test would pass.
        assertTrue(ops.size >= 120)
        // These three payment checks count as passing only when the server answers them with
        // errors.
        val unpaid = setOf("VerifyGooglePaymentMutation", "VerifyGoogleSubscriptionTitlePaymentMutation", "RefundMyGooglePurchaseTransactionByReceiptMutation")
        val failed = ops.mapNotNull { c ->
            val answer = try { run(writer, build(c) as Operation<Operation.Data>) } catch (e: Exception) { return@mapNotNull "${c.simpleName}: $e" }
            when {
                c.simpleName in unpaid -> if (answer.hasErrors()) null else "${c.simpleName}: answered paid"
                answer.hasErrors() || answer.data == null -> "${c.simpleName}: ${answer.errors?.map { it.message }}"
                else -> null
            }
        }
        // Comparing against an empty list makes a failure print every collected message.
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun signInLibraryAndPaymentChangeTheStore() {
        val anon = client()
        // dataAssertNoErrors is called here only so that a failed registration throws.
        run(anon, RegisterMutation(RegisterInput(email = "new@example.com", password = "secret1", username = "newreader"))).dataAssertNoErrors
        assertTrue(run(anon, LoginWithPasswordMutation(LoginInput(password = "wrong", username = "newreader"))).hasErrors())
        val me = client(run(anon, LoginWithPasswordMutation(LoginInput(password = "secret1", username = "newreader"))).dataAssertNoErrors.login.accessToken)

        run(me, AddEbookToLibraryMutation(AddEbookToLibraryInput(ebookId = "e3"))).dataAssertNoErrors
        val library = run(me, DownloadLibrariesQuery(DownloadLibrariesFilter(), RemainingLibrariesCountFilter())).dataAssertNoErrors
        // The new user's download list must hold exactly e3, the ebook just added.
        assertEquals(listOf("e3"), library.downloadLibraries.edges.map { it.node.ebook._id })

        // The purchase returns a transaction, and its _id is what the verification below refers
        // to.
        val tx = run(me, PurchaseEbookByAppMutation(PurchaseEbookByAppInput("e2", 100.0, AppPriceTierPlatform.Google, priceProductId = "tier", priceThb = 80.0))).dataAssertNoErrors
        // Verifying with this receipt and signature must answer with errors, and afterwards e2
        // must still not be in the library.
        assertTrue(run(me, VerifyGooglePaymentMutation(VerifyGooglePaymentInput("receipt", "signature"), tx.purchaseEbookByApp._id)).hasErrors())
        assertFalse(run(me, GetEbookQuery(ebookId = "e2")).dataAssertNoErrors.ebook.addedToLibrary)
    }
}
