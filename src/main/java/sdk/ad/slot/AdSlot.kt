package sdk.ad.slot

typealias AdSlot = androidx.fragment.app.FragmentManager
