/*
 * Shows a reward dialog for a gold amount read from its arguments. The amount appears as
 * "+amount元", with the tail of the text enlarged. The close and confirm buttons are wired to
 * listeners that receive this fragment. A four-tick countdown is fed into CountdownTickLambda. All
 * setup happens in onActivityCreated, and onDestroyView tears the countdown down, so each new view
 * gets a fresh subscription.
 */
package app.ad.countdown

import io.reactivex.rxjava3.schedulers.Schedulers
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.databinding.RewardGoldBinding
import app.cache.store.CacheManager
import com.android.dctsrjo.zuctsbanana.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class RewardGoldFragment : BaseBindingDialogFragment<RewardGoldBinding>() {

    /**
     * Created lazily in onActivityCreated and disposed and cleared in onDestroyView. Access
     * happens only from main-thread lifecycle callbacks.
     */
    var disposable: CompositeDisposable? = null
    /**
     * Stays 0.0f until onActivityCreated reads it from the arguments. The same value is then shown
     * as text and passed to rewardView.setGoldNum.
     */
    var amount = 0.0f

    // ---------------------- 布局绑定 ----------------------
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<RewardGoldBinding>(inflater, R.layout.u9o, container, false)
    }

    // ---------------------- 生命周期 ----------------------
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = getBinding() as RewardGoldBinding
        // Stores this fragment on rewardView under R.id.y_q, so code that only holds the view can
        // reach the fragment.
        binding.rewardView.setTag(R.id.y_q, this)

        CacheManager.trimCache()
        // Falls back to 0.0f in two cases: when arguments is null, and when the bundle has no
        // float under the key.
        amount = arguments?.getFloat(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 255), 0.0f) ?: 0.0f

        // Kotlin formats the float with a decimal point, so an amount of 5.0f gives "+5.0元".
        val spannable = SpannableString("+${amount}元")
        val index = spannable.indexOf(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 0))
        // The span covers the first match of the searched text through the end of the string and
        // sets it to 20 dp. The true flag makes the size density-independent.
        spannable.setSpan(AbsoluteSizeSpan(20, true), index, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (getBinding() as RewardGoldBinding).amountText.text = spannable

        (getBinding() as RewardGoldBinding).closeButton.setOnClickListener(DismissClickListener(this))
        (getBinding() as RewardGoldBinding).confirmButton.setOnClickListener(ButtonDismissListener(this))

        (getBinding() as RewardGoldBinding).rewardView.setGoldNum(amount)
        // The null check reuses an existing container. The interval emits 0, 1, 2, 3: the first at
        // once, because the initial delay is 0, and then one per second. take(4) then completes
        // the stream. Each value reaches CountdownTickLambda together with the total of 4.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        // 每秒计时一次，共 4 次，结果在主线程回调
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickLambda(this, 4L))
        )
    }

    /**
     * Intentionally empty: this dialog does all its setup in onActivityCreated.
     */
    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any remaining ticks so CountdownTickLambda does not act on a destroyed view. A
        // disposed CompositeDisposable disposes anything added to it later. Nulling the field
        // therefore lets the next onActivityCreated create a usable one.
        disposable?.dispose()
        disposable = null
    }

    // ---------------------- 伴生对象 ----------------------
    companion object {
        /**
         * Runs both helper calls once, when the class is loaded, and discards their results.
         */
        init {
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 219)
            oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 217)
        }

        fun newInstance(gold: Float): RewardGoldFragment {
            val args = Bundle().apply {
                // Putting the gold value in the arguments bundle lets it survive fragment
                // recreation. onActivityCreated reads it back with a different helper call.
                putFloat(oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 222), gold)
            }
            return RewardGoldFragment().apply { arguments = args }
        }
    }
}
