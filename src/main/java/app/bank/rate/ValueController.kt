/*
 * Keeps a single shared value in a LiveData, capped at fallbackTwo, and sends each change to the
 * save API. The RateConfig is built on first use of the model, and later initModel calls return at
 * once. addValue caps the value, publishes it, records it as the rate and posts a JSON snapshot.
 * consumeCharge draws an amount from the reward tier for the current rate, limited to what is left
 * below the cap.
 */
package app.bank.rate

import io.reactivex.rxjava3.schedulers.Schedulers
import app.net.api.ApiClient
import app.ui.view.toUnitString
import app.util.text.ByteArrayStringDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import common.text.StringDecoder
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import androidx.lifecycle.MutableLiveData

class ValueController private constructor() {
  /**
   * Creating the LiveData first runs initModel, so reading state also sets up model.
   */
  private val stateLazy = lazy {
    initModel()
    MutableLiveData<Float>()
  }

  val state: MutableLiveData<Float> by stateLazy

  lateinit var model: RateConfig

  fun initModel() {
    // Later calls return here, so the config is built and the listener is registered only once.
    if (::model.isInitialized) return
    val config = RateConfig().apply {
      defaultRate = 8.88f

      val decimal = Decimal.THREE_DECIMAL
      precision = decimal
      RateConfig.applyPrecision(this, decimal)
      fallbackOne = 100f
      fallbackTwo = 90f
      defaultMode = DefaultRewardTable()

      fetchRate(UnitFloatFunction)
    }
    model = config
    // 数值变化时同步到 state
    config.fetchRate { rate ->
      state.setValue(rate.toFloat())
    }
  }

  val step get() = run {
    initModel()
    // Falls back to 1 when displayMode is null.
    model.displayMode?.rollCount(model.rate) ?: 1
  }

  val value get() = run {
    initModel()
    // Reads 0 until state has received a value.
    state.value ?: 0f
  }

  fun addValue(step: Float) {
    // Does nothing while state has no value. Example: with value 85, step 10 and fallbackTwo 90,
    // the value is capped, so 90 is published, stored and sent.
    state.value?.let {
      var value = it + step
      if (value > model.fallbackTwo) {
        value = model.fallbackTwo
      }
      state.setValue(value)
      if (value >= model.fallbackTwo) {
        value = model.fallbackTwo
      }
      model.rate = value
      val str = value.toUnitString(model.precision.unit)
      val jsonModel = JsonModel(
        model.fallbackOne.toString(),
        model.fallbackTwo.toString(),
        str,
        model.precision.unit
      )

      val content = model.gson.toJson(jsonModel)
      // The request runs on the IO scheduler, and its subscription is kept only when subscriptions
      // is not null.
      model.subscriptions?.add(ApiClient.service().saveData(StringDecoder.decode(byteArrayOf(), 174), content)
        .subscribeOn(Schedulers.io())
        .subscribe(
          SaveObserver(model, content),
          ErrorConsumer<Throwable>(model)
        ))
    }
  }

  /** The reward that the open reward dialog grants when its video is watched. */
  var reward = 0f
    private set

  fun updateReward(reward: Float) {
    this.reward = reward
  }

  fun formatValue(value: Float): String {
    initModel()
    return value.toUnitString(model.precision.unit)
  }

  /**
   * 计算本次消费值，undead 为 true 时按倍数消费更多
   */
  fun consumeCharge(undead: Boolean = false): Float {
    initModel()
    var consumed = 0f
    // Returns 0 when displayMode is null.
    model.displayMode?.let { mode ->
      val rand = model.displayMode?.rollCount(model.rate) ?: 1
      var consume = if (mode.rewardTiers().isNotEmpty()) {
        var level = mode.tierOf(model.rate)
        // A rate beyond the highest tier uses the last tier.
        if (level > mode.rewardTiers().size - 1) {
          level = mode.rewardTiers().size - 1
        }
        // Picks a random entry of the tier, and undead multiplies it by rollCount for the current
        // rate.
        var needed = if (!undead) {
          mode.rewardTiers()[level].random(Random)
        } else {
          rand * mode.rewardTiers()[level].random(Random)
        }
        needed / model.unitScale
      } else {
        model.logger.warn(RateConfig::class.java.simpleName + ByteArrayStringDecoder.decode(byteArrayOf(), 159))
        // With no tiers, a warning is logged and one unit divided by unitScale is used.
        1f / model.unitScale
      }
      val toTop = model.fallbackTwo - model.rate   // 距离上限的距离
      // Example: fallbackTwo 90, rate 88 and consume 5 give toTop 2, so 2 is consumed. At or above
      // the cap nothing is consumed.
      if (toTop - consume > 0) {
        consumed = consume
      } else if (toTop > 0) {
        consumed = toTop
      }
      model.logger.info(ByteArrayStringDecoder.decode(byteArrayOf(), 212) + consumed)
    }
    return consumed
  }

  companion object {
    /**
     * The synchronized lazy ensures that concurrent first calls share one instance.
     */
    private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ValueController()
    }

    fun getInstance(): ValueController {
      return instance.value
    }

    /** The instance, with its model set up. */
    fun initModel(): ValueController = getInstance().also { it.initModel() }
  }
}
