/*
 * Implements FeatureSwitch with every option off: all four checks return false for any tag value.
 */
package app.runtime.config.impl

import app.config2.FeatureSwitch

class NoOpSwitches : FeatureSwitch {
    override fun isOptionA(tag: Int): Boolean {
        return false
    }

    override fun isOptionB(tag: Int): Boolean {
        return false
    }

    override fun isOptionC(tag: Int): Boolean {
        return false
    }

    override fun isOptionD(tag: Int): Boolean {
        return false
    }
}
