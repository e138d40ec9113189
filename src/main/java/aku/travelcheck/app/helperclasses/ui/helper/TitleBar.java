/*
 * A custom title bar that inflates its own layout into itself and exposes the title text and four
 * corner buttons as public fields for screens to configure. Every constructor calls initViews, so
 * the fields are bound before any other method can run. setTitle and setBackButton each make one
 * piece visible and set it up, while hideAll collapses the buttons and the container.
 */
package aku.travelcheck.app.helperclasses.ui.helper;

import aku.travelcheck.R;
import aku.travelcheck.app.widget.AnyTextView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("ALL")
public class TitleBar extends RelativeLayout {
    public AnyTextView titleText;
    public TextView leftButton1;
    public TextView leftButton2;
    public ImageButton rightButton1;
    public ImageButton rightButton2;
    public LinearLayout container;


    /**
     * Final, so a subclass cannot override it while the constructors are still calling it.
     * Inflating with this bar as the root attaches the layout's children directly to it, which is
     * why the findViewById calls below, searching this view, find them.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.titlebar_main, this);

        titleText = findViewById(R.id.txtTitle);
        leftButton1 = findViewById(R.id.btnLeft1);
        leftButton2 = findViewById(R.id.btnLeft2);
        rightButton2 = findViewById(R.id.btnRight2);
        rightButton1 = findViewById(R.id.btnRight1);
        container = findViewById(R.id.containerTitlebar1);
    }

    /**
     * INVISIBLE keeps a view's space in the layout while GONE removes it, so the first left button
     * and the second right button still reserve room after this call.
     */
    public void hideAll() {
        container.setVisibility(View.GONE);
        leftButton1.setVisibility(View.INVISIBLE);
        leftButton2.setVisibility(View.GONE);
        rightButton2.setVisibility(View.INVISIBLE);
        rightButton1.setVisibility(View.GONE);
    }

    Handler h = new Handler();

    public TitleBar(Context context) {
        super(context);
        initViews(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setTitle(String titleText) {
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText(titleText);
    }

    public void setBackButton(final Activity activity) {
        // set the left button as back button

        this.leftButton1.setVisibility(View.VISIBLE);
        // Shows the button as an icon only: the drawable is placed on the left at its intrinsic
        // size and the text is cleared.
        this.leftButton1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.b_home_icon, 0, 0, 0);
        this.leftButton1.setText(null);
        this.leftButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a null activity the button stays visible, but clicking it does nothing.
                if(activity!=null)
                    activity.onBackPressed();
            }
        });

    }
}
