/*
 * A launch entry point that takes all of its behavior from BaseLaunchActivity and adds nothing of
 * its own.
 */
package app.launch2

import app.base.launch.BaseLaunchActivity

class LaunchActivity : BaseLaunchActivity()
