/*
 * Connects MyCarActivity's view fields and click handlers to the views under a source root, and
 * disconnects them again in unbind. The constructor stores the activity and fills each field with
 * the value c_2 returns for the matching R.id. For each clickable view it also installs a
 * DebouncingOnClickListener that forwards the click to one activity handler, and keeps that view
 * in a private field. unbind nulls the activity fields first and then removes every kept listener;
 * it may run only once per instance.
 */
package com.cydevo.alldealership.activities.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.cydevo.alldealership.customviews.MultiStateView;
import com.cydevo.joelrogers.R;

import d1.c_2;

public class MyCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private MyCarActivity target;

  /**
   * Each of these View fields holds a clickable view so that unbind can still reach it and remove
   * its listener after the activity's own field has been nulled.
   */
  private View viewAllLayoutView;

  private View btnSignInView;

  private View addBtnView;

  private View btnEmptyView;

  private View btnErrorView;

  private View rlHomeView;

  private View rlMyCarsView;

  private View rlPhoneView;

  private View rlLocationsView;

  private View rlMoreView;

  private View captureBtnView;

  public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
    this.target = target;

    View view;
    // The string passed with each id names the field it fills, and the class argument gives the
    // type that field expects.
    target.ivBackground = c_2.c(source, R.id.background, "field 'ivBackground'", AppCompatImageView.class);
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = c_2.c(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // viewAllLayout is kept as an untyped View, so the same returned object fills the activity
    // field and viewAllLayoutView.
    view = c_2.b(source, R.id.view_all_layout, "field 'viewAllLayout' and method 'onClickViewAllBtn'");
    target.viewAllLayout = view;
    viewAllLayoutView = view;
    // The listener reads the constructor parameter target, not this.target, so the handler call
    // does not depend on the field that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewAllBtn(p0);
      }
    });
    target.rl_toolbar_v5 = c_2.c(source, R.id.rl_toolbar_v5, "field 'rl_toolbar_v5'", RelativeLayout.class);
    target.iv_logo = c_2.c(source, R.id.iv_logo, "field 'iv_logo'", AppCompatImageView.class);
    target.ivLogoTop = c_2.c(source, R.id.iv_logo_top, "field 'ivLogoTop'", AppCompatImageView.class);
    target.iv_tool_bar = c_2.c(source, R.id.iv_tool_bar, "field 'iv_tool_bar'", ImageView.class);
    // Clickable views with a typed field are fetched once without a type and then passed to c_2.a;
    // the typed result fills the activity field, and the untyped view is kept for the listener.
    view = c_2.b(source, R.id.bt_sign_in, "field 'bt_sign_in' and method 'onClickRegistActionButton'");
    target.bt_sign_in = c_2.a(view, R.id.bt_sign_in, "field 'bt_sign_in'", Button.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegistActionButton(p0);
      }
    });
    target.tv_toolbar_text = c_2.c(source, R.id.tv_toolbar_text, "field 'tv_toolbar_text'", TextView.class);
    target.viewPager = c_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = c_2.b(source, R.id.add_btn, "field 'addBtn' and method 'onClickAddBtn'");
    target.addBtn = c_2.a(view, R.id.add_btn, "field 'addBtn'", AppCompatImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddBtn(p0);
      }
    });
    target.multiStateView = c_2.c(source, R.id.multistateview, "field 'multiStateView'", MultiStateView.class);
    target.tvEmpty = c_2.c(source, R.id.empty_textView, "field 'tvEmpty'", TextView.class);
    target.tvError = c_2.c(source, R.id.error_textView, "field 'tvError'", TextView.class);
    view = c_2.b(source, R.id.empty_button, "field 'btnEmpty' and method 'onClickEmptyBtn'");
    target.btnEmpty = c_2.a(view, R.id.empty_button, "field 'btnEmpty'", Button.class);
    btnEmptyView = view;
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
    // ivLine has no class argument and stays a plain View, like viewAllLayout.
    target.ivLine = c_2.b(source, R.id.iv_line, "field 'ivLine'");
    target.llTabBar = c_2.c(source, R.id.ll_tab_bar, "field 'llTabBar'", LinearLayout.class);
    view = c_2.b(source, R.id.rl_home, "field 'rlHome' and method 'onClickHomeButton'");
    target.rlHome = c_2.a(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeButton(p0);
      }
    });
    target.iv_home = c_2.c(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    view = c_2.b(source, R.id.rl_my_cars, "field 'rlMyCars' and method 'onClickMyCarButton'");
    target.rlMyCars = c_2.a(view, R.id.rl_my_cars, "field 'rlMyCars'", RelativeLayout.class);
    rlMyCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyCarButton(p0);
      }
    });
    target.ivMyCars = c_2.c(source, R.id.iv_my_cars, "field 'ivMyCars'", ImageView.class);
    target.tv_my_cars = c_2.c(source, R.id.tv_my_cars, "field 'tv_my_cars'", TextView.class);
    view = c_2.b(source, R.id.rl_phone, "field 'rl_phone' and method 'onClickCallBtn'");
    target.rl_phone = c_2.a(view, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallBtn(p0);
      }
    });
    target.iv_phone = c_2.c(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view = c_2.b(source, R.id.rl_locations, "field 'rlLocations' and method 'onClickLocationsButton'");
    target.rlLocations = c_2.a(view, R.id.rl_locations, "field 'rlLocations'", RelativeLayout.class);
    rlLocationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationsButton(p0);
      }
    });
    target.ivLocations = c_2.c(source, R.id.iv_locations, "field 'ivLocations'", ImageView.class);
    view = c_2.b(source, R.id.rl_more, "field 'rlMore' and method 'onClickMoreButton'");
    target.rlMore = c_2.a(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreButton(p0);
      }
    });
    target.ivMore = c_2.c(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // capture_btn is the only clickable view here with no activity field, so its kept view
    // captureBtnView is its only reference and unbind has no field to null for it.
    view = c_2.b(source, R.id.capture_btn, "method 'onClickImage'");
    captureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage(p0);
      }
    });
  }

  /**
   * unbind must follow the constructor exactly once, because a second call finds target already
   * null and throws.
   */
  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any other step, so a failure
    // later in unbind still leaves the instance marked as unbound.
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field that the constructor filled is set back to null here, so the activity no
    // longer holds the views.
    target.ivBackground = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.viewAllLayout = null;
    target.rl_toolbar_v5 = null;
    target.iv_logo = null;
    target.ivLogoTop = null;
    target.iv_tool_bar = null;
    target.bt_sign_in = null;
    target.tv_toolbar_text = null;
    target.viewPager = null;
    target.addBtn = null;
    target.multiStateView = null;
    target.tvEmpty = null;
    target.tvError = null;
    target.btnEmpty = null;
    target.btnError = null;
    target.recyclerView = null;
    target.ivLine = null;
    target.llTabBar = null;
    target.rlHome = null;
    target.iv_home = null;
    target.rlMyCars = null;
    target.ivMyCars = null;
    target.tv_my_cars = null;
    target.rl_phone = null;
    target.iv_phone = null;
    target.rlLocations = null;
    target.ivLocations = null;
    target.rlMore = null;
    target.ivMore = null;

    // Listeners are removed through the kept views because the matching activity fields are
    // already null; each kept reference is then dropped too.
    viewAllLayoutView.setOnClickListener(null);
    viewAllLayoutView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    btnEmptyView.setOnClickListener(null);
    btnEmptyView = null;
    btnErrorView.setOnClickListener(null);
    btnErrorView = null;
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlMyCarsView.setOnClickListener(null);
    rlMyCarsView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlLocationsView.setOnClickListener(null);
    rlLocationsView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    captureBtnView.setOnClickListener(null);
    captureBtnView = null;
  }
}
