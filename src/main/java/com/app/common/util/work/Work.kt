package com.app.common.util.work

import app.alive.work.WorkScheduler
import java.util.Calendar

/** The keep-alive work scheduler. */
val workScheduler = WorkScheduler

/** The calendar's date and time, as the work log writes them. */
fun Calendar.formatDateTime(): String = WorkScheduler.formatDateTime(this)
