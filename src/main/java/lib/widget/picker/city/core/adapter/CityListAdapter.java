/*
 * Supplies the rows below the headers that DialogUtil manages. Each city becomes a full-width
 * TextView built in code, with 12 dp padding, 15 sp text and the given colour. Positions arrive
 * already shifted past the headers, so index 0 is the first city.
 */
package lib.widget.picker.city.core.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.widget.picker.city.core.model.City;
import lib.widget.picker.city.core.recycler.wrap.DialogUtil;
import lib.widget.picker.city.core.util.ViewUtil;

/** The city picker's list of all cities, one name a row, below its header. */
public class CityListAdapter extends DialogUtil {
    public Context context;
    public int textColor;
    /**
     * Starts empty, so only the headers show until cities is filled.
     */
    public List<City> cities = new ArrayList<>(0);

    public CityListAdapter(Context context, int textColor) {
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    public int getRealItemCount() {
        return cities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Uses the adapter's own context. At density 2.0, 12 dp becomes 24.5, which is truncated
        // to 24 px on every side.
        int padding = ViewUtil.dp2px(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(cities.get(position).name);
    }
}
