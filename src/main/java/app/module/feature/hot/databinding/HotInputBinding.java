package app.module.feature.hot.databinding;

import android.view.View;
import android.widget.EditText;

import com.android.hotnews.app.R;

import app.binding.base.LayoutBinding;

/** Binding of the hot word input (R.layout.activity_hot_input): its text field (read as inputEditText and editText) and two buttons. */
public class HotInputBinding extends LayoutBinding {
    public final EditText inputEditText;
    public final EditText editText;
    public final View submitButton;
    public final View closeButton;

    public HotInputBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        inputEditText = root.findViewById(R.id.inputEditText);
        editText = inputEditText;
        submitButton = root.findViewById(R.id.submitButton);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
