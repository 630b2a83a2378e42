@file:JvmName("OwnerResolver")

package app.ui.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import support.lifecycle.Owner
import support.text.StringDecoder

fun toOwner(context: Context): Owner =
    when {
        context is FragmentActivity -> context as Owner
        // Checked through Any because a Context type can never be a Fragment statically
        (context as Any) is Fragment -> context as Owner
        else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 250))
    }
