/*
 * Text view with a trimmed read of its text.
 */
package aku.travelcheck.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnyTextView extends AppCompatTextView {

    public AnyTextView(Context context) {
        super(context);
    }

    public AnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leading and trailing whitespace is dropped, so "  NW101 " reads as "NW101".
     */
    public String getStringTrimmed() {
        return getText().toString().trim();
    }
}
