/*
 * Shows a GIF or image in a container that the user drags around inside a RelativeLayout parent,
 * with a delete button that hands this whole container to a listener. Touches on the image go to
 * onTouch, which moves the container by changing its margins by the finger's screen movement and
 * clamps it to the parent. setImageUrl loads a GIF twice: once to learn its intrinsic size, which
 * sizes the image view and fills w and h, and again to show it. It then posts moveCenter, which
 * uses w and h to place the GIF in the middle of the parent.
 */
package com.caltania.hzj.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caltania.hzj.R;
import com.caltania.hzj.app.EventBusConfig;
import com.caltania.library.utils.EventBusUtils;
import com.kwz.glideimageview.progress.GlideApp;

public class GifTouchView extends FrameLayout implements View.OnTouchListener {
    private ImageView ivGif;
    private ImageView btnDelete;

    /**
     * Half of the laid-out width and height, refreshed on every measure pass.
     */
    private PointF centerPoint = new PointF();
    /**
     * Intrinsic size of the last GIF from setImageUrl; both stay 0 until that load completes,
     * which would make moveCenter aim the top-left corner at the parent's centre.
     */
    private int h, w;
    private Drawable drawable;
    private String url;

    /**
     * Last raw screen point of the drag, also overwritten by moveCenter with its target margins.
     */
    private int startX, startY;

    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public GifTouchView(Context context) {
        this(context, null);
    }

    public GifTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_git_touch_layout, this, false);

        ivGif = root.findViewById(R.id.ivGif);
        btnDelete = root.findViewById(R.id.btnDelete);

        ivGif.setOnTouchListener(this);
        btnDelete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDelete(GifTouchView.this);
            }
        });

        addView(root);
    }

    public void setImageBitmap(Bitmap bitmap) {
        GlideApp.with(this)
                .load(bitmap)
                .into(ivGif);
    }

    /**
     * Loads the given int as a GIF; unlike the Drawable overload it does not set the stored
     * drawable.
     */
    public void setImageDrawable(int drawable) {
        GlideApp.with(this)
                .asGif()
                .load(drawable)
                .into(ivGif);
    }

    public void setImageDrawable(Drawable drawable) {
        this.drawable = drawable;
        GlideApp.with(this)
                .load(drawable)
                .into(ivGif);
    }

    public void setImageUrl(final String url, double rate) {
        this.url = url;
        // The first load goes to a bare target only to read the GIF's size; nothing is shown until
        // the second load inside the callback.
        GlideApp.with(this)
                .asGif()
                .load(url)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                        // The cast requires ivGif to sit in a FrameLayout in the inflated layout.
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivGif.getLayoutParams();

                        lp.width = resource.getIntrinsicWidth();
                        lp.height = resource.getIntrinsicHeight();

                        w = resource.getIntrinsicWidth();
                        h = resource.getIntrinsicHeight();

                        ivGif.setLayoutParams(lp);

                        GlideApp.with(GifTouchView.this)
                                .asGif()
                                .load(url)
                                .into(ivGif);

                        // A Handler built with no looper uses the current thread's looper, so
                        // moveCenter runs as a later message after this callback returns.
                        Handler handler = new Handler();
                        handler.post(() -> moveCenter());
                    }
                });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getWidth and getHeight give the size from the last layout, not the one just measured;
        // integer division drops an odd pixel.
        centerPoint.set(getWidth() / 2, getHeight() / 2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EventBusUtils.getInstance().sendMessage(EventBusConfig.SLIDE_NO_VIEWPAGER);
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                int offset_x = moveX - startX;
                int offset_y = moveY - startY;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.leftMargin += offset_x;
                layoutParams.topMargin += offset_y;

                ViewGroup parentView = (ViewGroup) getParent();

                if (layoutParams.leftMargin < 0) {
                    layoutParams.leftMargin = 0;
                } else if (parentView != null && layoutParams.leftMargin + getWidth() > parentView.getWidth()) {
                    layoutParams.leftMargin = parentView.getWidth() - getWidth();
                }

                if (layoutParams.topMargin < 0) {
                    layoutParams.topMargin = 0;
                } else if (parentView != null && layoutParams.topMargin + getHeight() > parentView.getHeight()) {
                    layoutParams.topMargin = parentView.getHeight() - getHeight();
                }

                startX = (int) event.getRawX();
                startY = (int) event.getRawY();

                setLayoutParams(layoutParams);

                postInvalidate();

                break;
            case MotionEvent.ACTION_UP:
                EventBusUtils.getInstance().sendMessage(EventBusConfig.SLIDE_VIEWPAGER);
                break;
        }
        // Returning true consumes every event so ivGif keeps getting MOVE and UP for the whole
        // drag.
        return true;
    }

    public void moveCenter() {
        ViewGroup parentView = (ViewGroup) getParent();
        // the view may already be detached when the posted call runs
        if (parentView == null) {
            return;
        }

        // Target margins put the GIF's centre on the parent's: for a 1080 by 1920 parent and a 400
        // by 300 GIF they are 340 and 810.
        int moveX = parentView.getWidth() / 2 - w / 2;
        int moveY = parentView.getHeight() / 2 - h / 2;
        // The shift is the target minus the stored point, so it lands on the target only when that
        // point equals the current margins, as on a fresh view where both are 0.
        int offset_x = moveX - startX;
        int offset_y = moveY - startY;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.leftMargin += offset_x;
        layoutParams.topMargin += offset_y;

        if (layoutParams.leftMargin < 0) {
            layoutParams.leftMargin = 0;
        } else if (parentView != null && layoutParams.leftMargin + getWidth() > parentView.getWidth()) {
            layoutParams.leftMargin = parentView.getWidth() - getWidth();
        }

        if (layoutParams.topMargin < 0) {
            layoutParams.topMargin = 0;
        } else if (parentView != null && layoutParams.topMargin + getHeight() > parentView.getHeight()) {
            layoutParams.topMargin = parentView.getHeight() - getHeight();
        }

        // Stores the target so a later moveCenter with the same parent size shifts by zero.
        startX = moveX;
        startY = moveY;

        setLayoutParams(layoutParams);

        postInvalidate();
    }

    public ImageView getImageView() {
        return ivGif;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public interface OnDeleteClickListener {
        void onDelete(View view);
    }

    public String getUrl() {
        return url;
    }
}
