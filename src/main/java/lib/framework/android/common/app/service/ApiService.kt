package lib.framework.android.common.app.service

import androidx.lifecycle.LifecycleOwner

/** The backend's API, for the page whose lifecycle owns it. */
class ApiService(val owner: LifecycleOwner)
