package aku.travelcheck.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import e.a.b.v;

/**
 * Text field that is required and checks the validators added to it.
 */
public class AnyEditTextView extends AppCompatEditText {

    public ArrayList<v> validators = new ArrayList<>();

    public AnyEditTextView(Context context) {
        super(context);
    }

    public AnyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getStringTrimmed() {
        return getText().toString().trim();
    }

    public void addValidator(v validator) {
        validators.add(validator);
    }

    /**
     * False, with the error shown on the field, when the text is empty or a validator fails.
     */
    public boolean isValid() {
        if (getStringTrimmed().isEmpty()) {
            setError("This field is required");
            return false;
        }
        for (v validator : validators) {
            if (!validator.a(this)) {
                setError(validator.errorMessage);
                return false;
            }
        }
        setError(null);
        return true;
    }
}
