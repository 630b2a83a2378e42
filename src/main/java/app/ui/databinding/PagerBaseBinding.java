/*
 * Abstract binding base that forwards the component, the root and the local field count to
 * ViewDataBinding, and declares no fields of its own.
 */
package app.ui.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

abstract public class PagerBaseBinding extends ViewDataBinding {
    public PagerBaseBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                               ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
