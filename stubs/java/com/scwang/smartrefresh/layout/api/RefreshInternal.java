// Stand-in for SmartRefreshLayout 1.x: what the layout asks of its header and footer views.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);

    /** How far it is pulled out: 1 = its full height. */
    void onMoving(float percent);

    /** Refreshing or loading has started. */
    void onStartAnimator();

    /** Refreshing or loading has ended. */
    void onFinish();
}
