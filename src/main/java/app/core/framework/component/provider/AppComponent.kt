package app.core.framework.component.provider

import java.util.concurrent.Callable

/** The app's component: whether it is ready, and where its channel name comes from. */
interface AppComponent {
    val initialized: Boolean
        get() = true

    val channelLoader: Callable<String>
        get() = Callable { "" }
}
