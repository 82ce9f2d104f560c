/*
 * Shows transition choices, each with an image, a name and a check mark, and marks one of them as
 * checked. A tap stores that row's index in mCheckIndex, hands the TransferItem to the optional
 * TransferCallback, then rebinds every row so that only the new choice shows the check. Selection
 * starts on the first item, and the check is drawn only from mCheckIndex.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.TransferItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.util.ArrayList;
import java.util.List;

public class TransitionAdapter extends RecyclerView.Adapter<TransitionAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced in the constructor, so the adapter reads the caller's
     * list object directly.
     */
    private List<TransferItem> mItemList = new ArrayList<>();
    private TransferCallback mCallback;
    private RecyclerView mRecyclerView;
    /**
     * Starts at 0, so the first transition shows as checked before any tap.
     */
    private int mCheckIndex = 0;

    public static interface TransferCallback {
        void onTransferSelect(TransferItem item);
    }

    public TransitionAdapter(List<TransferItem> list) {
        mItemList = list;
    }

    public void setTransferCallback(TransferCallback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_transfer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TransferItem item = mItemList.get(position);
        // Visibility is set in both directions because recycled holders may still show another
        // row's check.
        holder.checkImage.setVisibility(mCheckIndex == position ? View.VISIBLE : View.GONE);
        holder.transferImage.setImageResource(item.imgRes);
        holder.transferName.setText(item.name);

        // A new listener is attached per bind and captures that bind's position and item; these
        // stay current because every tap ends in a full rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckIndex = position;
                // The callback is optional; without one, a tap only moves the check mark.
                if (mCallback != null) {
                    mCallback.onTransferSelect(item);
                }
                // A full rebind clears the previous check, since the old index is not kept
                // anywhere.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView transferImage;
        public TextView transferName;
        public ImageView checkImage;

        public ViewHolder(View view) {
            super(view);
            transferImage = view.findViewById(R.id.transfer_img);
            transferName = view.findViewById(R.id.transfer_txt);
            checkImage = view.findViewById(R.id.transfer_check);
        }



    }
}
