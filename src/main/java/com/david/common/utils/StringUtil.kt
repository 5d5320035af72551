/*
 * Text helpers for input checks and display. checkText validates one field by a numbered mode
 * (account and password, SN or MAC, Wi-Fi key, PPPoE field, IPv4 address, gateway, DNS, IPv6
 * address, server URL, e-mail); restricted is the matching input filter of MyEditText and keeps
 * only the characters a mode allows. The rest replace text by pattern, give the A-Z grouping
 * letter of a name for the region and time zone indexes, test server addresses, read string
 * resources through the application context and draw random notification ids.
 */
package com.david.common.utils

import android.icu.text.Transliterator
import androidx.annotation.StringRes
import com.david.common.base.getAppContext
import java.text.Normalizer
import kotlin.random.Random

object StringUtil {

    private val IPV4 = Regex("^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$")
    private val MAC = Regex("^[0-9A-Fa-f]{2}([:-]?)[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}$")
    private val GPON_SN = Regex("^[A-Za-z0-9]{4}[0-9A-Fa-f]{8}$")
    private val HEX_SN = Regex("^[0-9A-Fa-f]{16}$")
    private val DEVICE_SN = Regex("^[A-Za-z0-9][A-Za-z0-9_-]{4,30}[A-Za-z0-9]$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)+[A-Za-z]{2,63}$")
    private val HOST_LABEL = Regex("^[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?$")
    private val TOP_LABEL = Regex("^([A-Za-z]{2,63}|xn--[A-Za-z0-9-]{1,59})$")
    private val URL_TAIL = Regex("^[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]*$")
    private val SCHEME = Regex("^[Hh][Tt][Tt][Pp][Ss]?://")
    private const val URL_CHARS = "-._~:/?#[]@!$&'()*+,;=%"
    private const val EMAIL_CHARS = "._%+-@"

    /**
     * Checks one input field. Modes and what passes:
     * - 1: account or password (login e-mail and password, old and new passwords): 6 to 64
     *   visible ASCII characters, no spaces.
     * - 2: typed device SN or MAC: a MAC address (12 hex digits, optionally in pairs joined by all
     *   ':' or all '-'), or a serial of 6 to 32 letters and digits that may have '-' or '_' inside.
     * - 3: Wi-Fi password: 8 to 63 printable ASCII characters (space included), the WPA
     *   passphrase rule.
     * - 4: PPPoE user name, password, AC name or service name: 1 to 64 visible ASCII characters,
     *   no spaces.
     * - 5: IPv4 address or subnet mask: four decimal numbers 0-255 joined by dots, no leading
     *   zeros.
     * - 7: IPv4 gateway: an address as in mode 5 whose first number is 1-223 but not 127, and
     *   whose last number is neither 0 nor 255.
     * - 8: IPv4 DNS server: an address as in mode 5 whose first number is 1-223 but not 127.
     * - 9: IPv6 address, gateway or DNS server: eight groups of 1-4 hex digits joined by ':', one
     *   "::" standing for missing zero groups, and an IPv4 address allowed as the last 32 bits;
     *   no prefix length.
     * - 12: server URL: http:// or https://, a host (domain name, single-label name such as
     *   localhost, IPv4 address or [IPv6 address]), an optional port 1-65535, then an optional
     *   path, query and fragment of URL characters without spaces.
     * - 13: scanned device label: a GPON SN (4 letters or digits and 8 hex digits), a 16-hex-digit
     *   SN, or a MAC address as in mode 2.
     * - 14: e-mail address: a local part of letters, digits and . _ % + -, '@', and a domain
     *   whose last label is 2 or more letters; at most 254 characters.
     * Any other mode has no rule and passes.
     */
    fun checkText(text: String, mode: Int): Boolean {
        return when (mode) {
            1 -> text.length in 6..64 && text.all { it in '!'..'~' }
            2 -> MAC.matches(text) || DEVICE_SN.matches(text)
            3 -> text.length in 8..63 && text.all { it in ' '..'~' }
            4 -> text.length in 1..64 && text.all { it in '!'..'~' }
            5 -> isIpv4(text)
            7 -> isHostIpv4(text, gateway = true)
            8 -> isHostIpv4(text, gateway = false)
            9 -> isIpv6(text)
            12 -> isUrl(text)
            13 -> GPON_SN.matches(text) || HEX_SN.matches(text) || MAC.matches(text)
            14 -> text.length <= 254 && !text.contains("..") && EMAIL.matches(text)
            else -> true
        }
    }

    /**
     * Input filter of MyEditText (its rule_tab): drops every character that mode of checkText
     * cannot contain. 1 and 4 keep visible ASCII, 3 printable ASCII with space, 2 and 13 letters,
     * digits, ':' '-' '_', 5, 7 and 8 digits and '.', 9 hex digits, ':' and '.', 12 URL
     * characters, 14 e-mail characters. Other modes return the text unchanged. Applying it twice
     * gives the same text, so MyEditText's rewrite settles.
     */
    fun restricted(text: String, mode: Int): String {
        val allowed: (Char) -> Boolean = when (mode) {
            1, 4 -> { c -> c in '!'..'~' }
            3 -> { c -> c in ' '..'~' }
            2, 13 -> { c -> c.isAsciiLetterOrDigit() || c == ':' || c == '-' || c == '_' }
            5, 7, 8 -> { c -> c in '0'..'9' || c == '.' }
            9 -> { c -> c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F' || c == ':' || c == '.' }
            12 -> { c -> c.isAsciiLetterOrDigit() || c in URL_CHARS }
            14 -> { c -> c.isAsciiLetterOrDigit() || c in EMAIL_CHARS }
            else -> return text
        }
        return text.filter(allowed)
    }

    /**
     * Replaces every match of the regular expression regex in src with replacement, taken
     * literally. Plain strings such as "-" or " " match themselves; "\\s" matches any whitespace.
     */
    fun replaceString(src: String, regex: String, replacement: String): String {
        return Regex(regex).replace(src, Regex.escapeReplacement(replacement))
    }

    /**
     * Folds each run of whitespace (spaces, tabs, line breaks) into one space and trims the ends,
     * so a value fits on one line of a message.
     */
    fun replaceSpace(text: String): String {
        return text.trim().replace(Regex("\\s+"), " ")
    }

    /**
     * True for an address a device can reach a server by: an IPv4 or IPv6 address or a domain
     * name of two or more labels ending in a letter label. A URL around it (http:// or https://,
     * a port, a path) is allowed, as for the TR-069 ACS address; an IPv6 address with a port goes
     * in brackets.
     */
    fun isValidIPorDomain(text: String): Boolean {
        val value = text.trim()
        if (value.isEmpty()) return false
        if (isIpv6(value)) return true
        val rest = value.replaceFirst(SCHEME, "")
        val authorityEnd = rest.indexOfFirst { it == '/' || it == '?' || it == '#' }
        val authority = if (authorityEnd >= 0) rest.substring(0, authorityEnd) else rest
        val tail = if (authorityEnd >= 0) rest.substring(authorityEnd) else ""
        if (!URL_TAIL.matches(tail)) return false
        val host = hostOf(authority) ?: return false
        return isIpv4(host) || isBracketedIpv6(host) || isDomain(host, allowSingleLabel = false)
    }

    /**
     * Grouping letter of a name for the A-Z indexes: the first letter of the name written in Latin
     * letters without accents, upper case ("Åland" gives "A", "中国" gives "Z"). Null when the name
     * has no letter to take it from.
     */
    fun getSpells(name: String?): String? {
        val text = name?.trim().orEmpty()
        if (text.isEmpty()) return null
        val latin = if (text.any { it.code > 0x24F }) toLatin(text) else text
        val plain = Normalizer.normalize(latin, Normalizer.Form.NFD)
        val letter = plain.firstOrNull { it in 'A'..'Z' || it in 'a'..'z' } ?: return null
        return letter.uppercaseChar().toString()
    }

    /**
     * A random number from 0 until bound, such as a notification id; 0 when bound is not positive.
     */
    fun getNum(bound: Int): Int = if (bound <= 0) 0 else Random.nextInt(bound)

    fun getString(@StringRes id: Int): String = getAppContext().getString(id)

    private fun Char.isAsciiLetterOrDigit(): Boolean = this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9'

    private fun isIpv4(text: String): Boolean = IPV4.matches(text)

    private fun isHostIpv4(text: String, gateway: Boolean): Boolean {
        if (!isIpv4(text)) return false
        val parts = text.split('.').map { it.toInt() }
        if (parts[0] !in 1..223 || parts[0] == 127) return false
        return !gateway || (parts[3] != 0 && parts[3] != 255)
    }

    private fun isIpv6(text: String): Boolean {
        if (text.isEmpty() || text.count { it == ':' } < 2) return false
        val doubleColon = text.indexOf("::")
        if (doubleColon >= 0 && text.indexOf("::", doubleColon + 1) >= 0) return false
        var groups = 0
        val parts = if (doubleColon >= 0) {
            listOf(text.substring(0, doubleColon), text.substring(doubleColon + 2))
        } else {
            listOf(text)
        }
        parts.forEachIndexed { index, part ->
            if (part.isEmpty()) return@forEachIndexed
            val fields = part.split(':')
            fields.forEachIndexed { fieldIndex, field ->
                val isLast = index == parts.size - 1 && fieldIndex == fields.size - 1
                if (isLast && field.contains('.')) {
                    if (!isIpv4(field)) return false
                    groups += 2
                } else {
                    if (field.length !in 1..4 || !field.all { it.isHexDigit() }) return false
                    groups += 1
                }
            }
        }
        return if (doubleColon >= 0) groups <= 7 else groups == 8
    }

    private fun Char.isHexDigit(): Boolean = this in '0'..'9' || this in 'a'..'f' || this in 'A'..'F'

    private fun isBracketedIpv6(host: String): Boolean =
        host.length > 2 && host.startsWith("[") && host.endsWith("]") && isIpv6(host.substring(1, host.length - 1))

    /**
     * A host name of labels of letters, digits and inner hyphens, at most 253 characters. With
     * two or more labels the last must be letters (or punycode) and not all labels may be
     * numbers; a single label passes only when allowed and it is not a number.
     */
    private fun isDomain(host: String, allowSingleLabel: Boolean): Boolean {
        if (host.isEmpty() || host.length > 253) return false
        val labels = host.removeSuffix(".").split('.')
        if (labels.any { !HOST_LABEL.matches(it) }) return false
        if (labels.size == 1) return allowSingleLabel && !labels[0].all { it.isDigit() }
        return TOP_LABEL.matches(labels.last())
    }

    /**
     * Host part of host[:port]; null when the port is not a number from 1 to 65535.
     */
    private fun hostOf(authority: String): String? {
        if (authority.isEmpty()) return null
        val portStart = if (authority.startsWith("[")) {
            val close = authority.indexOf(']')
            if (close < 0) return null
            if (close + 1 < authority.length && authority[close + 1] != ':') return null
            if (close + 1 < authority.length) close + 1 else -1
        } else {
            authority.indexOf(':')
        }
        if (portStart < 0) return authority
        val port = authority.substring(portStart + 1).toIntOrNull() ?: return null
        if (port !in 1..65535) return null
        return authority.substring(0, portStart)
    }

    private fun isUrl(text: String): Boolean {
        val scheme = SCHEME.find(text) ?: return false
        val rest = text.substring(scheme.range.last + 1)
        val authorityEnd = rest.indexOfFirst { it == '/' || it == '?' || it == '#' }
        val authority = if (authorityEnd >= 0) rest.substring(0, authorityEnd) else rest
        val tail = if (authorityEnd >= 0) rest.substring(authorityEnd) else ""
        if (!URL_TAIL.matches(tail)) return false
        val host = hostOf(authority) ?: return false
        return isIpv4(host) || isBracketedIpv6(host) || isDomain(host, allowSingleLabel = true)
    }

    /**
     * Latin letters for names in other scripts (Han to pinyin, Cyrillic, Greek and so on), or the
     * name itself when the platform has no transliterator.
     */
    private fun toLatin(text: String): String {
        return try {
            Transliterator.getInstance("Any-Latin; Latin-ASCII").transliterate(text)
        } catch (e: Throwable) {
            text
        }
    }
}
