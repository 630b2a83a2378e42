@file:JvmName("OwnerResolver")

package app.ui.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

fun toOwner(context: Context): LifecycleOwner =
    when {
        context is FragmentActivity -> context as LifecycleOwner
        // Checked through Any because a Context type can never be a Fragment statically
        (context as Any) is Fragment -> context as LifecycleOwner
        else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 250))
    }
