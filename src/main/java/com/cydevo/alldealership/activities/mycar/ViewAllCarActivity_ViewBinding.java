/*
 * Fills ViewAllCarActivity's view fields from a source root and routes the empty and error button
 * clicks to its handlers. The constructor assigns every field and keeps the two clicked views, and
 * unbind nulls the fields and then removes those two listeners.
 */
package com.cydevo.alldealership.activities.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.cydevo.alldealership.customviews.MultiStateView;
import com.cydevo.joelrogers.R;

import d1.c_2;

public class ViewAllCarActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null here makes a repeated unbind throw.
   */
  private ViewAllCarActivity target;

  /**
   * These two kept views let unbind remove the listeners after the activity fields are cleared.
   */
  private View btnEmptyView;

  private View btnErrorView;

  public ViewAllCarActivity_ViewBinding(ViewAllCarActivity target, View source) {
    this.target = target;

    View view;
    // Each string names the activity field being filled, and the class argument gives its expected
    // type.
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = c_2.c(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivBackground = c_2.c(source, R.id.background, "field 'ivBackground'", AppCompatImageView.class);
    target.multiStateView = c_2.c(source, R.id.multistateview, "field 'multiStateView'", MultiStateView.class);
    target.tvEmpty = c_2.c(source, R.id.empty_textView, "field 'tvEmpty'", TextView.class);
    target.tvError = c_2.c(source, R.id.error_textView, "field 'tvError'", TextView.class);
    // The empty button is fetched untyped for the listener, then passed to c_2.a for the typed
    // Button field.
    view = c_2.b(source, R.id.empty_button, "field 'btnEmpty' and method 'onClickEmptyBtn'");
    target.btnEmpty = c_2.a(view, R.id.empty_button, "field 'btnEmpty'", Button.class);
    btnEmptyView = view;
    // Clicks go to onClickEmptyBtn, which opens MenuActivity; the error button below routes to
    // onClickErrorBtn, which reruns loadCars.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmptyBtn(p0);
      }
    });
    view = c_2.b(source, R.id.error_button, "field 'btnError' and method 'onClickErrorBtn'");
    target.btnError = c_2.a(view, R.id.error_button, "field 'btnError'", Button.class);
    btnErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickErrorBtn(p0);
      }
    });
    target.recyclerView = c_2.c(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewAllCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.ivBackground = null;
    target.multiStateView = null;
    target.tvEmpty = null;
    target.tvError = null;
    target.btnEmpty = null;
    target.btnError = null;
    target.recyclerView = null;

    // The listeners are detached through the kept views, since btnEmpty and btnError on the
    // activity are already null.
    btnEmptyView.setOnClickListener(null);
    btnEmptyView = null;
    btnErrorView.setOnClickListener(null);
    btnErrorView = null;
  }
}
