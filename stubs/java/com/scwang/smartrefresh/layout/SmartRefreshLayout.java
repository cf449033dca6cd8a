// Stand-in for SmartRefreshLayout 1.x: a layout around one scrolling child with pull-to-refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;
    private boolean enableRefresh = true;
    // Load-more is on once a listener is set, unless the app switched it explicitly.
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = NONE;
    private float offset;
    private float downY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (100 * density);
        footerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
    }

    /** Finds the content child and adds the header and footer made by the default creators. */
    private void setUp() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isEdge(child)) {
                    content = child;
                    // RecyclerView reports each scroll here; scrolling down onto the end may load more.
                    content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                        if (y > oldY) autoLoadMore();
                    });
                    break;
                }
            }
        }
        if (header == null) {
            header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new BezierRadarHeader(getContext());
            if (primaryColors != null) header.setPrimaryColors(primaryColors);
            addView(header.getView(), 0);
        }
        if (footer == null) {
            footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new BallPulseFooter(getContext());
            if (primaryColors != null) footer.setPrimaryColors(primaryColors);
            addView(footer.getView());
        }
    }

    private boolean isEdge(View view) {
        return (header != null && view == header.getView()) || (footer != null && view == footer.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        w = resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        h = resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int inner = MeasureSpec.makeMeasureSpec(w - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (header != null) header.getView().measure(inner, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(inner, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight(), bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) header.getView().layout(left, top - headerHeight, right, top);
        if (footer != null) footer.getView().layout(left, bottom, right, bottom + footerHeight);
        setOffset(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return false;
        }
    }

    /** Starts a pull when the content is at its start (down) or its end (up) and that pull is enabled. */
    private boolean startDrag(float dy) {
        if (state == PULL_DOWN || state == PULL_UP) return true;
        if (state != NONE || content == null) return false;
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
            downY += touchSlop;
        } else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
            state = PULL_UP;
            downY -= touchSlop;
        } else {
            return false;
        }
        if (animator != null) animator.cancel();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (startDrag(dy)) {
                    dy = ev.getY() - downY;
                    if (state == PULL_DOWN) setOffset(Math.max(0, Math.min(dy / 2, headerHeight * 2)));
                    else setOffset(Math.min(0, Math.max(dy / 2, -footerHeight * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN && offset >= headerHeight) {
                    startRefresh();
                } else if (state == PULL_UP && -offset >= footerHeight) {
                    startLoadMore();
                } else if (state == PULL_DOWN || state == PULL_UP) {
                    state = NONE;
                    animateTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setOffset(float value) {
        offset = value;
        if (content != null) content.setTranslationY(value);
        if (header != null) {
            header.getView().setTranslationY(value);
            header.onMoving(Math.max(0, value) / headerHeight);
        }
        if (footer != null) {
            footer.getView().setTranslationY(value);
            footer.onMoving(Math.max(0, -value) / footerHeight);
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.start();
    }

    private void startRefresh() {
        state = REFRESHING;
        animateTo(headerHeight);
        if (header != null) header.onStartAnimator();
        // Without a refresh listener this stub ends the refresh at once, while the library keeps
        // it showing for a few seconds before finishing.
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
    }

    private void startLoadMore() {
        state = LOADING;
        animateTo(-footerHeight);
        if (footer != null) footer.onStartAnimator();
        // Likewise, with no load-more listener the load ends at once here, while the library waits
        // a few seconds.
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        else finishLoadMore();
    }

    private void autoLoadMore() {
        if (state == NONE && enableLoadMore && enableAutoLoadMore && content != null
                && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) return false;
        // Here the listener is called at once, while the library first animates the header open
        // and calls onRefresh only after that.
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = NONE;
            if (header != null) header.onFinish();
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = NONE;
            if (footer != null) footer.onFinish();
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        primaryColors = colors;
        if (header != null) header.setPrimaryColors(colors);
        if (footer != null) footer.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A null listener also turns load-more on here, while the library turns it on only for a
        // non-null listener.
        if (!manualLoadMore) enableLoadMore = true;
        return this;
    }
}
