/*
 * Tests AuthRpcHandler against a local JDK HttpServer. Setup points AuthRpcConnection's endpoint
 * system property at the server before building the handler, and teardown stops the server and
 * clears the property. The server records each request's path with its query, plus its JSON body,
 * and answers each path with the status and body stored in answers. The callbacks object adds
 * every payload, or a "failure: message" string, to results, so each test checks both the outgoing
 * calls in order and what reached the callbacks.
 */
package app.auth.rpc

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AuthRpcHandlerTest {
    /**
     * Port 0 lets the system pick a free port, which server.address.port reports later.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The server's handler thread appends here while the test thread reads, so a copy-on-write
     * list is used.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, JSONObject>>()
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    private val results = mutableListOf<Any?>()
    private val callbacks = object : AuthCallbacks {
        // The overload without a payload records nothing, so results only counts calls that carry
        // a response or a failure.
        override fun onSuccess() {}
        override fun onSuccess(response: Any?) { results += response }
        override fun onFailure(message: String?) { results += "failure: $message" }
    }
    private lateinit var handler: AuthRpcHandler

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The query is kept so the test can check the key parameter, and a body that is not
            // JSON makes the handler throw here.
            requests += "$path?${exchange.requestURI.query}" to JSONObject(exchange.requestBody.reader().readText())
            // A path with no entry in answers makes getValue throw, so only mapped paths get a
            // reply.
            val (code, body) = answers.getValue(path)
            // body.length counts characters, which equals the byte count for the ASCII bodies used
            // in these tests.
            exchange.sendResponseHeaders(code, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // Must be set before the handler is created below.
        System.setProperty(AuthRpcConnection.ENDPOINT_SETTING, "http://127.0.0.1:${server.address.port}")
        handler = AuthRpcHandler(RuntimeEnvironment.getApplication(), "test-key")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(AuthRpcConnection.ENDPOINT_SETTING)
    }

    @Test
    fun callsGoOutAsJsonAndTheirAnswersReachTheCallbacks() {
        answers["/v3/relyingparty/verifyPassword"] = 200 to """{"idToken":"id-1","refreshToken":"refresh-1","localId":"dad"}"""
        answers["/v1/token"] = 200 to """{"id_token":"fresh-id"}"""
        answers["/v3/relyingparty/setAccountInfo"] = 200 to """{"localId":"dad","email":"new@example.com"}"""

        handler.verifyPassword(VerifyPasswordParams().apply { email = "dad@example.com"; password = "secret" }, callbacks)
        // As the asserts show, this call first trades refresh-1 at /v1/token for fresh-id, then
        // sends fresh-id as the idToken of setAccountInfo.
        handler.createUserWithEmailAndPassword(CreateUserParams().apply { email = "new@example.com"; token = "refresh-1" }, callbacks)

        // Three requests in this order: one from verifyPassword and two from
        // createUserWithEmailAndPassword.
        assertEquals(listOf("/v3/relyingparty/verifyPassword?key=test-key", "/v1/token?key=test-key", "/v3/relyingparty/setAccountInfo?key=test-key"), requests.map { it.first })
        val (signIn, token, update) = requests.map { it.second }
        assertEquals("dad@example.com secret", signIn.getString("email") + " " + signIn.getString("password"))
        assertEquals("refresh_token refresh-1", token.getString("grant_type") + " " + token.getString("refresh_token"))
        assertEquals("fresh-id new@example.com", update.getString("idToken") + " " + update.getString("email"))
        // One entry per handler call: the parsed VerifyPasswordResponse, then the raw JSONObject
        // from setAccountInfo.
        assertEquals(2, results.size)
        assertEquals("id-1 refresh-1 dad", (results[0] as VerifyPasswordResponse).run { "$idToken $refreshToken $localId" })
        assertEquals("new@example.com", (results[1] as JSONObject).getString("email"))
    }

    @Test
    fun aFailureAnswerReachesTheCallbacksAsFailure() {
        // Only the token exchange is answered, with a 400.
        answers["/v1/token"] = 400 to """{"error":{"message":"TOKEN_EXPIRED"}}"""

        handler.fetchProvidersForEmail(FetchProvidersParams().apply { token = "old" }, callbacks)

        // The failed token exchange stops the call, so nothing else is sent, and the failure
        // message is "HTTP 400: " followed by the body.
        assertEquals(1, requests.size)
        assertEquals(listOf("failure: HTTP 400: {\"error\":{\"message\":\"TOKEN_EXPIRED\"}}"), results)
    }

    @Test
    fun aPasswordResetAsksForTheResetMailToTheGivenAddress() {
        answers["/v1/token"] = 200 to """{"id_token":"fresh-id"}"""
        answers["/v3/relyingparty/getOobConfirmationCode"] = 200 to """{"email":"dad@example.com"}"""

        handler.sendPasswordResetEmail(PasswordResetParams().apply { token = "refresh-1"; email = "dad@example.com" }, callbacks)

        // The reset request comes after the token exchange, so it is the last one recorded.
        val reset = requests.last()
        assertEquals("/v3/relyingparty/getOobConfirmationCode?key=test-key", reset.first)
        assertEquals("PASSWORD_RESET dad@example.com", reset.second.getString("requestType") + " " + reset.second.getString("email"))
        assertEquals(1, results.size)
    }
}
