/*
 * Clips the image to a rectangle with rounded corners of 12 density-independent pixels before the
 * normal image drawing.
 */
package com.cydevo.alldealership.customviews.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// An image view drawn with rounded corners
public class RoundedImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This converts 12 dp to pixels; at density 2 the radius is 24 pixels.
        float radius = 12 * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so the image is drawn only inside the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
