/*
 * Fills one car row holder's views and routes its set-default and delete clicks to the holder. The
 * constructor assigns the image, name, divider and both button fields and keeps the two clicked
 * views; unbind nulls the fields and detaches those listeners, once only.
 */
package com.cydevo.alldealership.activities.mycar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.cydevo.alldealership.customviews.imageview.RoundedImageView;
import com.cydevo.joelrogers.R;

import d1.c_2;

public class ViewAllCarRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being filled; unbind nulls it so that a second call throws.
   */
  private ViewAllCarRecyclerAdapter.ItemViewHolder target;

  private View btnSetDefaultView;

  private View btnDeleteView;

  public ViewAllCarRecyclerAdapter$ItemViewHolder_ViewBinding(
      final ViewAllCarRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.bgImage = c_2.c(source, R.id.bg_image, "field 'bgImage'", AppCompatImageView.class);
    target.ivImage = c_2.c(source, R.id.image, "field 'ivImage'", RoundedImageView.class);
    target.tvName = c_2.c(source, R.id.name, "field 'tvName'", TextView.class);
    // Both buttons stay plain Views, so the same object fills the holder field and the kept view.
    view = c_2.b(source, R.id.set_default, "field 'btnSetDefault' and method 'onClickSetDefaultBtn'");
    target.btnSetDefault = view;
    btnSetDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the activity handlers, the holder methods take no View argument, so the click's
        // view p0 is dropped.
        target.onClickSetDefaultBtn();
      }
    });
    // divider has no click handler; the adapter hides it together with btnSetDefault in row 0.
    target.divider = c_2.b(source, R.id.divider, "field 'divider'");
    view = c_2.b(source, R.id.delete_btn, "field 'btnDelete' and method 'onClickDeleteBtn'");
    target.btnDelete = view;
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ViewAllCarRecyclerAdapter.ItemViewHolder target = this.target;
    // Checked before any field is touched, so a second call fails without clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.ivImage = null;
    target.tvName = null;
    target.btnSetDefault = null;
    target.divider = null;
    target.btnDelete = null;

    // Listener removal uses the kept views because the holder's button fields are already null.
    btnSetDefaultView.setOnClickListener(null);
    btnSetDefaultView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
