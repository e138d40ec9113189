package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the rounded-corner layout library that no registry serves: a plain LinearLayout
 * for the result cards.
 */
public class RoundKornerLinearLayout extends LinearLayout {

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
