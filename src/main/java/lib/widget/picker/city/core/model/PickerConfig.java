/*
 * Carries the picker's settings between screens as a Parcelable. writeToParcel and the Parcel
 * constructor move the same fields in the same order, and CREATOR rebuilds the object from that
 * stream. The context is never written, so a config rebuilt from a parcel has a null context.
 */
package lib.widget.picker.city.core.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/** The city picker's settings: its colours, text sizes, hot cities and the name of its city database. */
public class PickerConfig implements Parcelable {
    public transient Context context;
    public boolean locationEnabled;
    public String[] hotCities;
    /**
     * These defaults last only in configs built with a Context; the Parcel constructor overwrites
     * each of them with the written values.
     */
    public int hotCount = 12;
    public int titleBarColor = Color.WHITE;
    public int searchBgColor = Color.LTGRAY;
    public int clearIconColor = Color.GRAY;
    public int textColor = Color.BLACK;
    public int itemTextColor = Color.BLACK;
    public float searchTextSize = 15;
    public float sideBarTextSize = 12;
    public boolean translucentStatus;
    public String databaseName;

    public PickerConfig(Context context) {
        this.context = context;
    }

    protected PickerConfig(Parcel in) {
        // Reads must follow writeToParcel field for field. A new field has to be added at the same
        // place in both, or every later value is read from the wrong position. Booleans travel as
        // ints: 1 for true, 0 for false.
        locationEnabled = in.readInt() != 0;
        hotCities = in.createStringArray();
        hotCount = in.readInt();
        titleBarColor = in.readInt();
        searchBgColor = in.readInt();
        clearIconColor = in.readInt();
        textColor = in.readInt();
        itemTextColor = in.readInt();
        searchTextSize = in.readFloat();
        sideBarTextSize = in.readFloat();
        translucentStatus = in.readInt() != 0;
        databaseName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(locationEnabled ? 1 : 0);
        dest.writeStringArray(hotCities);
        dest.writeInt(hotCount);
        dest.writeInt(titleBarColor);
        dest.writeInt(searchBgColor);
        dest.writeInt(clearIconColor);
        dest.writeInt(textColor);
        dest.writeInt(itemTextColor);
        dest.writeFloat(searchTextSize);
        dest.writeFloat(sideBarTextSize);
        dest.writeInt(translucentStatus ? 1 : 0);
        dest.writeString(databaseName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };
}
