package utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydevo.alldealership.customviews.MultiStateView;

// Shows a state of a MultiStateView with its message, and its button where it has one
public class ViewStateHelper {
    public static void showState(MultiStateView view, int state, TextView textView, String text) {
        view.setViewState(state);
        if (text != null) {
            textView.setText(text);
        }
    }

    public static void showStateWithButton(MultiStateView view, int state, TextView textView, String text,
                                           Button button, String buttonText) {
        showState(view, state, textView, text);
        button.setText(buttonText);
        button.setVisibility(View.VISIBLE);
    }
}
