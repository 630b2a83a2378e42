/*
 * Abstract binding base that passes its setup to ViewDataBinding and, of all the views it is
 * given, stores only the one passed as root, as rootLayout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding{
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root, ConstraintLayout layout0, TextView title, TextView text, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
    }

}
