package lib.page.host

typealias AdSlot = androidx.fragment.app.FragmentManager
