package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The player of the games' sound effect, made once and shared. */
object SoundPlayer {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
