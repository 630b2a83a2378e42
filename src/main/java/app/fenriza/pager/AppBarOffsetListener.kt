package app.fenriza.pager

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.camera.databinding.FenriZaBinding

class AppBarOffsetListener(val fragment: FenriZaFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        // The top button only shows once the bar has been scrolled more than 1000px
        if (i < -1000) {
            (fragment.binding as FenriZaBinding).topButton.visibility = View.VISIBLE
        } else {
            (fragment.binding as FenriZaBinding).topButton.visibility = View.INVISIBLE
        }
    }
}
