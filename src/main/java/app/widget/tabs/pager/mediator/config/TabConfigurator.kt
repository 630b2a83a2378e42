package app.widget.tabs.pager.mediator.config

typealias TabConfigurator = com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
