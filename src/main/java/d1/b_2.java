package d1;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// ButterKnife's debouncing click listener under the name that the view bindings use.
public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void b(View view);

    @Override
    public void doClick(View view) {
        b(view);
    }
}
