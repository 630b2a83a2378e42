/*
 * Backs a drop-down of city suggestions. The Filter scans the whole city list for the typed prefix
 * on a worker thread. publishResults then swaps in the matches and refreshes, and getView shows
 * each match's name in a one-line row. convertResultToString turns a picked city back into its
 * name.
 */
package lib.widget.picker.city.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.cache.store2.RecordStore;
import lib.widget.picker.city.core.model.City;

/** The city picker's search suggestions: the cities whose name or pinyin starts with the typed text. */
public class CitySearchAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public List<City> cities;
    public RecordStore store;
    public List<City> results = new ArrayList<>();

    public CitySearchAdapter(Context context, List<City> cities, RecordStore store) {
        this.context = context;
        // A null list becomes empty, so filtering finds nothing instead of throwing.
        this.cities = cities == null ? new ArrayList<City>() : cities;
        this.store = store;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public City getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a row the list hands back, and otherwise inflates the platform's one-line
        // drop-down layout, whose root is a TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(context, android.R.layout.simple_dropdown_item_1line, null);
        view.setText(getItem(position).name);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<City> found = new ArrayList<>();
                // Only the typed text and the pinyin are lowercased; names are compared as they
                // are. For example, "BEI" becomes "bei" and matches the pinyin "Beijing". A null
                // constraint becomes "", which every non-null name or pinyin starts with, so all
                // such cities are found.
                String text = constraint == null ? "" : constraint.toString().toLowerCase();
                for (City city : cities) {
                    if ((city.name != null && city.name.startsWith(text))
                            || (city.pinyin != null && city.pinyin.toLowerCase().startsWith(text))) {
                        found.add(city);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                filterResults.count = found.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread. The list is replaced rather than changed in place, so
                // getCount and getItem see the new matches from this refresh on.
                results = (List<City>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((City) resultValue).name;
            }
        };
    }
}
