package com.caltania.hzj.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltania.hzj.utils.TypefaceUtils;

/**
 * An EditText in the book's typeface whose text is outlined: a white stroke is drawn under the
 * filled text. getBitmap() renders that outlined text alone for the saved page.
 */
public class StrokeEditView extends AppCompatEditText {
    private static final int STROKE_COLOR = Color.WHITE;
    private final float strokeWidth;

    public StrokeEditView(Context context) {
        this(context, null);
    }

    public StrokeEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StrokeEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 3 * getResources().getDisplayMetrics().density;
        setTypeface(TypefaceUtils.Companion.getInstance().getTypeFace());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getLayout() != null) {
            int save = canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset());
            drawText(canvas, false);
            canvas.restoreToCount(save);
        }
        super.onDraw(canvas);
    }

    /**
     * @return the outlined text, without background or cursor, placed as it sits inside its
     * EditTouchView (whose margins place it on the page); null before the view is laid out
     */
    public Bitmap getBitmap() {
        if (getLayout() == null || getWidth() <= 0 || getHeight() <= 0) return null;
        int dx = 0, dy = 0;
        View view = this;
        while (!(view instanceof EditTouchView) && view.getParent() instanceof View) {
            dx += view.getLeft();
            dy += view.getTop();
            view = (View) view.getParent();
        }
        Bitmap bitmap = Bitmap.createBitmap(dx + getWidth(), dy + getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(dx + getCompoundPaddingLeft(), dy + getExtendedPaddingTop() + verticalOffset());
        drawText(canvas, false);
        drawText(canvas, true);
        return bitmap;
    }

    /**
     * Draws the view's own layout, so the outline follows the same lines as the text; the view's
     * paint is set back afterwards.
     */
    private void drawText(Canvas canvas, boolean fill) {
        TextPaint paint = getPaint();
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float width = paint.getStrokeWidth();
        Paint.Join join = paint.getStrokeJoin();
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(fill ? getCurrentTextColor() : STROKE_COLOR);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        getLayout().draw(canvas);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setStrokeJoin(join);
    }

    /**
     * Where TextView puts the text block for a centre or bottom gravity.
     */
    private int verticalOffset() {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int space = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - getLayout().getHeight();
        if (gravity == Gravity.TOP || space <= 0) return 0;
        return gravity == Gravity.BOTTOM ? space : space / 2;
    }
}
