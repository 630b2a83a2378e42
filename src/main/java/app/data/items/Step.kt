package app.data.items

/** One step of a popup scene's task: its title, and the work that it runs, which tells whether to go on. */
class Step(val stepTitle: String, val onRunStep: suspend () -> Boolean)
