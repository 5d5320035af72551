/*
 * Stand-in for the maker's vendored copy of RxHttp (Await and its OkHttp implementation), which the
 * package registry here does not serve. await() builds the call, enqueues it on OkHttp's dispatcher,
 * parses the response there (off the main thread) and resumes the caller on its own dispatcher with
 * the parsed value or the exception. Cancelling the coroutine cancels the call.
 */
package com.david.common.rxhttp.wrapper.coroutines

import com.david.common.rxhttp.wrapper.CallFactory
import com.david.common.rxhttp.wrapper.parse.Parser
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

interface Await<T> {
    suspend fun await(): T
}

internal class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>
) : Await<T> {

    override suspend fun await(): T {
        // Building the request (URL, body) may throw; it then surfaces here, in the caller.
        val call = callFactory.newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    val result = try {
                        parser.onParse(response)
                    } catch (t: Throwable) {
                        response.close()
                        continuation.resumeWithException(t)
                        return
                    }
                    continuation.resume(result)
                }

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }
            })
        }
    }
}
