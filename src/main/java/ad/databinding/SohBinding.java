/*
 * Binding of the ad dialog page's frame and close button, each looked up by id once when the
 * binding is built.
 */
package ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;

/** Binding of the ad dialog page (R.layout.soh): its ad frame and its close button. */
public class SohBinding extends LayoutBinding {
    public final View imgClose;

    public final ViewGroup flAdContainer;

    /**
     * findViewById returns null for an id the root lacks, so either final field can be null.
     */
    public SohBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        imgClose = root.findViewById(R.id.imgClose);
        flAdContainer = root.findViewById(R.id.flAdContainer);
    }

    /**
     * The binding component is null here; with attachToParent true and a parent,
     * LayoutInflater.inflate returns the parent, so that becomes the root.
     */
    public static SohBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SohBinding(null, inflater.inflate(R.layout.soh, parent, attachToParent));
    }
}
