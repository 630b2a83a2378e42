/*
 * Answers four yes/no checks on a raw integer config code, each first mapping it through toCfgCode
 * so unknown codes are judged as FAIL_CONNECT_ERROR.
 */
package app.sdk.platform

import app.config2.FeatureSwitch
import com.vimedia.core.kinetic.api.Constant

class CfgCodeChecks: FeatureSwitch{
    override fun isOptionA(code: Int): Boolean {
        // Only code 0 maps to SUCCESS, so only it passes.
        return toCfgCode(code) == Constant.CFGCODE.SUCCESS
    }
    override fun isOptionB(code: Int): Boolean {
        return toCfgCode(code) == Constant.CFGCODE.FAIL_TASKING
    }
    override fun isOptionC(code: Int): Boolean {
        // Matched by the enum ordinal of the mapped code
        val ordinal = toCfgCode(code).ordinal
        return ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 8
    }

    override fun isOptionD(code: Int): Boolean {
        return toCfgCode(code) == Constant.CFGCODE.FAIL_EXPIRES
    }
}
