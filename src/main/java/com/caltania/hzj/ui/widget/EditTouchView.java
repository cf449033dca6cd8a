/*
 * Wraps an editable outlined text field and a delete button in a container that the user drags
 * around inside a RelativeLayout parent. Touches on the text field go to onTouch, which shifts
 * this container's left and top margins by the finger's screen movement and keeps it inside the
 * parent. setTextAddPosition sets the text and moves the container by the gap from the last stored
 * point. setEdit switches between an editable state with the delete button and a locked one
 * without it.
 */
package com.caltania.hzj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caltania.hzj.R;
import com.caltania.hzj.app.EventBusConfig;
import com.caltania.library.utils.EventBusUtils;

public class EditTouchView extends FrameLayout implements View.OnTouchListener {
    private StrokeEditView strokeEditView;
    private ImageView btnDelete;

    /**
     * Last raw screen point, shared by onTouch and setTextAddPosition; each move measures its
     * offset from here and then overwrites it.
     */
    private int startX;
    private int startY;

    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public EditTouchView(Context context) {
        this(context, null);
    }

    public EditTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Inflated without attaching so that addView at the end adds the layout root as this
        // container's child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.common_edit_touch_layout, this, false);

        strokeEditView = root.findViewById(R.id.etText);

        // Returning false from onCreateActionMode makes the platform cancel the selection action
        // mode, so no copy and paste toolbar opens over the text.
        strokeEditView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        btnDelete = root.findViewById(R.id.btnDelete);

        strokeEditView.setOnTouchListener(this);
        // Passes the container, not the button, so the listener can remove the whole widget.
        btnDelete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDelete(EditTouchView.this);
            }
        });

        addView(root);
    }

    public interface OnDeleteClickListener {
        void onDelete(View view);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press sends SLIDE_NO_VIEWPAGER and release sends SLIDE_VIEWPAGER; both go through the same event bus instance.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EventBusUtils.getInstance().sendMessage(EventBusConfig.SLIDE_NO_VIEWPAGER);

                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are relative to the screen, so they stay stable while this view
                // moves under the finger; a press at x 100 and a move to x 130 add 30 to
                // leftMargin.
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                int offset_x = moveX - startX;
                int offset_y = moveY - startY;

                // The cast requires the parent to be a RelativeLayout; any other parent throws
                // ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.leftMargin += offset_x;
                layoutParams.topMargin += offset_y;

                ViewGroup parentView = (ViewGroup) getParent();

                // With parent width 1080 and view width 300, a leftMargin of 900 is pulled back to
                // 780.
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

                // Resetting the reference point makes the next move add only its own increment
                // rather than the total since the press.
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();

                setLayoutParams(layoutParams);

                postInvalidate();

                break;
            case MotionEvent.ACTION_UP:
                EventBusUtils.getInstance().sendMessage(EventBusConfig.SLIDE_VIEWPAGER);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setTextAddPosition(int x, int y, String text) {
        strokeEditView.setText(text);

        // Shifts by the gap between the given point and the stored one, with no clamping; on a
        // fresh view where startX is 0, an x of 200 adds 200 to leftMargin.
        int offsetX = x - startX;
        int offsetY = y - startY;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.leftMargin += offsetX;
        layoutParams.topMargin += offsetY;

        startX = x;
        startY = y;

        setLayoutParams(layoutParams);

        postInvalidate();
    }

    /**
     * @param isEdit 是否可以编辑
     */
    public void setEdit(boolean isEdit) {
        // GONE also removes the button from layout, and the disabled text field no longer accepts
        // editing.
        if (isEdit) {
            btnDelete.setVisibility(View.VISIBLE);
            strokeEditView.setEnabled(true);
        } else {
            btnDelete.setVisibility(View.GONE);
            strokeEditView.setEnabled(false);
        }
    }

    public StrokeEditView getStrokeEditView() {
        return strokeEditView;
    }
}
