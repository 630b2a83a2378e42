package com.vellafen.openlib.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.about.page.databinding.AboutBinding
import com.android.dctsrjo.zuctsbanana.R

/** The about page: a list of items, and an extra item under it; subclasses fill them once the page is ready. */
abstract class AboutFragment : Fragment() {

    private lateinit var binding: AboutBinding

    fun getBinding(): ViewDataBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.about, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onAboutReady()
    }

    /** The content of the extra item; this build has none. */
    open fun loadExtraContent(): String = ""

    abstract fun onAboutReady()

    /** A row of the page: its title, its type (1 plain, 2 with content) and what a tap on it runs. */
    class AboutItem(val id: Int, val title: String, val type: Int, val action: Runnable?) {
        var content: String = ""
    }
}
