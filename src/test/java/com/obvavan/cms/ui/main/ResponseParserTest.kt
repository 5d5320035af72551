/*
 * Feeds hand-built OkHttp responses straight into ResponseParser.onParse, with no network, and
 * checks what it returns or which ParseException code it throws. parse builds the response from a
 * status and a body, and errorCode turns a missing exception into a test failure.
 */
package com.obvavan.cms.ui.main

import com.david.common.rxhttp.wrapper.exception.ParseException
import com.obvavan.cms.app.network.ResponseParser
import com.obvavan.cms.data.response.ApiPagerResponse
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules every CMS reply goes through: ResponseParser's error bodies, business codes and the empty first page. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalStdlibApi::class)
class ResponseParserTest {

    /**
     * typeOf keeps the generic argument, so the parser sees a paged type rather than a raw class.
     */
    private val pageType = typeOf<ApiPagerResponse<String>>().javaType

    private fun parse(type: Type, status: Int, body: String): Any? = ResponseParser<Any>(type).onParse(
        Response.Builder().request(Request.Builder().url("https://localhost/v1/x").build()).protocol(Protocol.HTTP_1_1)
            .code(status).message("status").body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
    )

    /**
     * fail throws an AssertionError, which this catch does not take, so a reply that parses
     * without error fails the test; the empty string only satisfies the return type.
     */
    private fun errorCode(type: Type, status: Int, body: String): String = try {
        parse(type, status, body)
        fail("no error for $status $body")
        ""
    } catch (e: ParseException) {
        e.errorCode
    }

    @Test
    fun errorBodiesAndBusinessCodesBecomeParseExceptions() {
        // For these HTTP error statuses the code comes from the JSON body, so status 401 yields
        // 301004, not 401.
        for ((status, code) in listOf(400 to 400, 401 to 301004, 415 to 415, 424 to 204054))
            assertEquals("$code", errorCode(String::class.java, status, """{"code":$code,"msg":"no"}"""))
        // HTTP 200 with a non-zero code still throws, carrying that code.
        assertEquals("301011", errorCode(String::class.java, 200, """{"code":301011,"msg":"exists","data":null}"""))
        // A body that is not JSON falls back to the HTTP status as the code.
        assertEquals("500", errorCode(String::class.java, 500, "<html>down</html>"))
    }

    @Test
    fun dataIsReturnedAndAnEmptyFirstPageIsCode99999() {
        // Null data for a String type comes back as an empty string.
        assertEquals("", parse(String::class.java, 200, """{"code":0,"msg":"ok","data":null}"""))
        assertEquals("+08:00", parse(String::class.java, 200, """{"code":0,"msg":"ok","data":"+08:00"}"""))
        val page = """"pages":1,"size":10,"total":0,"records":[]"""
        // An empty page with current 1 raises 99999, while the same page with current 2 is
        // returned as data.
        assertEquals("99999", errorCode(pageType, 200, """{"code":0,"msg":"ok","data":{"current":1,$page}}"""))
        assertEquals(2, (parse(pageType, 200, """{"code":0,"msg":"ok","data":{"current":2,$page}}""") as ApiPagerResponse<*>).current)
    }
}
