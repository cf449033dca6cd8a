package com.caltania.hzj.generated.callback;

/**
 * Forwards each click with the fixed sourceId, so one Listener can serve several views and still
 * tell which one fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener aListener, int sourceId) {
        mListener = aListener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
