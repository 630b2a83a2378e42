package com.mc.cpyr.base.helper

import androidx.fragment.app.Fragment

/** A helper bound to a page; the page makes one and calls none of its members. */
class FragmentHelper(val fragment: Fragment)
