/*
 * Shows one slot per picture, using the caller's list directly and capping the count at
 * maxImgCount; an empty list still gets one slot so there is something to tap. No extra cell is
 * appended. A slot acts as an add cell whenever its path is empty. bind chooses the slot's name,
 * picture and click value, while a delete tap reports the plain position.
 */
package com.lanvalor.ntocc.imagepackutils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt photo slots of loading / unloading, one per receipt name (at most maxImgCount). A
 * filled slot shows its picture with a delete button and reports its position; the trailing empty
 * slot is the "add" cell (-1); a slot emptied by a delete reports -2 when loading (biao "0") and
 * -3 when unloading, for a single picture.
 */
public class ImagePickerZXAdapter extends RecyclerView.Adapter<ImagePickerZXAdapter.SlotViewHolder> {
    private final Context mContext;
    private final int maxImgCount;
    private final String biao;
    private final List<String> slotNames;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    public ImagePickerZXAdapter(Context mContext, ArrayList<ImageItem> data, int maxImgCount, String biao, List<String> slotNames) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.biao = biao;
        // A null name list is treated as empty, so every slot gets a blank name.
        this.slotNames = slotNames == null ? new ArrayList<String>() : slotNames;
        // The list is not copied, so changes the caller makes show up once setImages or a notify
        // call runs.
        this.mData = data;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with maxImgCount 3, an empty list gives 1 slot, two pictures give 2 slots and
        // five give 3.
        if (mData.isEmpty()) {
            return maxImgCount > 0 ? 1 : 0;
        }
        return Math.min(mData.size(), maxImgCount);
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_zx, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        holder.bind(position);
    }

    public class SlotViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_img;
        private final ImageView iv_delete;
        private final TextView tv_name;

        public SlotViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        void bind(final int position) {
            // Slots with no matching name show an empty label.
            tv_name.setText(position < slotNames.size() ? slotNames.get(position) : "");
            // A position past the end of mData happens only for the single slot of an empty list,
            // and it counts as an empty path.
            String path = position < mData.size() ? mData.get(position).path : null;
            final int clickPosition;
            if (!TextUtils.isEmpty(path)) {
                GlideUtils.loadImageView(mContext, path, R.mipmap.img_default_image, iv_img);
                iv_delete.setVisibility(View.VISIBLE);
                clickPosition = position;
            } else {
                iv_img.setImageResource(R.mipmap.selector_image_add);
                iv_delete.setVisibility(View.GONE);
                // Example with three items: an empty slot 2 is last, so 2 >= 2 gives -1; an empty
                // slot 1 gives 1 >= 2 false, so -2 when biao is "0" and -3 otherwise; the lone
                // slot of an empty list has 0 >= -1, so -1.
                clickPosition = position >= mData.size() - 1 ? -1 : ("0".equals(biao) ? -2 : -3);
            }
            // New listeners are created on each bind so they capture the clickPosition and
            // position worked out for this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, clickPosition);
                    }
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the raw position, not clickPosition; the delete button is
                        // visible only on filled slots, so only those can send this.
                        listener.onItemDeleteClick(v, position);
                    }
                }
            });
        }
    }
}
