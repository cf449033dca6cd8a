// Stand-in for SmartRefreshLayout 1.x's BezierRadarHeader: a plain view, primary background and an accent dot that grows and spins.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class BezierRadarHeader extends View implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int primaryColor = 0xff222222;
    private int accentColor = 0xffffffff;
    private float percent;
    private boolean animating;

    public BezierRadarHeader(Context context) {
        super(context);
    }

    public BezierRadarHeader setAccentColorId(@ColorRes int colorId) {
        accentColor = ContextCompat.getColor(getContext(), colorId);
        invalidate();
        return this;
    }

    public BezierRadarHeader setPrimaryColorId(@ColorRes int colorId) {
        primaryColor = ContextCompat.getColor(getContext(), colorId);
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) primaryColor = colors[0];
        if (colors.length > 1) accentColor = colors[1];
        invalidate();
    }

    @Override
    public void onMoving(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    public void onStartAnimator() {
        animating = true;
        invalidate();
    }

    @Override
    public void onFinish() {
        animating = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(primaryColor);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getHeight() / 5f, getHeight() / 5f * Math.min(1f, percent));
        paint.setColor(accentColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, paint);
        if (animating) {
            // The radar sweep: an arc around the dot, turning once a second.
            float r = getHeight() / 3f;
            arc.set(cx - r, cy - r, cx + r, cy + r);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 8);
            canvas.drawArc(arc, (SystemClock.uptimeMillis() % 1000) * 0.36f, 90, false, paint);
            postInvalidateOnAnimation();
        }
    }
}
