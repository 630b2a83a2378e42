/*
 * Answers four separate yes/no feature checks, each for an integer key.
 */
package app.config2

interface FeatureSwitch {
    fun isOptionA(key: Int): Boolean
    fun isOptionB(key: Int): Boolean
    fun isOptionC(key: Int): Boolean
    fun isOptionD(key: Int): Boolean
}
