package app.ui.anim

/** The tasks that hand out rewards. */
enum class TaskType {
    CHECK_IN, SPEED_UP
}
