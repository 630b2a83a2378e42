package app.phrase.core

import app.state.Pair2

/** The game's saved counts: today's stats and the session. */
fun loadPhrase(holder: PhraseHolder): Pair2 = Pair2(holder.config.loadStats(), holder.config.loadSession())
