package app.navigation.hub.api.core

typealias RouterHub = com.alibaba.android.arouter.launcher.ARouter
