/*
 * Lists the cars saved on the device, with separate empty and error screens. onCreate binds the
 * views, reads the SOURCE extra and the stored menu item, then sets the title and the background.
 * onStart reloads the cars from CarStorage each time the activity comes back into view: the
 * adapter is created on the first load and refilled with setItems afterwards. The empty button
 * opens MenuActivity, the error button runs the load again, and the adapter calls showViewState(2)
 * once its last car is deleted.
 */
package com.cydevo.alldealership.activities.mycar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydevo.alldealership.activities.menu.MenuActivity;
import com.cydevo.alldealership.customviews.MultiStateView;
import com.cydevo.alldealership.model.CarDetailsData;
import com.cydevo.alldealership.model.ItemData;
import com.cydevo.joelrogers.R;

import locale.LocaleWrapper;

import java.util.ArrayList;

import utils.CarStorage;
import utils.ImageLoader;
import utils.MenuItemStore;
import utils.Validator;
import utils.ViewStateHelper;

// View All Car Activity showing all the saved car details
public class ViewAllCarActivity extends AppCompatActivity {
    @BindView(R.id.background)
    AppCompatImageView ivBackground;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.multistateview)
    MultiStateView multiStateView;
    @BindView(R.id.error_textView)
    TextView tvError;
    @BindView(R.id.empty_textView)
    TextView tvEmpty;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_button)
    Button btnEmpty;
    @BindView(R.id.error_button)
    Button btnError;
    /**
     * The activity itself, set in onCreate before binding, and used for storage reads, the adapter
     * and intents.
     */
    private Context context;
    /**
     * Taken from the SOURCE extra in onCreate; it stays null when the intent has no extras or no
     * such key.
     */
    private String source;
    // An adapter for holding cards to manage them
    private ViewAllCarRecyclerAdapter adapter;
    // A menu item object to perform some action
    private ItemData menuItem;

    // Method calling from onCreate to load initial configuration
    private void setupViews() {
        setToolbarTitle();
        loadBackground();
    }

    // Method to load all cars from the device storage and populate the recycler view
    private void loadCars() {
        try {
            // State 3 is set before storage is read; any exception during the load ends in
            // showViewState(4).
            multiStateView.setViewState(3);
            ArrayList<CarDetailsData> allCars = CarStorage.getCars(context);
            // A list that Validator rejects goes to the empty state 2 instead of the adapter.
            if (Validator.isValidList(allCars))

            {
                // If it is the first time execution, create an instance of recycler adapter class
                if (adapter == null) {
                    // The adapter and layout manager are attached only on the first successful
                    // load; later loads from onStart or a retry keep the same adapter and replace
                    // its contents.
                    adapter = new ViewAllCarRecyclerAdapter(context, allCars);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } else {
                    adapter.setItems(allCars);
                }

                // Logs how many cars the adapter now holds after binding.
                Log.d("ok", "Done " + adapter.getItemCount());


                // State 0 is reached only after the adapter holds the loaded list.
                multiStateView.setViewState(0);
            } else {
                showViewState(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showViewState(4);
        }
    }

    // Method to show view state of this activity according to the app response
    public void showViewState(int state) {
        // State 2 fills the empty text and button, 4 fills the error text with a try-again button,
        // and 1 passes tvError with null text; any other value changes nothing.
        if (state == 2) {
            ViewStateHelper.showStateWithButton(multiStateView, state, tvEmpty, getString(R.string
                    .empty_car), btnEmpty, getString(R.string.empty_car_btn_text));
        }

        if (state == 4) {
            ViewStateHelper.showStateWithButton(multiStateView, state, tvError, getString(R.string.error_car), btnError, getString(R.string
                    .try_again));
        }

        if (state == 1) {
            ViewStateHelper.showState(multiStateView, state, tvError, null);
        }
    }

    // On Click event for the Empty case
    @OnClick
    public void onClickEmptyBtn(View view) {
        // menuItem is loaded only when the launching intent carried extras, so otherwise the
        // MENU_ITEM extra is null.
        Intent i = new Intent(context, MenuActivity.class);
        i.putExtra("MENU_ITEM", menuItem);
        startActivity(i);
    }

    // On Click event for the Error case
    @OnClick
    public void onClickErrorBtn(View view) {
        // A retry reruns the full load, including setting state 3 again.
        loadCars();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.view_all_car_activity);
        // context must be set before ButterKnife.bind and before onStart calls loadCars, which
        // uses it.
        context = this;
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The title is hidden because tvToolbarTitle shows it instead; the up arrow uses a custom
        // drawable and is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_back_arrow_half);
        // Both the source and the menu item are read only when the intent has extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            source = getIntent().getExtras().getString("SOURCE", null);
            menuItem = MenuItemStore.getMenuItem(context);
        }

        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves exactly like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refreshes the list whenever the activity becomes
        // visible again, for example after returning from AddMyCarActivity.
        loadCars();
    }

    // Method to load the background image
    private void loadBackground() {
        // The background comes from an asset file, not from a drawable resource.
        ImageLoader.loadAssetImage(context, ivBackground, "Background.png");
    }

    // Method to set the toolbar Title
    private void setToolbarTitle() {
        tvToolbarTitle.setText(getString(R.string.manage_car));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleWrapper.wrap becomes the base context, so the getString
        // calls in this activity resolve through it.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }
}
