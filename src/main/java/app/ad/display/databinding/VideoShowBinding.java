/*
 * Binding of the video show page's back button, ad container and list, each found once by id on a
 * root passed in by the binder mapper.
 */
package app.ad.display.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.dctsrjo.zuctsbanana.R;

import app.binding.base.LayoutBinding;

/** Binding of the video show page (R.layout.activity_video_show): its back button, ad banner and picture grid. */
public class VideoShowBinding extends LayoutBinding {
    public final ImageView backButton;

    public final ViewGroup adContainer;

    public final RecyclerView recyclerView;

    /**
     * There is no inflate here; getDataBinder builds this binding for
     * R.layout.activity_video_show.
     */
    public VideoShowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        adContainer = root.findViewById(R.id.adContainer);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
