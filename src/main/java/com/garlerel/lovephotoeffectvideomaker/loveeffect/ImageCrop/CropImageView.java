package com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.CustCropImageViewBinding;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * The crop area: the image (fit centred in ImgView_image) under the crop window of
 * Crop_OverlayV. Rotating and flipping replace the shown bitmap and reset the window to it.
 */
public class CropImageView extends FrameLayout {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private final CustCropImageViewBinding binding;
    private Bitmap mBitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustCropImageViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setGuidelines(Guidelines guidelines) {
        binding.CropOverlayV.setGuidelines(guidelines);
    }

    /**
     * Decodes the image off the UI thread; Crop_Progres shows until it is in place.
     */
    public void setImageUriAsync(final Uri uri) {
        binding.CropProgres.setVisibility(VISIBLE);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            post(() -> {
                binding.CropProgres.setVisibility(GONE);
                setBitmap(loaded);
            });
        }).start();
    }

    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        transform(matrix);
    }

    public void flipImageHorizontally() {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        transform(matrix);
    }

    public void flipImageVertically() {
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);
        transform(matrix);
    }

    private void transform(Matrix matrix) {
        if (mBitmap != null) {
            setBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
        }
    }

    private void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        binding.ImgViewImage.setImageBitmap(bitmap);
        updateBounds();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBounds();
        }
    }

    /**
     * Tells the overlay where the bitmap is drawn: scaled to fit and centred, as the image view
     * shows it.
     */
    private void updateBounds() {
        if (mBitmap == null || getWidth() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float width = mBitmap.getWidth() * scale;
        float height = mBitmap.getHeight() * scale;
        binding.CropOverlayV.setBounds(new RectF((getWidth() - width) / 2, (getHeight() - height) / 2,
                (getWidth() + width) / 2, (getHeight() + height) / 2));
    }

    /**
     * The part of the bitmap under the crop window, at the bitmap's own resolution.
     */
    public Bitmap getCroppedImage() {
        RectF bounds = binding.CropOverlayV.getImageBounds();
        RectF window = binding.CropOverlayV.getCropWindowRect();
        float scale = mBitmap.getWidth() / bounds.width();
        int x = Math.round((window.left - bounds.left) * scale);
        int y = Math.round((window.top - bounds.top) * scale);
        int width = Math.min(Math.round(window.width() * scale), mBitmap.getWidth() - x);
        int height = Math.min(Math.round(window.height() * scale), mBitmap.getHeight() - y);
        return Bitmap.createBitmap(mBitmap, x, y, width, height);
    }

    /**
     * What the crop screen returns: the cropped file's URI, or the error that stopped it.
     */
    public static class CropResult implements Serializable {
        private final String mUri;
        private final Exception mError;

        public CropResult(Uri uri, Exception error) {
            mUri = uri != null ? uri.toString() : null;
            mError = error;
        }

        public Uri getUri() {
            return mUri != null ? Uri.parse(mUri) : null;
        }

        public Exception getError() {
            return mError;
        }
    }
}
