package app.dialog.reward.progress.ui.marquee

/** A message that a marquee shows: its text. */
interface MarqueeMessage {
    fun text(): CharSequence
}
