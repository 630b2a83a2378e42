package lib.widget.picker.city.core.model;

/** Posted on the event bus when the city picker closes. */
public class CloseEvent {
}
