/*
 * Drives the reader screen. At construction it builds the award provider and starts an RxJava load
 * of the cached reader config, whose success and failure consumers fill currentConfig, pageSize,
 * loading and message. It also fills pages with 26 generated text entries. Later, recordAward maps
 * an award type to one of three LiveData amounts. The consumers reach the config and the logger
 * through the companion helpers.
 */
package app.reader.viewmodel

import app.award.config.AwardProvider
import app.bank.rate.ValueController
import app.cache.model.JsonConverter
import app.codec.bytes.ByteDecoder
import app.common.cache.CacheStore
import app.logging.LogFactory
import app.reader.config.ReaderConfig
import app.ui.base.BaseViewModel
import codec.text.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import androidx.lifecycle.MutableLiveData

class ReaderViewModel : BaseViewModel() {
    /**
     * Assigned by the load consumers once the cache read ends.
     */
    lateinit var currentConfig: ReaderConfig
    private val configHolder: Lazy<AwardProvider> = lazy { AwardProvider() }
    var loading: MutableLiveData<Boolean> = MutableLiveData()
        private set
    var message: MutableLiveData<String> = MutableLiveData()
        private set
    var pages: MutableLiveData<ArrayList<String>> = MutableLiveData()
        private set
    private val pageTexts: ArrayList<String> = ArrayList()
    /**
     * Starts at the default page limit of 50 and is overwritten from the config when the load
     * ends.
     */
    var pageSize = 50
    var cursor = 0

    var awardType: MutableLiveData<GameAwardType> = MutableLiveData()
        private set


    var visible: MutableLiveData<Boolean> = MutableLiveData()
        private set

    var firstAward: MutableLiveData<Float> = MutableLiveData()
        private set

    var secondAward: MutableLiveData<Float> = MutableLiveData()
        private set

    var thirdAward: MutableLiveData<Float> = MutableLiveData()
        private set
    init {
        // creates the lazily held award provider before loading
        getConfig()
        val keyPrefix = ByteDecoder.decode(byteArrayOf(), 49)
        // Reads the cached entry under the decoded key and parses it into a ReaderConfig on the io
        // scheduler. The outcome is delivered on the main thread to PageLoadedConsumer or
        // LoadFailedConsumer, and the subscription is handed to sendEvent.
        sendEvent(CacheStore.getInstance()
            .key(keyPrefix)
            .parse(JsonConverter<String, ReaderConfig>(keyPrefix, ReaderConfig::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PageLoadedConsumer<Any>(this), LoadFailedConsumer<Throwable>(this)))
        val random = IntRange(0, 9)
        // Runs 26 passes, for indices 0 through 25.
        for (i in 0..25) {
            var frequency: Int = random.random(Random.Default)
            // Draws of 0, 1, 2 or 4 become 3, so the digit is one of 3, 5, 6, 7, 8 or 9; a draw of
            // 4 gives 3 and a draw of 7 stays 7.
            frequency = if (frequency == 0 || frequency == 1 || frequency == 2 || frequency == 4) {
                3
            } else {
                frequency
            }
            // Each entry joins decoded text, the adjusted digit, five more random digits from 0 to
            // 9, and the next award text from the provider.
            pageTexts.add(
                ByteDecoder.decode(byteArrayOf(), 243) +
                        StringDecoder.decode(byteArrayOf(), 233) + frequency +
                        random.random(Random.Default) + ByteDecoder.decode(byteArrayOf(), 81) +
                        random.random(Random.Default) + random.random(Random.Default) +
                        random.random(Random.Default) + random.random(Random.Default) + StringDecoder.decode(byteArrayOf(), 26) +
                        getConfig().textAwards.value.next()
            )
            // Posts the same list instance on every pass, so each post carries one more entry.
            pages.setValue(pageTexts)
        }
    }


    fun recordAward(gameAwardType: GameAwardType) {
        // consumeCharge runs before the type is checked, so it is called for every type, including
        // ones with no branch.
        val usDollar = ValueController.initModel().consumeCharge()
        // Ordinals 0, 1 and 2 go to firstAward, secondAward and thirdAward; any other ordinal
        // posts nothing.
        when(gameAwardType.ordinal){
            0->{
                firstAward.setValue( usDollar)
            }
            1->{
                secondAward.setValue(usDollar)
            }
            2->{
                thirdAward.setValue(usDollar)
            }
        }


    }
    fun getConfig(): AwardProvider {
        // The first call builds the AwardProvider, and later calls return that same instance.
        return configHolder.value
    }

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            ByteDecoder.decode(byteArrayOf(), 158)
        }

        fun getLogger(viewModel: ReaderViewModel): LogFactory.Logger {
            // Every caller gets the logger named after this class's simple name.
            return LogFactory.getLogger(ReaderViewModel::class.java.simpleName)
        }

        // throws if the config has not been set yet
        fun requireConfig(viewModel: ReaderViewModel): ReaderConfig {
            return viewModel.currentConfig
        }
    }
}
