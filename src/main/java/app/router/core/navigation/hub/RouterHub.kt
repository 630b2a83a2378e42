package app.router.core.navigation.hub

typealias RouterHub = com.alibaba.android.arouter.launcher.ARouter
