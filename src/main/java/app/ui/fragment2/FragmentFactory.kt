package app.ui.fragment2

import androidx.fragment.app.Fragment

interface FragmentFactory {

  /**
   * create fragment, maybe null
   * */
  fun createFragment(): Fragment?
}
