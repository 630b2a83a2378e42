package oOoOo0oo.o0OOoo0O;

import androidx.databinding.DataBindingComponent;

/** The data binding component under its scrambled name. */
public interface o0o000O0 extends DataBindingComponent {
}
