/*
 * Caches child views by id for each row, so repeated binds skip findViewById.
 */
package com.lanvalor.ntocc.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * A row of BaseAdapter; looks its views up once.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // An id not in the row is searched again on every call, because a stored null reads as a
        // miss; the unchecked cast fails at the caller if the type is wrong.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
