/*
 * Shows filter choices, each with an image, a name and a check mark, and marks one of them as
 * checked. A tap stores that row's index in mCheckIndex, hands the FilterItem to the optional
 * FilterCallback, then rebinds all rows so that only the new choice shows the check. Selection
 * starts on the first item.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.FilterItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.util.ArrayList;
import java.util.List;

public class MovieFilterAdapter extends RecyclerView.Adapter<MovieFilterAdapter.ViewHolder> {

    /**
     * The empty list is replaced in the constructor, so the adapter uses the caller's list object
     * directly; later edits to that list appear after a notify call.
     */
    private List<FilterItem> mItemList = new ArrayList<>();
    private FilterCallback mCallback;
    private RecyclerView mRecyclerView;
    /**
     * Starts at 0, so the first filter shows as checked before any tap.
     */
    private int mCheckIndex = 0;

    public static interface FilterCallback {
        void onFilterSelect(FilterItem item);
    }

    public MovieFilterAdapter(List<FilterItem> list) {
        mItemList = list;
    }

    public void setFilterCallback(FilterCallback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FilterItem item = mItemList.get(position);

        holder.filterImage.setImageResource(item.imgRes);
        holder.filterName.setText(item.name);
        // Visibility is set in both directions because a recycled holder may still show the check
        // from another row.
        holder.checkImage.setVisibility(mCheckIndex == position ? View.VISIBLE : View.GONE);

        // A new listener is attached on each bind and captures that bind's position and item;
        // these stay in step because each tap ends with a full rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckIndex = position;
                // The callback is optional; without one, a tap only moves the check mark.
                if (mCallback != null) {
                    mCallback.onFilterSelect(item);
                }
                // A full rebind clears the old check and draws the new one, since the previous
                // index is not tracked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView filterImage;
        public TextView filterName;
        public ImageView checkImage;


        public ViewHolder(View view) {
            super(view);
            filterImage = view.findViewById(R.id.filter_img);
            filterName = view.findViewById(R.id.filter_txt);
            checkImage = view.findViewById(R.id.filter_check);
        }



    }
}
