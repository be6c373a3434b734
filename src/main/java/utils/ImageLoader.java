/*
 * Loads images into image views from three sources. An asset is decoded right away on the calling
 * thread. A URL is downloaded on a new thread, and the result is posted back to the main thread,
 * because views may only be changed there. The blur is made by shrinking the bitmap rather than by
 * filtering.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    public static void loadAssetImage(Context context, ImageView imageView, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            // decodeStream returns null for data it can't decode, which leaves the view with no
            // image.
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Shows the placeholder, downloads off the main thread, then shows the image or, when that fails, errorRes
    public static void loadImage(Context context, final ImageView imageView, final String url, int placeholderRes,
                                 final int errorRes) {
        imageView.setImageResource(placeholderRes);
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            // A malformed URL is also an IOException and ends up in the error branch.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            mainThread.post(() -> {
                // A failed download and undecodable data both show errorRes.
                if (loaded == null) {
                    imageView.setImageResource(errorRes);
                } else {
                    imageView.setImageBitmap(loaded);
                }
            });
        }).start();
    }

    // A small copy of the bitmap, scaled up again with filtering when drawn, shows blurred
    public static void setBlurredBackground(Bitmap bitmap, ImageView imageView) {
        // Each side is divided by 16 but kept at least 1, because a zero size would throw. For
        // example, 320x240 becomes 20x15, and a 10-pixel-wide image becomes 1 pixel wide.
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16),
                Math.max(1, bitmap.getHeight() / 16), true));
    }
}
