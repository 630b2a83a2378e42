/*
 * Abstract binding type that holds a root LinearLayout and a Toolbar and can inflate the layout
 * they belong to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.dctsrjo.zuctsbanana.R;

public abstract class LinearToolbarBindingBase extends ViewDataBinding {
    public static final int includeIndex = 0;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    public LinearToolbarBindingBase(Object obj, View view, int i, LinearLayout linearLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.toolbar = toolbar;
    }

    /**
     * DataBindingUtil inflates the layout and returns its generated binding, cast to this type.
     * With attachToParent true, the inflated root is added to parent.
     */
    public static LinearToolbarBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.avg, parent, attachToParent);
    }
}
