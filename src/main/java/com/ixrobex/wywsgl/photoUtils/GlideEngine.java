/*
 * Supplies PictureSelector's ImageEngine as one shared instance, created on the first
 * createGlideEngine call. Every load method first runs canLoad on the context and returns silently
 * when it fails. Each then hands the URL to Glide with options for its use: a plain preview, a
 * bitmap preview that may go to the long-image view, a small rounded folder cover, a GIF, or a
 * square grid thumbnail. Both bitmap previews end in showBitmap, which sets the visibility of the
 * normal view and the long-image view from the bitmap's size.
 */
package com.ixrobex.wywsgl.photoUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, on Glide: grid thumbnails, album covers, GIFs, and previews
 * where a very long picture goes to the long-image view.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Set on the first createGlideEngine call and returned on every later call; the engine holds
     * no other state.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test, inside the
     * class lock, stops two threads that both saw null from each building an engine.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /** False when the context is an activity that is finishing or gone, where Glide must not start. */
    private static boolean canLoad(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper, so an activity behind wrappers is still checked.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // Glide refuses to start a load for a destroyed activity, so a finishing or destroyed
        // activity stops the load here.
        if (c instanceof Activity) {
            Activity a = (Activity) c;
            return !a.isFinishing() && !a.isDestroyed();
        }
        // For a context that is not an activity, such as the application context, only null blocks
        // the load.
        return context != null;
    }

    /** Preview image. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview image that may be a long one, with loading callbacks. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (!canLoad(context)) {
            return;
        }
        // Loads as a Bitmap rather than a Drawable so showBitmap can read its width and height and
        // pass it to the long-image view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The super call keeps the target's own placeholder handling before the callback
                // shows the loader.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load also hides the loader, so it does not stay on screen after an
                // error.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The loader is hidden before showBitmap runs, even when the resource is null and
                // nothing is shown.
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    /** Preview image that may be a long one. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        if (!canLoad(context)) {
            return;
        }
        // The same bitmap path as the callback version, without loading events.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    /**
     * Shows one of the two views. A bitmap counts as long only when a long-image view exists and
     * MediaUtils.isLongImg accepts its width and height. Otherwise imageView gets the bitmap, and
     * the long view, if there is one, is hidden.
     */
    private static void showBitmap(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // A null bitmap leaves both views as they were.
        if (resource == null) {
            return;
        }
        boolean eqLongImage = longImageView != null
                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
        }
        imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
        if (eqLongImage) {
            // Enables quick-scale and zoom with a 100 ms double-tap animation and centre-crop as
            // the minimum scale type. It then shows the decoded bitmap through cachedBitmap, which
            // tells the view not to recycle a bitmap that Glide still owns.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            longImageView.setImage(ImageSource.cachedBitmap(resource),
                    new ImageViewState(0, new android.graphics.PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    /** Album folder cover: a small centre-cropped picture with rounded corners. */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Requests 180 by 180, centre-cropped; the 0.5 size multiplier scales that request down
        // further for the small cover.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // A null bitmap leaves the view's current drawable in place.
                        if (resource == null) {
                            return;
                        }
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCornerRadius takes pixels, so the 8 here is not scaled by screen
                        // density.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /** An animated GIF. */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // asGif makes Glide decode the source as an animated GIF and not as a still image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /** Grid thumbnail. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Each grid cell requests a fixed 200 by 200 centre-cropped image, so a small square
        // thumbnail is decoded whatever the source size.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }
}
