/*
 * Turns numbers into display values: configuration state codes into strings, a raw value into a
 * logarithmic one, and a reading into a gauge pointer angle.
 */
package com.obvavan.cms.app.ext

import com.obvavan.cms.R
import com.david.common.mvvm.ext.getStringExt
import kotlin.math.log10

/*
* 配置状态
* */
fun getConfigState2Str(state: Int):String{
    // Both 2 and any unknown code map to not_configure.
    return when(state){
        2->getStringExt(R.string.not_configure)
        1->getStringExt(R.string.configure_success)
        3->getStringExt(R.string.configure_fail)
        4->getStringExt(R.string.blacklist)
        else->getStringExt(R.string.not_configure)
    }
}

fun getLog10(rawValue: Double): Double {
    // The input is divided by 10000 before taking 10·log10, e.g. 10000 gives 0 and 1000 gives -10.
    // Zero gives negative infinity.
    val opticalVal = rawValue/10000
    return (10 * log10(opticalVal))
}

/** Description: 仪表盘指针角度，按 degree 分段把 dBm 映射到 0-290°
 * @param degree List<Number>
 * @param dBm Float
 * @return Float
 */
fun setPointerInterval(degree:List<Number>, dBm: Float):Float{
    //0-25    degree[0]-degree[1]
    //25-55   degree[1]-degree[2]
    //55-235  degree[2]-degree[3]
    //235-265 degree[3]-degree[4]
    //265-290 degree[4]-degree[5]
    return when{
        // Each band scales linearly into its angle span. E.g. with degree 0,10,20,30,40,50 and dBm
        // 25, the third band applies: 55 + (25-20)/(30-20)*180 = 145. Band bounds compare against
        // integer-truncated degree values, and anything at or beyond degree[5] gives 290.
        dBm <= degree[1].toInt() ->{
            if(dBm <=degree[0].toInt()){
                0f
            }else 25*((dBm-degree[0].toFloat())/( degree[1].toInt()-degree[0].toInt()))
        }
        dBm <= degree[2].toInt()->{
            25f + (dBm-degree[1].toFloat())/(degree[2].toInt()-degree[1].toInt())*30f
        }
        dBm <= degree[3].toInt()->{
            55f + (dBm-degree[2].toFloat())/(degree[3].toInt()-degree[2].toInt())*180f
        }
        dBm <= degree[4].toInt()->{
            235f + (dBm-degree[3].toFloat())/(degree[4].toInt()-degree[3].toInt())*30f
        }
        dBm < degree[5].toInt()->{
            265f + (dBm-degree[4].toFloat())/(degree[5].toInt()-degree[4].toInt())*25f
        }
        else ->{
            290f
        }
    }
}

// The receiver forms that callers use beside the functions above.
@JvmName("getLog10Of")
fun Double.getLog10(): Double = getLog10(this)

@JvmName("setPointerIntervalOf")
fun List<Number>.setPointerInterval(dBm: Float): Float = setPointerInterval(this, dBm)
