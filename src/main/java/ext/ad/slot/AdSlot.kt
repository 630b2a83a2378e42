package ext.ad.slot

typealias AdSlot = androidx.fragment.app.FragmentManager
