package support.ui.ads

typealias AdSlot = androidx.fragment.app.FragmentManager
