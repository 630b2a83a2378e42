package app.widget.tabs.mediator

typealias TabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator
