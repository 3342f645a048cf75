/*
 * Keeps a private copy of the picked pictures and, while there are fewer than maxImgCount, adds
 * one blank ImageItem at the end as the add cell. isAdded records whether that last entry is the
 * blank one, and getImages removes it before handing the pictures back. Each view holder works out
 * its click value at bind time, either the row position or IMAGE_ITEM_ADD.
 */
package com.lanvalor.ntocc.imagepackutils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked pictures in a grid, followed by an "add" cell while fewer than max are picked. A tap
 * reports the picture's position, or -1 for the add cell.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    public static final int IMAGE_ITEM_ADD = -1;
    private final int maxImgCount;
    private final Context mContext;
    private List<ImageItem> mData;
    /**
     * True exactly when the last entry of mData is the blank add item rather than a picture.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // Copied so that the blank add item is never inserted into the caller's list.
        mData = new ArrayList<>(data);
        // Example: with maxImgCount 9, three pictures give four rows, the last one the add cell;
        // nine or more pictures give no add cell, and every picture is shown.
        isAdded = mData.size() < maxImgCount;
        if (isAdded) {
            mData.add(new ImageItem());
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (isAdded) {
            // Drops the blank add item and returns a new list; without an add cell the internal
            // list itself is returned.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }

    private int getItemCountWithoutAdd() {
        return mData.size() - (isAdded ? 1 : 0);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Includes the add cell when isAdded is true.
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iv_img;
        /**
         * Set again on every bind, because a recycled holder may move between a picture row and
         * the add cell.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }

        void bind(int position) {
            itemView.setOnClickListener(this);
            // When isAdded, the last row is the blank item, which has no path to load, so the add
            // icon is shown instead.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.selector_image_add);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                GlideUtils.loadImageView(mContext, mData.get(position).path, R.mipmap.img_default_image, iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
