package app.router.core.nav.launcher

typealias RouterHub = com.alibaba.android.arouter.launcher.ARouter
