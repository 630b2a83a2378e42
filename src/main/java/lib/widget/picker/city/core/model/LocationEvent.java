package lib.widget.picker.city.core.model;

/** Posted on the event bus when the current city has been located. */
public class LocationEvent {
    public String cityName;
}
