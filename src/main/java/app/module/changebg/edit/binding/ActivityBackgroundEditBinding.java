/*
 * Finds the editor's views once, at construction, and groups the views inside included layouts
 * into small holder classes. Each holder looks up its children only under the view it is handed.
 * Nothing is bound to data here: the page's code reads the fields and fills, shows or hides the
 * views. Each holder needs its include's id in the layout, because its lookups run on the view
 * found for that id.
 */
package app.module.changebg.edit.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.change.sticker.StickerView;
import app.binding.base.LayoutBinding;
import com.android.dctsrjo.zuctsbanana.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the background editor (R.layout.vcq): the photo, the chosen background and the sticker view over them,
 * the header's buttons, the bottom panels and the backgrounds' tabs and list.
 */
public class ActivityBackgroundEditBinding extends LayoutBinding {
    /**
     * These views are direct lookups on the root, and each field's type must match the view at its
     * id.
     */
    public final View toggleButton;
    public final TextView titleView;
    public final ImageView imageView;
    public final ImageView backgroundImage;
    /**
     * findViewById casts to the field's type, so the view at this id must be a StickerView or the
     * constructor fails with a cast error.
     */
    public final StickerView stickerView;
    public final View progressBar;
    public final View editRegion;
    public final View stickerViews;
    public final View editPanel;
    public final View stickerPanel;
    public final View loadingPanel;
    public final Header headerLayout;
    public final Bottom bottomLayout;
    public final ListLayout listLayout;
    public final Content layoutContent;
    public final AdLayout adLayout;

    public ActivityBackgroundEditBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        toggleButton = root.findViewById(R.id.toggleButton);
        titleView = root.findViewById(R.id.titleView);
        imageView = root.findViewById(R.id.imageView);
        backgroundImage = root.findViewById(R.id.backgroundImage);
        stickerView = root.findViewById(R.id.stickerView);
        progressBar = root.findViewById(R.id.progressBar);
        editRegion = root.findViewById(R.id.editRegion);
        stickerViews = root.findViewById(R.id.stickerViews);
        editPanel = root.findViewById(R.id.editPanel);
        stickerPanel = root.findViewById(R.id.stickerPanel);
        loadingPanel = root.findViewById(R.id.loadingPanel);
        // Each holder gets the include's root view and searches only inside it, so its lookups
        // stay within that include.
        headerLayout = new Header(root.findViewById(R.id.headerLayout));
        bottomLayout = new Bottom(root.findViewById(R.id.bottomLayout));
        listLayout = new ListLayout(root.findViewById(R.id.listLayout));
        layoutContent = new Content(root.findViewById(R.id.layoutContent));
        adLayout = new AdLayout(root.findViewById(R.id.adLayout));
    }

    /** The header: album, close and save buttons. */
    public static class Header {
        /**
         * The header's three views are found inside the headerLayout include, not on the page
         * root.
         */
        public final View titleText;
        public final View resultButton;
        public final View loadButton;

        Header(View root) {
            titleText = root.findViewById(R.id.titleText);
            resultButton = root.findViewById(R.id.resultButton);
            loadButton = root.findViewById(R.id.loadButton);
        }
    }

    /** The bottom bar: edit and share buttons. */
    public static class Bottom {
        /**
         * The bottom bar's two views are found inside the bottomLayout include.
         */
        public final View editorButton;
        public final View permissionButton;

        Bottom(View root) {
            editorButton = root.findViewById(R.id.editorButton);
            permissionButton = root.findViewById(R.id.permissionButton);
        }
    }

    /** The list of backgrounds. */
    public static class ListLayout {
        /**
         * Must be a RecyclerView, as the field's type forces the cast.
         */
        public final RecyclerView recyclerView;

        ListLayout(View root) {
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    /** The tabs of the background types. */
    public static class Content {
        /**
         * Must be a TabLayout, as the field's type forces the cast.
         */
        public final TabLayout tabLayout;

        Content(View root) {
            tabLayout = root.findViewById(R.id.tabLayout);
        }
    }

    /** The frame of the ad shown after saving. */
    public static class AdLayout {
        /**
         * A ViewGroup, so an ad view can be added to it.
         */
        public final ViewGroup adContainer;

        AdLayout(View root) {
            adContainer = root.findViewById(R.id.adContainer);
        }
    }
}
