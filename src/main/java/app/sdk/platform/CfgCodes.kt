/*
 * Converts SDK config enums and integers: toCfgIndex gives a config type's ordinal, and toCfgCode
 * turns a numeric result code into a config-code constant.
 */
package app.sdk.platform

import com.vimedia.core.kinetic.api.Constant
import kotlin.NoWhenBranchMatchedException

fun toCfgIndex(CFGTYPE: Constant.CFGTYPE): Int {
     // Ordinals 0 to 3 return unchanged; any other ordinal throws.
     return when (CFGTYPE.ordinal) {
         0 -> 0
         1 -> 1
         2 -> 2
         3 -> 3
         else -> throw NoWhenBranchMatchedException()
     }
}
fun toCfgCode(code: Int): Constant.CFGCODE {
    // Any code outside 0 to 8 falls back to FAIL_CONNECT_ERROR.
    return when (code) {
        0 -> Constant.CFGCODE.SUCCESS
        1 -> Constant.CFGCODE.FAIL_TASKING
        2 -> Constant.CFGCODE.FAIL_EXPIRES
        3 -> Constant.CFGCODE.FAIL_NET
        4 -> Constant.CFGCODE.FAIL_CONNECT_ERROR
        5 -> Constant.CFGCODE.FAIL_CONFIG_ERROR
        6 -> Constant.CFGCODE.FAIL_APIGET
        7 -> Constant.CFGCODE.FAIL_DEBUG
        8 -> Constant.CFGCODE.FAIL_ADFLAG
        else -> Constant.CFGCODE.FAIL_CONNECT_ERROR
    }
}
