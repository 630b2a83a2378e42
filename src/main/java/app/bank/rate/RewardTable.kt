package app.bank.rate

/**
 * 奖励配置接口。
 */
interface RewardTable {

    /** 数值对应的档位索引 */
    fun tierOf(coinsCount: Float): Int

    /** 每个档位对应的区间列表 */
    fun rewardTiers(): List<IntRange>

    /** 按数值随机得到的数量 */
    fun rollCount(coinsCount: Float): Int
}
