package app.base.common.net.theme

import app.camera.core.net.base.Credentials

/** The cloud credentials together with the region that requests go to. */
class Theme(val credentials: Credentials, val region: String)
