package lib.ui.transaction

typealias AdSlot = androidx.fragment.app.FragmentManager
