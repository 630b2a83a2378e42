package app.base.ui.activity.common.page

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's page activities. */
open class AdClickListener : AppCompatActivity()
