package app.core.remote.time.endpoint

import app.camera.core.net.base.Credentials

/** The cloud credentials together with the endpoint that requests go to. */
class EndpointRegistration(val credentials: Credentials, val endpoint: String)
