/*
 * Defines a closed set of animation events, each answering three flags so observers can branch on
 * isStart, isEnd or isTagged without type checks. Only Start and End carry the animator, and only
 * Tagged carries a name.
 */
package app.animation

import android.animation.Animator

sealed class AnimationEvent(
    val name: String? = null,
    val animator: Animator? = null,
) {
    abstract val isEnd: Boolean
    abstract val isTagged: Boolean
    abstract val isStart: Boolean

    /**
     * Tagged stores its flag as a backing field, while the other flags here and in every other
     * subclass are computed getters. Repeat and Cancel answer false to all three.
     */
    class Tagged(name: String) : AnimationEvent(name) {
        override val isTagged: Boolean = true
        override val isEnd: Boolean get() = false
        override val isStart: Boolean get() = false
    }

    class Start(animator: Animator) : AnimationEvent(animator = animator) {
        override val isEnd: Boolean get() = false
        override val isTagged: Boolean get() = false
        override val isStart: Boolean get() = true
    }

    class Repeat : AnimationEvent() {
        override val isEnd: Boolean get() = false
        override val isTagged: Boolean get() = false
        override val isStart: Boolean get() = false
    }

    class End(animator: Animator) : AnimationEvent(animator = animator) {
        override val isEnd: Boolean get() = true
        override val isTagged: Boolean get() = false
        override val isStart: Boolean get() = false
    }

    class Cancel : AnimationEvent() {
        override val isEnd: Boolean get() = false
        override val isTagged: Boolean get() = false
        override val isStart: Boolean get() = false
    }
}
