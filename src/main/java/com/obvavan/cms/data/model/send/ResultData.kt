/*
 * Mutable, typed result record; isNoProblem defaults true, data empty.
 */
package com.obvavan.cms.data.model.send

data class ResultData(
    var name:String? ="",
    var type:Int =0,
    var isNoProblem:Boolean=true,
    var data:String=""
)
