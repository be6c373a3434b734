/*
 * Shows the saved cars from CarStorage in a ViewPager and links to the other screens. The shared
 * cars list feeds the pager adapter and the camera result. The list is reloaded in onStart, so
 * cars added or edited on other screens appear on return. A MultiStateView shows loading (3),
 * content (0), empty (2) or error with a button (4). Tapping the image starts the camera. The
 * returned thumbnail is stored as a Base64 PNG on the car of the current page, saved by VIN and
 * redrawn at once. Click handlers are attached by ButterKnife.bind in onCreate.
 */
package com.cydevo.alldealership.activities.mycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydevo.alldealership.activities.menu.MenuActivity;
import com.cydevo.alldealership.activities.signin.AddMyCarActivity;
import com.cydevo.alldealership.customviews.MultiStateView;
import com.cydevo.alldealership.model.CarDetailsData;
import com.cydevo.joelrogers.R;

import locale.LocaleWrapper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import utils.CarStorage;
import utils.ImageLoader;
import utils.MenuItemStore;
import utils.ViewStateHelper;

// The My Car screen, the app's launcher: the saved cars a page each, the default car first
public class MyCarActivity extends AppCompatActivity {
    /**
     * Checked in onActivityResult, so results of any other request are ignored.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    // Set by MyCarActivity_ViewBinding
    AppCompatImageView ivBackground;
    Toolbar toolbar;
    TextView tvToolbarTitle;
    View viewAllLayout;
    RelativeLayout rl_toolbar_v5;
    AppCompatImageView iv_logo;
    AppCompatImageView ivLogoTop;
    ImageView iv_tool_bar;
    Button bt_sign_in;
    TextView tv_toolbar_text;
    ViewPager viewPager;
    AppCompatImageView addBtn;
    MultiStateView multiStateView;
    TextView tvEmpty;
    TextView tvError;
    Button btnEmpty;
    Button btnError;
    RecyclerView recyclerView;
    View ivLine;
    LinearLayout llTabBar;
    RelativeLayout rlHome;
    ImageView iv_home;
    RelativeLayout rlMyCars;
    ImageView ivMyCars;
    TextView tv_my_cars;
    RelativeLayout rl_phone;
    ImageView iv_phone;
    RelativeLayout rlLocations;
    ImageView ivLocations;
    RelativeLayout rlMore;
    ImageView ivMore;
    /**
     * Filled only by loadCars. Pager position, list index and CarStorage index all refer to the
     * same car, with the default car at 0.
     */
    private final ArrayList<CarDetailsData> cars = new ArrayList<>();
    // A page a car: its photo, as in a row of ViewAllCarActivity, and its name
    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return cars.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is enough to
            // match a view with its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated unattached and then added by hand, because the pager expects
            // instantiateItem to add the page itself.
            View page = getLayoutInflater().inflate(R.layout.car_page, container, false);
            ViewAllCarRecyclerAdapter.loadCarImage(MyCarActivity.this, page.findViewById(R.id.image),
                    page.findViewById(R.id.bg_image), cars.get(position).getPhoto());
            ((TextView) page.findViewById(R.id.name)).setText(cars.get(position).getName());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view that instantiateItem returned.
            container.removeView((View) object);
        }

        // Pages are made anew on every change, so a new photo shows at once
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_car_activity);
        // Must come before any field use, since the fields stay null until bound;
        // setSupportActionBar(toolbar) below depends on it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar's own title is hidden, so only tvToolbarTitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText(R.string.my_cars);
        // The list is still empty here, so the pager starts with zero pages until onStart loads
        // the cars.
        viewPager.setAdapter(pagerAdapter);
        ImageLoader.loadAssetImage(this, ivBackground, "Background.png");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on the first show and again each time the user comes back from another
        // screen.
        loadCars();
    }

    private void loadCars() {
        multiStateView.setViewState(3);
        // Cleared before the reload so cars aren't listed twice. If reading fails, the list stays
        // empty and the pager shows no pages.
        cars.clear();
        try {
            cars.addAll(CarStorage.getCars(this));
            if (cars.isEmpty()) {
                ViewStateHelper.showStateWithButton(multiStateView, 2, tvEmpty, getString(R.string.empty_car),
                        btnEmpty, getString(R.string.add_car));
            } else {
                multiStateView.setViewState(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // MultiStateView shows state 4 as its error child and adds the try-again button here.
            ViewStateHelper.showStateWithButton(multiStateView, 4, tvError, getString(R.string.error_car),
                    btnError, getString(R.string.try_again));
        }
        // Runs in every branch, including the error branch, so the pager never keeps pages for
        // cars that are no longer listed.
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void onClickViewAllBtn(View view) {
        // The SOURCE extra names this screen as the caller.
        startActivity(new Intent(this, ViewAllCarActivity.class).putExtra("SOURCE", "SOURCE_MY_CAR_ACTIVITY"));
    }

    @OnClick
    public void onClickRegistActionButton(View view) {
        // The registration button leads to the same add screen as the add button.
        onClickAddBtn(view);
    }

    @OnClick
    public void onClickAddBtn(View view) {
        startActivity(new Intent(this, AddMyCarActivity.class));
    }

    @OnClick
    public void onClickEmptyBtn(View view) {
        onClickAddBtn(view);
    }

    @OnClick
    public void onClickErrorBtn(View view) {
        // Try again repeats the whole load, from the loading state onward.
        loadCars();
    }

    @OnClick
    public void onClickHomeButton(View view) {
        startActivity(new Intent(this, MenuActivity.class));
    }

    @OnClick
    public void onClickMyCarButton(View view) {
        // The My Cars tab reloads this screen in place instead of starting a new one.
        loadCars();
    }

    @OnClick
    public void onClickCallBtn(View view) {
        // ACTION_DIAL opens the dialer with the dealer's number filled in but does not place the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.dealer_phone))));
    }

    @OnClick
    public void onClickLocationsButton(View view) {
        // A geo URI of 0,0 with a q query searches for the address. Uri.encode percent-encodes it,
        // so "100 Main Street, Springfield" becomes "100%20Main%20Street%2C%20Springfield".
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(getString(R.string.dealer_address)))));
    }

    @OnClick
    public void onClickMoreButton(View view) {
        // Passes the last chosen menu item so the menu checks it. Before any choice the extra is
        // null and no row is checked.
        startActivity(new Intent(this, MenuActivity.class).putExtra("MENU_ITEM", MenuItemStore.getMenuItem(this)));
    }

    // Asks the camera for a picture of the car on the current page
    @OnClick
    public void onClickImage(View view) {
        // With no cars there is no page to attach a photo to, so the camera isn't started.
        if (!cars.isEmpty()) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        }
    }

    // The camera's thumbnail is stored as the car's photo, in Base64
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, results from other requests and results with no intent are all
        // ignored.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
            // The current pager item is the index of the shown car in cars.
            CarDetailsData car = cars.get(viewPager.getCurrentItem());
            // NO_WRAP keeps the string on one line, with no line breaks, for storage in JSON.
            car.setPhoto(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            // saveCar replaces the stored car with the same VIN, so the car keeps its position.
            CarStorage.saveCar(this, car);
            // Because getItemPosition returns POSITION_NONE, every page is rebuilt, and the new
            // photo shows.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The framework calls this before onCreate, so every resource this screen loads is looked
        // up in the saved language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }
}
