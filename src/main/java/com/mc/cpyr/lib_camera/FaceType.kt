package com.mc.cpyr.lib_camera

/** The face effects of the magic camera, in the order of their indices, each with the label that pages show. */
enum class FaceType(val value: String) {
    AGE_CHANGE("Age change"),
    BACK_CHILDHOOD("Back to childhood"),
    CARTOON("Cartoon"),
    SWAP_GENDER("Gender swap")
}
