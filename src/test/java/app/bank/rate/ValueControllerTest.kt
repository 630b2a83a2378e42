/*
 * Checks the wallet singleton's starting balance, formatting, reward rolls, cap and saved form,
 * then the reward table's tiers and roll counts. The io scheduler is replaced by trampoline so
 * that saving runs at once on the test thread and MMKV can be read straight afterwards.
 */
package app.bank.rate

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueControllerTest {

    @Test
    fun rewardsGrowTheBalanceUpToItsCapAndAreSaved() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val controller = ValueController.getInstance()
        // The starting balance is 8.88, and formatValue pads it to three decimals.
        assertEquals(8.88f, controller.value, 0f)
        assertEquals("8.880", controller.formatValue(controller.value))

        // below 40 a reward is 400..600 thousandths, or a roll of them for a doubled reward
        val reward = controller.consumeCharge()
        assertTrue(reward in 0.4f..0.6f)
        assertTrue(controller.consumeCharge(undead = true) in 2.8f..9f)

        controller.addValue(reward)
        assertEquals(8.88f + reward, controller.value, 1e-4f)
        // Adding 1000 clamps the balance to the cap of 90 rather than overflowing it.
        controller.addValue(1000f)
        assertEquals(90f, controller.value, 0f)
        // at the cap nothing more is handed out
        assertEquals(0f, controller.consumeCharge(), 0f)

        val saved = MMKV.defaultMMKV().decodeString("server.", "")
        // The JSON saved under this key holds the balance as a three-decimal string.
        assertTrue(saved, saved.contains("\"value\":\"90.000\""))
    }

    @Test
    fun theRewardTableShrinksAsTheBalanceGrows() {
        val table = DefaultRewardTable()
        // Tiers rise by one per 10 above 40 and stop at 5: 45 gives 1, 75 gives 4, and both 85 and
        // 95 give 5.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 5), listOf(10f, 45f, 55f, 65f, 75f, 85f, 95f).map { table.tierOf(it) })
        assertTrue(table.rollCount(10f) in 7..15)
        // Roll counts fall as the balance grows: 7 to 15 at 10, then 2 at 75 and 1 at 95.
        assertEquals(2, table.rollCount(75f))
        assertEquals(1, table.rollCount(95f))
    }
}
