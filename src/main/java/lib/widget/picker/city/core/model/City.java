package lib.widget.picker.city.core.model;

import java.io.Serializable;

/** A city row of the picker's database, handed back to the caller when it is picked. */
public class City implements Serializable {
    public String code;
    public String name;
    public String pinyin;
    public String province;
    public String firstLetter;
    public String extra;
    public boolean enabled;
}
