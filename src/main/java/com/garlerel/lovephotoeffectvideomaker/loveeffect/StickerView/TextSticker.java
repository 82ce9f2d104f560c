/*
 * Draws a text sticker. The background drawable fills the sticker's box at its intrinsic size, and
 * the text is laid out with a StaticLayout inside a box inset by a tenth of the height on every
 * side. setDrawable sets both boxes, resizeText picks the largest size that fits, and draw lays
 * the text out again at the paint's current size, centred vertically. setText and the other
 * setters never resize, so resizeText must be called afterwards for the size to follow the new
 * text.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

/**
 * A text sticker: the text is laid out inside the background drawable's box, shrunk by
 * resizeText() until it fits.
 */
public class TextSticker extends Sticker {

    /**
     * Holds size, colour, alpha, typeface and shadow; draw and resizeText both lay out with it, so
     * the size resizeText leaves is the size drawn.
     */
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Rect textRect = new Rect();
    private final float maxTextSize;
    private final float minTextSize;
    private Drawable drawable;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text = "";

    public TextSticker(@NonNull Context context) {
        // scaledDensity includes the user's font scale, so the sizes act as sp: at 2.0 the range
        // is 64 down to 12 pixels.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 32 * scaledDensity;
        minTextSize = 6 * scaledDensity;
        // Until resizeText runs, text draws at the largest size.
        textPaint.setTextSize(maxTextSize);
        setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        // Both boxes come from getWidth/getHeight, which read this drawable's intrinsic size, so
        // the field must be assigned first. For a 300x200 drawable the padding is 20 and the text
        // box is (20,20)-(280,180), 260 wide and 160 high.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        int padding = getHeight() / 10;
        textRect.set(padding, padding, getWidth() - padding, getHeight() - padding);
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        // setColor also replaces alpha with the colour's own, so the alpha from setalph is saved
        // and put back; the colour's own alpha is ignored.
        int alpha = textPaint.getAlpha();
        textPaint.setColor(color);
        textPaint.setAlpha(alpha);
    }

    public void setTextAlign(@NonNull Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /**
     * The text's shadow; a radius of 0 removes it.
     */
    public void set3d(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    /**
     * The text's opacity, 0 (clear) to 255 (solid).
     */
    public void setalph(int alpha) {
        textPaint.setAlpha(alpha);
    }

    /**
     * Steps the text size down from the largest until the laid-out text fits the text box.
     */
    public void resizeText() {
        float size = maxTextSize;
        textPaint.setTextSize(size);
        // Each pass lowers the size by one pixel and builds a new layout; the loop stops at
        // minTextSize even if the text still overflows. With scaledDensity 2 and a 160-high box,
        // it starts at 64 and stops at the first size whose layout is at most 160 high, or at 12.
        while (size > minTextSize && makeLayout().getHeight() > textRect.height()) {
            size = Math.max(minTextSize, size - 1);
            textPaint.setTextSize(size);
        }
    }

    private StaticLayout makeLayout() {
        // Width is kept at least 1 because a text box narrower than its padding would give 0 or
        // less. Multiplier 1 and extra 0 keep the font's own line spacing.
        return new StaticLayout(text, textPaint, Math.max(1, textRect.width()), alignment, 1f, 0f, true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        // The sticker's matrix maps its local box, origin at 0,0, onto the canvas; save and
        // restore keep the transform from affecting later drawing.
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        StaticLayout layout = makeLayout();
        // Starts at the text box's left and centres the layout on the box: with the box 20..180
        // (centre 100) and a 60-high layout, drawing begins at y 70. A layout taller than the box
        // overflows equally above and below.
        canvas.translate(textRect.left, textRect.exactCenterY() - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
