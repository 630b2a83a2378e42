package app.router.core.api.launcher

typealias Router = com.alibaba.android.arouter.launcher.ARouter
