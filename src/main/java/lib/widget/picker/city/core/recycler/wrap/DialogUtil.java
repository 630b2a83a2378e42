/*
 * Puts a set of header views before the subclass's rows. Positions below the header count are
 * headers; the rest map to real rows shifted down by that count. Each header is stored under its
 * view type, and that type picks the header view when a holder is created.
 */
package lib.widget.picker.city.core.recycler.wrap;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A list adapter that shows header views above its own rows. */
public abstract class DialogUtil extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DialogUtil wrapper = this;
    public final SparseArray<View> headerViews = new SparseArray<>();

    public void addHeaderView(int viewType, View view) {
        headerViews.put(viewType, view);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public abstract int getRealItemCount();

    public abstract RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent);

    public abstract void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With headers under types 100 and 101, positions 0 and 1 report 100 and 101, and position
        // 2 reports 0, the type every real row shares. Headers follow ascending key order, not the
        // order they were added.
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateRealViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders get no binding. With 2 headers, position 5 is bound as real row 3.
        if (position >= getHeaderCount()) {
            onBindRealViewHolder(holder, position - getHeaderCount());
        }
    }
}
