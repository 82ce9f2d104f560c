package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.IntentData;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.ActivityShareBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

/**
 * Plays a saved video and shares it. dataStr is the video's path; dataBoln is true when it was
 * just saved, so back clears the editor screens down to the home screen.
 */
public class ShareActivity extends AppCompatActivity {

    public ActivityShareBinding binding;
    public IntentData mIntentData;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mIntentData = (IntentData) getIntent().getSerializableExtra("mIntentData");

        player = new SimpleExoPlayer.Builder(this).build();
        binding.ShrExoPlay.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(mIntentData.getDataStr()))));
        player.prepare();
        player.setPlayWhenReady(true);

        binding.ImgShrWS.setOnClickListener(v -> shareVideo("com.whatsapp", getString(R.string.share_whatsapp)));
        binding.ImgShrFb.setOnClickListener(v -> shareVideo("com.facebook.katana", getString(R.string.share_facebook)));
        binding.ImgShrInsta.setOnClickListener(v -> shareVideo("com.instagram.android", getString(R.string.share_instagram)));
        binding.ImgShrMore.setOnClickListener(v -> shareVideo(null, null));
        binding.ImgShareBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Sends the video to the given app, or through the chooser when packageName is null.
     */
    private void shareVideo(String packageName, String appName) {
        Uri uri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", new File(mIntentData.getDataStr()));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
            return;
        }
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.app_not_installed, appName), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onBackPressed() {
        if (mIntentData.isDataBoln()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
