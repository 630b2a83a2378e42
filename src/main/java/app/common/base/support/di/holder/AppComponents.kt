package app.common.base.support.di.holder

import app.core.framework.config.AppRuntime

/** The base app component: gives the data source that the app's data layer reads through. */
object AppComponents {
    val baseAppComponent = BaseAppComponent()

    class BaseAppComponent {
        fun provideDataSource(): android.content.SharedPreferences? =
            AppRuntime.contextProvider?.call()?.getSharedPreferences("app_data", android.content.Context.MODE_PRIVATE)
    }
}
