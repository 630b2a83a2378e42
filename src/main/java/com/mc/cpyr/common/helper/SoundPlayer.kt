/*
 * Re-exports lib_common's SoundPlayer, the shared holder of one MediaPlayer.
 */
package com.mc.cpyr.common.helper

typealias SoundPlayer = com.mc.cpyr.lib_common.utils.SoundPlayer
