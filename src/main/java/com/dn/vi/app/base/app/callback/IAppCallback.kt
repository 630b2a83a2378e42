/*
 * Declares the hooks an application-level callback implements: creation, start, stop, memory
 * trimming and base-context attachment, each receiving the Application, plus priority and
 * delayed-init queries.
 */
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {
     fun onCreate(application: Application)

     fun onAppStart(application: Application)

     fun onAppStop(application: Application)

     fun getPriority():Int

     fun isDelayInit(): Boolean

     fun onTrimMemory(application: Application, level: Int)

     fun attachBaseContext(application: Application, context: Context)
}
