package androidx.databinding;

/** The binding component that the data binding compiler generates for an app; this app binds no adapters through it. */
public interface DataBindingComponent {
}
