package app.tabs.pager.mediator.viewpager

typealias TabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator
