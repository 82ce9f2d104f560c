/*
 * Forces a RelativeLayout to be square. The normal RelativeLayout measurement runs first, and then
 * the layout's measured height is set to equal its measured width. The constructors only pass
 * their arguments on.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the layout's own size changes here. Its children were already measured against the
        // original height spec by super.onMeasure and are not measured again, so a 300 px wide
        // layout becomes 300 px tall around children sized for the old height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public SquareRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
