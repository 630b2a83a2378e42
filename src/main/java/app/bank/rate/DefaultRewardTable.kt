/*
 * Maps a coin count to a tier index and, separately, to a random quantity, and lists six reward
 * ranges. Each chain checks inclusive ranges in order, so a boundary such as 40.0 falls into the
 * earlier branch and 50.0 gives tier 1.
 */
package app.bank.rate

/**
 * 默认奖励配置实现。
 *
 * 档位划分：
 * - 0（0..40）：数量 7..15
 * - 1（40..50）：数量 3..7
 * - 2（50..60）：数量 2..5
 * - 3（60..70）：数量 2..3
 * - 4（70..80）：数量 2
 * - 5（其余）：80..90 时数量 1..2，其余数量 1
 */
class DefaultRewardTable : RewardTable {

    /**
     * Results stay in 0..5, so each one is a valid index into the six-entry list below; negatives
     * and anything from 80 up give 5.
     */
    override fun tierOf(coinsCount: Float): Int {
        return if (coinsCount in 0.0f..40.0f) {
            0
        } else if (coinsCount in 40.0f..50.0f) {
            1
        } else if (coinsCount in 50.0f..60.0f) {
            2
        } else if (coinsCount in 60.0f..70.0f) {
            3
        } else if (coinsCount in 70.0f..80.0f) {
            4
        } else if (coinsCount >= 80.0 && coinsCount < 90.0) {
            5
        } else {
            5
        }
    }

    override fun rewardTiers(): List<IntRange> = listOf(
        400..600,
        300..400,
        200..300,
        100..200,
        30..50,
        10..25,
    )

    /**
     * 80.0 matches the 70..80 branch and returns exactly 2, not 1..2; negatives fall through and
     * give 1.
     */
    override fun rollCount(coinsCount: Float): Int {
        return if (coinsCount in 0.0f..40.0f) {
            (7..15).random()
        } else if (coinsCount in 40.0f..50.0f) {
            (3..7).random()
        } else if (coinsCount in 50.0f..60.0f) {
            (2..5).random()
        } else if (coinsCount in 60.0f..70.0f) {
            (2..3).random()
        } else if (coinsCount in 70.0f..80.0f) {
            2
        } else if (coinsCount in 80.0f..90.0f) {
            (1..2).random()
        } else {
            1
        }
    }
}
