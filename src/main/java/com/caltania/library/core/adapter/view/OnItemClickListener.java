package com.caltania.library.core.adapter.view;

import android.view.View;

/**
 * Java so that implementations may take the view as nullable or not.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
