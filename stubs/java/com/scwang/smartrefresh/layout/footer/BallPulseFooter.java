// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter: a plain view with three balls that pulse while loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.ColorInt;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends View implements RefreshFooter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xffeeeeee;
    private int animatingColor = 0xffe75946;
    private boolean animating;

    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter setNormalColor(@ColorInt int color) {
        normalColor = color;
        invalidate();
        return this;
    }

    public BallPulseFooter setAnimatingColor(@ColorInt int color) {
        animatingColor = color;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This stub paints colors[0] as the background and leaves the balls as they are, while the
     * library's footer takes the primary colours for its ball colours.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
    }

    @Override
    public void onMoving(float percent) {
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
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(animating ? animatingColor : normalColor);
        long now = SystemClock.uptimeMillis();
        for (int i = -1; i <= 1; i++) {
            // Each ball shrinks and grows in turn, a third of a cycle after its left neighbour.
            float scale = animating ? 0.5f + 0.5f * (float) Math.abs(Math.cos((now / 750.0 + (i + 1) / 3.0) * Math.PI)) : 1f;
            canvas.drawCircle(cx + i * radius * 3, cy, radius * scale, paint);
        }
        if (animating) postInvalidateOnAnimation();
    }
}
