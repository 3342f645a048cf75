/*
 * Shows a list of image addresses as photo rows, loading each string into the row's ImageView
 * through GlideUtils with a default placeholder. setList swaps the list and redraws every row. An
 * optional item click listener receives the row view and its layout position at click time.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.baseinterface.BaseRecyclerViewHolder;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;
import com.lanvalor.ntocc.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WayPhotoAdapter extends RecyclerView.Adapter<WayPhotoAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;

    private Context mContext;
    Intent intent;
    /**
     * The constructor and setList keep the caller's list object itself, so outside edits appear
     * after the next notify call; a null list fails in getItemCount.
     */
    private List<String> beanList = new ArrayList<>();

    public WayPhotoAdapter(Context mContext, List<String> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<String> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.photo,
                parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listener is attached only if one was set before this bind; rows bound earlier get it
        // only when they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time, not from the bound
                    // position, so it reflects where the row sits when tapped.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }


        GlideUtils.loadImageView(mContext, beanList.get(position), R.mipmap.img_default_image, holder.img);

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {

        private ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }

    }

}
