package com.cydevo.alldealership.activities.mycar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydevo.alldealership.activities.signin.AddMyCarActivity;
import com.cydevo.alldealership.customviews.imageview.RoundedImageView;
import com.cydevo.alldealership.model.CarDetailsData;
import com.cydevo.joelrogers.R;

import java.util.ArrayList;

import utils.CarStorage;
import utils.ImageLoader;
import utils.Validator;

// An adapter  class to manage view for the Saved Cars Recycler view
public class ViewAllCarRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is owned by the adapter. setItems copies into it rather than replacing the
     * reference, and the row click, delete and set-default handlers all index into it.
     */
    private ArrayList<CarDetailsData> items;
    private LayoutInflater inflater;
    private Context context;

    // Constructor of the adapter class
    public ViewAllCarRecyclerAdapter(Context context, ArrayList<CarDetailsData> items) {
        this.context = context;
        this.items = items;

        // A null list becomes empty, so getItemCount returns 0 instead of throwing.
        if (this.items == null) {
            this.items = new ArrayList<CarDetailsData>();
        }

        inflater = LayoutInflater.from(context);
    }

    // Method to decode and load the car image in the view holder. Accepts either a URL or a Base64 encoded image
    static void loadCarImage(Context context, AppCompatImageView mImage, AppCompatImageView bgImage,
                              String image) {
        try {
            if (Validator.isValidString(image)) {
                if (URLUtil.isValidUrl(image)) {
                    ImageLoader.loadImage(context, mImage, image, R.color
                            .colorTransparent, R.drawable.no_image_found);
                } else {
                    byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString
                            .length);
                    mImage.setImageBitmap(bitmap);
                    ImageLoader.setBlurredBackground(bitmap, bgImage);
                }
            } else {
                mImage.setImageResource(R.drawable.no_image_found);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to load the items.
    public void setItems(ArrayList<CarDetailsData> items) {
        // Contents are replaced in place and every row is redrawn.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    // Initialize the view holder and set necessary information
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        loadCarImage(context, itemViewHolder.ivImage, itemViewHolder.bgImage, items.get(position).getPhoto
                ());

        if (Validator.isValidString(items.get(position).getName())) {
            itemViewHolder.tvName.setText(items.get(position).getName());
        } else {
            // Holders are recycled, so an invalid name clears text left by an earlier row.
            itemViewHolder.tvName.setText(null);
        }

        // Visibility is set in every branch because a recycled holder keeps whatever the previous
        // row set.
        itemViewHolder.btnDelete.setVisibility(View.VISIBLE);
        // Row 0 is the default car: set-default moves the chosen car to index 0. So row 0 has
        // neither the set-default button nor the divider.
        if (position == 0) {
            itemViewHolder.btnSetDefault.setVisibility(View.GONE);
            itemViewHolder.divider.setVisibility(View.GONE);
        } else {
            itemViewHolder.btnSetDefault.setVisibility(View.VISIBLE);
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    // Method to return the count of the items
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Method to inflate the view and set the layout for the item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_my_car, parent, false));
    }

    // A class to hold the view item
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_image)
        AppCompatImageView bgImage;
        @BindView(R.id.image)
        RoundedImageView ivImage;
        @BindView(R.id.name)
        TextView tvName;
        @BindView(R.id.delete_btn)
        View btnDelete;
        @BindView(R.id.set_default)
        View btnSetDefault;
        @BindView(R.id.divider)
        View divider;

        // Initialization of the view holder and register some click event on that view holder
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tapping a row opens AddMyCarActivity with a SOURCE marker and the car at getAdapterPosition().
            itemView.setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, AddMyCarActivity.class);
                    i.putExtra("SOURCE", "SOURCE_VIEW_ALL_CAR_ACTIVITY");
                    i.putExtra("OBJECT", items.get(getAdapterPosition()));
                    context.startActivity(i);
                }
            });
        }

        // On click event on this view holder to remove the car from the device storage
        @OnClick
        public void onClickDeleteBtn() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Permission_Dialog);
            builder.setCancelable(true);
            builder.setTitle(context.getString(R.string.remove_car_dialog_title));
            builder.setMessage(context.getString(R.string.remove_car_dialog_text));
            builder.setPositiveButton(context.getString(R.string.btn_remove), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    int position = getAdapterPosition();
                    CarStorage.deleteCar(context, items.get(position).getVin());
                    items.remove(position);
                    ViewAllCarRecyclerAdapter.this.notifyItemRemoved(position);
                    // The car moved up to row 0 is now the default and loses its buttons
                    if (position == 0 && items.size() > 0) {
                        ViewAllCarRecyclerAdapter.this.notifyItemChanged(0);
                    }

                    // The cast holds only while the adapter's context is a ViewAllCarActivity, as
                    // it is when loadCars creates it.
                    if (items.size() <= 0) {
                        ((ViewAllCarActivity) context).showViewState(2);
                    }
                }
            }).setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });

            AlertDialog deleteCarDialog = builder.create();
            deleteCarDialog.show();
        }

        // On click event on this view holder to set the car as the default one
        @OnClick
        public void onClickSetDefaultBtn() {
            // Storage is updated before the list is reordered. The car is moved to index 0, and
            // every row is redrawn because button visibility depends on position.
            CarStorage.setDefaultCar(context, getAdapterPosition());
            items.add(0, items.remove(getAdapterPosition()));
            notifyDataSetChanged();
        }
    }
}
