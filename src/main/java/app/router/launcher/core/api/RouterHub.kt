package app.router.launcher.core.api

typealias RouterHub = com.alibaba.android.arouter.launcher.ARouter
