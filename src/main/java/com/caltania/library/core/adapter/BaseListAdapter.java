package com.caltania.library.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.library.core.adapter.view.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Java so that Kotlin callers can read the rows both as listData and getListData(), and take
 * getItem either as nullable or not.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected LayoutInflater inflater;

    protected OnItemClickListener onItemClickListener;

    private final List<T> listData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Must be set before the rows are created, since each holder keeps the listener it was built
     * with.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null for a position outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < listData.size() ? listData.get(position) : null;
    }

    public List<T> getListData() {
        return listData;
    }

    /**
     * Appends the rows (paging); call clear() first to replace them.
     */
    public void setList(List<T> list) {
        if (list != null) listData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        listData.add(t);
        notifyDataSetChanged();
    }

    public void addItem(int position, T t) {
        listData.add(position, t);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        listData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        listData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
