/*
 * Previews each font by drawing the row's text in a typeface loaded from the asset path at that
 * index.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public class TextFontAdapter extends RecyclerView.Adapter<TextFontAdapter.ViewHolder> {

    /**
     * Asset-relative font paths in the form Typeface.createFromAsset expects; the array length
     * sets the item count.
     */
    public String[] fonts;
    public Context context;

    public TextFontAdapter(String[] fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        // A new Typeface is built from assets on every bind; a path that does not name a font
        // asset makes createFromAsset fail during binding.
        viewHolder.fontText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), fonts[pos]));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cust_addtxt_fontype, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView fontText;


        public ViewHolder(View view) {
            super(view);
            fontText = view.findViewById(R.id.TV_TxtFont);
        }


    }
}
