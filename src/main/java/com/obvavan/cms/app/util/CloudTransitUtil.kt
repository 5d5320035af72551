/*
 * Rewrites a string per character: subtract an offset from each code, then XOR with a key
 * character.
 */
package com.obvavan.cms.app.util

object CloudTransitUtil {

    /**
     * @param input 待异或内容
     * @param c 异或字符
     * @param i 每个字符异或前先减去的值
     */
    fun changeAndX(input: String, c: Char, i: Int): String {
        return input.mapIndexed { _, c1 ->
            ((c1.code - i) xor c.code).toChar()
        }.joinToString("")
    }
}
