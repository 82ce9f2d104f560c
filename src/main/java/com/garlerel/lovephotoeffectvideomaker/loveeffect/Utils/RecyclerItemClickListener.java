/*
 * Turns single taps on RecyclerView items into onItemClick calls with the tapped child's view and
 * adapter position. The gesture detector reports true only when a single tap ends, and then this
 * listener intercepts the gesture. Scrolls, flings and long presses are not reported.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a recycler item with the item's view and adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true on the tap's
                // ACTION_UP; the other callbacks keep their false defaults.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // The detector runs last, so it only sees events that land over a child while a listener
        // is set.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) while the item is being removed or
            // before a pending adapter change is laid out; it is passed on as is.
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
            // Intercepting makes the RecyclerView take the gesture and the child receive a cancel,
            // so the child's own click handler doesn't also fire.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
