package common.ui.base

import androidx.appcompat.app.AppCompatActivity

/** The base of the city picker screen. */
abstract class BaseActivity : AppCompatActivity()
