package app.router.core.launch.api

typealias RouterHub = com.alibaba.android.arouter.launcher.ARouter
