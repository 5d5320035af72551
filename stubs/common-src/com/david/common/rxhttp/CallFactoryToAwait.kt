/*
 * Stand-in for the maker's vendored copy of RxHttp (CallFactoryToAwait.kt), which the package
 * registry here does not serve: turns a request builder plus a parser into an Await.
 */
package com.david.common.rxhttp

import com.david.common.rxhttp.wrapper.CallFactory
import com.david.common.rxhttp.wrapper.coroutines.Await
import com.david.common.rxhttp.wrapper.coroutines.CallAwait
import com.david.common.rxhttp.wrapper.parse.Parser

/** Nothing is sent until [Await.await] is called; each await() builds and sends a new call. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)
