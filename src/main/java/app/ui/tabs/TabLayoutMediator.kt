package app.ui.tabs

typealias TabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator
