/*
 * Ties a stored flag to a lifecycle owner. On construction it loads a boolean from the default
 * MMKV store into the shared privacyAgreed LiveData and registers itself as an observer of the
 * owner's lifecycle. When the owner is destroyed, it logs a debug line and removes itself from
 * ListenerHolder.
 */
package com.mc.cpyr.wxsdk

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.mmkv.MMKV

import java.lang.ref.WeakReference

import app.image.registry.ListenerHolder
import app.core.base.common.component.holder.AppComponentHolder
import lib.framework.android.common.app.service.ApiService
import app.base.core.common.log.util.LogFactory
import lib.security.strings.codec.bytes.ByteStringDecoder

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * wx管理类
 */
class WXManager(context: Context, owner: LifecycleOwner) : LifecycleObserver {
    private val lazyComponent by lazy { AppComponentHolder.baseAppComponent.provideComponent() }
    private val lazyApi by lazy { ApiService(this.owner) }
    private val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Assigned in init, so lazyApi, which reads it on first access, gets the owner passed to the
     * constructor.
     */
    private lateinit var owner: LifecycleOwner
    companion object {
        /**
         * Shared by every WXManager, and each new instance overwrites it with the stored flag;
         * setting value directly requires the main thread.
         */
        val privacyAgreed = MutableLiveData<Boolean>()

        init {
            // The decoded values are not used
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 1)
            ByteStringDecoder.decode(byteArrayOf(), 246)
        }
    }

    init {
        WeakReference(context)
        this.owner = owner
        // If the key is absent, the stored flag reads as false.
        privacyAgreed.value = mmkv.decodeBool(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 146), false)
        owner.lifecycle.addObserver(this)
    }

    /**
     * 当组件销毁时调用此方法。
     * 移除监听器。
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val logger =
            LogFactory.createLogger(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 196))
        logger.debug(ByteStringDecoder.decode(byteArrayOf(), 148))
        ListenerHolder.instance.removeListener(this)
    }

}
