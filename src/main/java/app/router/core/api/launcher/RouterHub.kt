package app.router.core.api.launcher

typealias RouterHub = com.alibaba.android.arouter.launcher.ARouter
