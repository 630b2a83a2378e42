/*
 * Finds the magic camera home's views by id once, at construction, and keeps them in final fields
 * for the page's code. The header, content area and timer sections each get a small holder class
 * that looks up its children only within that section's root view. inflate builds the layout and
 * passes it straight to the constructor with no binding component.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.dctsrjo.zuctsbanana.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding.base.LayoutBinding;

/**
 * Binding of the magic camera home (R.layout.fragment_fenri_za): the collapsing bar with its header (the entrance),
 * the face effect cards and the countdown, the category tabs and their pages, the loading state and the buttons.
 */
public class FenriZaBinding extends LayoutBinding {
    public final AppBarLayout appBarLayout;
    public final View headerLayout;
    public final View appBarContainer;
    public final HeaderBar headerBar;
    public final ContentLayout contentLayout;
    public final Timer includeTimer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final View actionButton;
    public final View topButton;

    /**
     * findViewById gives null for an id missing from the layout, and a holder constructor would
     * then throw calling findViewById on null, so the headerBar, contentLayout and includeTimer
     * ids must exist.
     */
    public FenriZaBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        headerLayout = root.findViewById(R.id.headerLayout);
        appBarContainer = root.findViewById(R.id.appBarContainer);
        headerBar = new HeaderBar(root.findViewById(R.id.headerBar));
        contentLayout = new ContentLayout(root.findViewById(R.id.contentLayout));
        includeTimer = new Timer(root.findViewById(R.id.includeTimer));
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        progressBar = root.findViewById(R.id.progressBar);
        loadingText = root.findViewById(R.id.loadingText);
        actionButton = root.findViewById(R.id.actionButton);
        topButton = root.findViewById(R.id.topButton);
    }

    /**
     * As with LayoutInflater, when attachToParent is true inflate returns the parent rather than
     * the layout's root, so every lookup then runs on the parent.
     */
    public static FenriZaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FenriZaBinding(null, inflater.inflate(R.layout.fragment_fenri_za, parent, attachToParent));
    }

    /** The header: the entrance to the game page. */
    public static class HeaderBar {
        public final View entranceLayout;
        public final ImageView entranceImage;

        HeaderBar(View root) {
            entranceLayout = root.findViewById(R.id.entranceLayout);
            entranceImage = root.findViewById(R.id.entranceImage);
        }
    }

    /** The face effect cards under their title. */
    public static class ContentLayout {
        public final TextView titleText;
        public final RecyclerView recyclerView;

        ContentLayout(View root) {
            titleText = root.findViewById(R.id.titleText);
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    /** The countdown to the next refresh. */
    public static class Timer {
        /**
         * Only the countdown text is kept from the timer section.
         */
        public final TextView tvCountdown;

        Timer(View root) {
            tvCountdown = root.findViewById(R.id.tvCountdown);
        }
    }
}
