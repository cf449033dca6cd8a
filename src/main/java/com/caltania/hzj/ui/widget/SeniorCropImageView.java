/*
 * Keeps two pieces of state in step: cropRect, the frame in view coordinates, and imageMatrix, the
 * one matrix that places the bitmap. Changes to size, ratio or padding go through layoutCrop,
 * which recomputes the frame and refits the image. Drags and pinches edit imageMatrix in place,
 * and coverCrop then pushes it back over the frame. onDraw dims the area outside the frame, and
 * saveCrop maps the frame back to bitmap pixels.
 */
package com.caltania.hzj.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a fixed crop frame of the given ratio (width / height, 1:1 by default),
 * inset by the crop padding. The image is dragged and pinch-zoomed but always covers the frame;
 * saveCrop() cuts the framed part out of the original bitmap.
 */
public class SeniorCropImageView extends AppCompatImageView {
    private float cropRatio = 1f;
    private float cropRectPadding;
    private final RectF cropRect = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap originBitmap;
    private float lastX, lastY;

    public SeniorCropImageView(Context context) {
        this(context, null);
    }

    public SeniorCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeniorCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms about the midpoint between the fingers; coverCrop then undoes any zoom-out
                // that would leave part of the frame uncovered.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                coverCrop();
                return true;
            }
        });
    }

    public void setCropRatio(float cropRatio) {
        this.cropRatio = cropRatio;
        // Laying out the frame again also refits the image, which discards the user's zoom and
        // pan.
        layoutCrop();
    }

    public void setCropRectPadding(float cropRectPadding) {
        this.cropRectPadding = cropRectPadding;
        layoutCrop();
    }

    public void setImagePath(String path) {
        if (path == null) return;
        // decodeFile returns null for a file it cannot decode; fitImage then does nothing, and the
        // view shows no image.
        originBitmap = BitmapFactory.decodeFile(path);
        setImageBitmap(originBitmap);
        fitImage();
    }

    public Bitmap getOriginBitmap() {
        return originBitmap;
    }

    /**
     * @return the part of the original bitmap inside the crop frame
     */
    public Bitmap saveCrop() {
        // Example: a 2000x1000 bitmap under a frame from (40,40) to (1040,1040) is fitted at scale
        // 1 and moved by (-460, 40); inverting maps the frame to (500,0)-(1500,1000) in the
        // bitmap, which is its middle square.
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF src = new RectF(cropRect);
        inverse.mapRect(src);
        // Rounding can land a pixel past the bitmap edge, so the rectangle is clamped to the
        // bitmap and kept at least 1 pixel on each side, as createBitmap needs.
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int right = Math.min(originBitmap.getWidth(), Math.round(src.right));
        int bottom = Math.min(originBitmap.getHeight(), Math.round(src.bottom));
        return Bitmap.createBitmap(originBitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCrop();
    }

    /**
     * The frame is as wide as the view less the padding on both sides, or as high when the ratio
     * would not fit, and centred.
     */
    private void layoutCrop() {
        // Before the first layout the size is zero; onSizeChanged calls this again once the size
        // is known.
        if (getWidth() == 0 || getHeight() == 0) return;
        // Example: a 1080x1920 view with padding 40 and ratio 1 gives a 1000x1000 frame from
        // (40,460) to (1040,1460); ratio 0.5 would want a height of 2000, more than 1840, so the
        // frame becomes 920x1840.
        float w = getWidth() - 2 * cropRectPadding;
        float h = w / cropRatio;
        if (h > getHeight() - 2 * cropRectPadding) {
            h = getHeight() - 2 * cropRectPadding;
            w = h * cropRatio;
        }
        cropRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        fitImage();
        invalidate();
    }

    /**
     * Scales the image to just cover the frame, centred on it.
     */
    private void fitImage() {
        if (originBitmap == null || cropRect.isEmpty()) return;
        // The larger ratio makes both sides reach the frame: a 2000x1000 bitmap in a 1000x1000
        // frame gets max(0.5, 1) = 1, and the extra width lies outside the frame.
        float scale = Math.max(cropRect.width() / originBitmap.getWidth(), cropRect.height() / originBitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(cropRect.centerX() - originBitmap.getWidth() * scale / 2,
                cropRect.centerY() - originBitmap.getHeight() * scale / 2);
        setImageMatrix(imageMatrix);
    }

    /**
     * Scales back up and moves the image so that it covers the whole frame.
     */
    private void coverCrop() {
        if (originBitmap == null) return;
        RectF image = new RectF(0, 0, originBitmap.getWidth(), originBitmap.getHeight());
        imageMatrix.mapRect(image);
        // This is above 1 only when the image has shrunk below the frame on some side; the bounds
        // are then mapped again because the scale moved them.
        float scale = Math.max(cropRect.width() / image.width(), cropRect.height() / image.height());
        if (scale > 1) {
            imageMatrix.postScale(scale, scale, cropRect.centerX(), cropRect.centerY());
            image.set(0, 0, originBitmap.getWidth(), originBitmap.getHeight());
            imageMatrix.mapRect(image);
        }
        // A gap on the left is closed by moving left, otherwise a gap on the right by moving
        // right; an image edge at 60 against a frame edge at 40 gives dx = -20.
        float dx = image.left > cropRect.left ? cropRect.left - image.left
                : image.right < cropRect.right ? cropRect.right - image.right : 0;
        float dy = image.top > cropRect.top ? cropRect.top - image.top
                : image.bottom < cropRect.bottom ? cropRect.bottom - image.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch, so a pinch does not also drag the image.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    coverCrop();
                }
                // Updated even when nothing moved, so the first drag after a pinch starts from
                // where the finger is now instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // carry on from the finger that stays down
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                break;
        }
        // Consuming every event keeps the later events of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) return;
        // Four bands above, below, left and right of the frame leave the frame itself undimmed,
        // and the border is drawn over them.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, maskPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect, borderPaint);
    }
}
