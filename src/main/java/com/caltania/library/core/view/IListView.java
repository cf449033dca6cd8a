package com.caltania.library.core.view;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.library.core.adapter.BaseListAdapter;

/**
 * Java so that implementations may take the item of itemClick/itemLongClick as nullable or not.
 */
public interface IListView<T> {

    void setLoadMore(boolean isLoadMore);

    void setRefresh(boolean isRefresh);

    RecyclerView.LayoutManager getLayoutManager();

    void stopRefreshView();

    BaseListAdapter<T> getAdapter();

    void itemClick(T t, int position);

    void itemLongClick(T t, int position);

    /**
     * Requests the current page.
     */
    void loadingData();
}
