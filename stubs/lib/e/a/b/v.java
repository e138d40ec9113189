package e.a.b;

import android.widget.EditText;

/**
 * Stand-in for the field validator library that no registry serves, under the name the app
 * calls: a rule with its error text; a(field) tells whether the field passes.
 */
public abstract class v {
    public String errorMessage;

    public v(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean a(EditText editText);
}
