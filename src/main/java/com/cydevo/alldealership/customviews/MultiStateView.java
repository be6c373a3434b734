package com.cydevo.alldealership.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows one of its children by view state. The children come in state order: content (0), error (1),
 * empty (2), loading (3). State 4, an error with a button, shows the error child too.
 */
public class MultiStateView extends FrameLayout {
    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewState(int state) {
        int shown = state == 4 ? 1 : state;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == shown ? VISIBLE : GONE);
        }
    }
}
