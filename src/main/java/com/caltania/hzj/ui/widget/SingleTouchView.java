package com.caltania.hzj.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caltania.hzj.app.EventBusConfig;
import com.caltania.library.utils.EventBusUtils;

import java.io.File;

/**
 * A picture layer over the whole page: the bitmap is drawn through a matrix, dragged with one
 * finger, and scaled/rotated about its centre with the handle at its bottom-right corner. While
 * selected it shows a frame, the delete handle (top-left) and the scale/rotate handle.
 * picType: 0 sticker, 1 user photo backed by file, 2 cut-out or replaced picture.
 */
public class SingleTouchView extends View {
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private Bitmap mBitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private boolean placed;
    private boolean isSelect;
    private int picType;
    private File file;
    private int mode = NONE;
    private float lastX, lastY;

    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public SingleTouchView(Context context) {
        this(context, null);
    }

    public SingleTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        handlePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Shows the image centred, at its own size or fitted into the view when larger.
     */
    public void setImageDrawable(Drawable drawable) {
        mBitmap = toBitmap(drawable);
        placed = false;
        place();
        invalidate();
    }

    /**
     * Swaps the image into the place, size and angle of the current one.
     */
    public void updateImageDrawable(Drawable drawable) {
        Bitmap bitmap = toBitmap(drawable);
        if (mBitmap != null && placed) {
            matrix.preScale((float) mBitmap.getWidth() / bitmap.getWidth(), (float) mBitmap.getHeight() / bitmap.getHeight());
        }
        mBitmap = bitmap;
        place();
        invalidate();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        invalidate();
    }

    /**
     * Mirrors the image horizontally in place.
     */
    public void convertBmp() {
        if (mBitmap == null) return;
        Matrix mirror = new Matrix();
        mirror.setScale(-1, 1);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), mirror, true);
        invalidate();
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    /**
     * The matrix that draws getmBitmap() at its place in this view.
     */
    public Matrix getIntentMatrix() {
        return new Matrix(matrix);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void place() {
        if (placed || mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min(1f, Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /**
     * Corners top-left, top-right, bottom-right, bottom-left as x,y pairs in view coordinates.
     */
    private float[] corners() {
        float[] points = {0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private boolean onHandle(float hx, float hy, float x, float y) {
        return Math.hypot(x - hx, y - hy) <= handleRadius * 1.5;
    }

    private boolean onImage(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= mBitmap.getWidth() && point[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mBitmap == null) return false;
                float[] c = corners();
                if (isSelect && onHandle(c[0], c[1], x, y)) {
                    if (onDeleteClickListener != null) onDeleteClickListener.onDelete(this);
                    return true;
                }
                if (isSelect && onHandle(c[4], c[5], x, y)) {
                    mode = ZOOM;
                } else if (onImage(x, y)) {
                    mode = DRAG;
                } else {
                    // Touches beside the image go to the layers below. A sticker unselects itself;
                    // photos are unselected by whoever selected them.
                    if (picType == 0 && isSelect) setSelect(false);
                    return false;
                }
                setSelect(true);
                if (onDeleteClickListener != null) onDeleteClickListener.onSelect(this);
                EventBusUtils.getInstance().sendMessage(EventBusConfig.SLIDE_NO_VIEWPAGER);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == ZOOM) {
                    zoom(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode != NONE) EventBusUtils.getInstance().sendMessage(EventBusConfig.SLIDE_VIEWPAGER);
                mode = NONE;
                return true;
        }
        return true;
    }

    /**
     * Scales by the change of the handle's distance from the centre and rotates by the change of
     * its angle. The image is kept at least two handles wide.
     */
    private void zoom(float x, float y) {
        float[] center = {mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f};
        matrix.mapPoints(center);
        float px = lastX - center[0], py = lastY - center[1], nx = x - center[0], ny = y - center[1];
        float before = (float) Math.hypot(px, py), after = (float) Math.hypot(nx, ny);
        if (before < 1 || after < 1) return;
        float scale = after / before;
        if (scale < 1 && matrix.mapRadius(Math.max(mBitmap.getWidth(), mBitmap.getHeight())) * scale < handleRadius * 2) {
            scale = 1;
        }
        matrix.postScale(scale, scale, center[0], center[1]);
        matrix.postRotate((float) Math.toDegrees(Math.atan2(ny, nx) - Math.atan2(py, px)), center[0], center[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        canvas.drawBitmap(mBitmap, matrix, paint);
        if (!isSelect) return;
        float[] c = corners();
        Path frame = new Path();
        frame.moveTo(c[0], c[1]);
        frame.lineTo(c[2], c[3]);
        frame.lineTo(c[4], c[5]);
        frame.lineTo(c[6], c[7]);
        frame.close();
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setColor(Color.WHITE);
        canvas.drawPath(frame, handlePaint);

        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.parseColor("#E53935"));
        canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
        handlePaint.setColor(Color.parseColor("#92D050"));
        canvas.drawCircle(c[4], c[5], handleRadius, handlePaint);

        handlePaint.setColor(Color.WHITE);
        float d = handleRadius / 2;
        canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, handlePaint);
        canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, handlePaint);
        handlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(c[4], c[5], d, handlePaint);
    }

    public interface OnDeleteClickListener {
        void onDelete(View view);

        void onSelect(View view);
    }
}
