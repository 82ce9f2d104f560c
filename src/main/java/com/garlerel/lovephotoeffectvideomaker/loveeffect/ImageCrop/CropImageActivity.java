/*
 * Runs the crop screen. It reads the source URI and guideline mode from the intent that CropImage
 * built, and lets the user rotate, flip and move the window in CropImgV. On Done it crops on a
 * worker thread, writes a JPEG to the cache folder and hands the CropResult back under
 * CROP_IMAGE_EXTRA_RESULT. Finishing without setResult leaves the caller with RESULT_CANCELED and
 * no data.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.CropScreenBinding;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop screen opened by CropImage.ActivityBuilder.start. Cancel and Back return no result;
 * Done returns the cropped file's URI, or code 204 with the error.
 */
public class CropImageActivity extends AppCompatActivity {
    private CropScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stays hidden until Done; while the image loads, CropImageView shows its own progress
        // view.
        binding.proCrop.setVisibility(View.GONE);
        // The cast relies on the extra that ActivityBuilder.start always puts, ON_TOUCH unless
        // setGuidelines changed it.
        binding.CropImgV.setGuidelines((CropImageView.Guidelines) getIntent().getSerializableExtra(CropImage.CROP_IMAGE_EXTRA_GUIDELINES));
        binding.CropImgV.setImageUriAsync(getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));

        binding.ImgCropback.setOnClickListener(v -> finish());
        // Each rotation or flip rebuilds the bitmap, and the crop window resets to cover the whole
        // new image.
        binding.ImgRotateLeft.setOnClickListener(v -> binding.CropImgV.rotateImage(-90));
        binding.ImgRotateRight.setOnClickListener(v -> binding.CropImgV.rotateImage(90));
        binding.ImgFlipHorizontal.setOnClickListener(v -> binding.CropImgV.flipImageHorizontally());
        binding.ImgFlipVertical.setOnClickListener(v -> binding.CropImgV.flipImageVertically());
        binding.ImgCropdn.setOnClickListener(v -> cropAndReturn());
    }

    /**
     * Writes the crop as a JPEG in the cache folder off the UI thread, with pro_crop showing.
     */
    private void cropAndReturn() {
        // Disabling Done keeps a second tap from starting another crop thread and setting a result
        // twice.
        binding.ImgCropdn.setEnabled(false);
        binding.proCrop.setVisibility(View.VISIBLE);
        new Thread(() -> {
            CropImageView.CropResult result;
            int resultCode;
            try {
                // Any exception from here on becomes the error result with code 204, including a
                // null bitmap when the image failed to decode.
                Bitmap bitmap = binding.CropImgV.getCroppedImage();
                // The time-stamped name gives each crop a new file in the cache folder.
                File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is JPEG's highest setting; the stream closes before the file's
                    // URI goes into the result.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                result = new CropImageView.CropResult(Uri.fromFile(file), null);
                resultCode = RESULT_OK;
            } catch (Exception e) {
                result = new CropImageView.CropResult(null, e);
                resultCode = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
            }
            Intent data = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
            // A final copy is needed, because the lambda below may capture only effectively final
            // locals and resultCode is assigned in two branches.
            int code = resultCode;
            // setResult and finish run back on the UI thread, only after the file write has ended.
            runOnUiThread(() -> {
                setResult(code, data);
                finish();
            });
        }).start();
    }
}
