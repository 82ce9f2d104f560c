/*
 * Lets the user browse device media by folder and pick an ordered set of images to edit. On start,
 * GetItemAlbum queries MediaStore on a worker thread and builds one ImageModel per folder into
 * albumModels, which gridViewAlbum shows; tapping a folder swaps in gridViewListAlbum, which
 * GetItemListAlbum fills with that folder's files. Each tapped file is appended to selectedModels
 * and shown as a removable thumbnail in the bottom strip. Done opens a format dialog that writes
 * output dimensions into static LovePhotoEffectApp fields, then decodes every selected path into
 * LovePhotoEffectApp.mReadyImgBitmaps on a thread before ImageEditActivity starts. onBackPressed
 * empties listAlbumModels when leaving a folder, which keeps one folder's files from mixing with
 * the next.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.BannerAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.NativeShow;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.Constants;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.adapter.AlbumAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.adapter.ListAlbumAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.model.ImageModel;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.myinterface.OnAlbum;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Photopicker.myinterface.OnListAlbum;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class PhotoListActivity extends AppCompatActivity implements View.OnClickListener, OnAlbum, OnListAlbum {
    @BindView(R.id.gridViewAlbum)
    public GridView gridViewAlbum;
    @BindView(R.id.gridViewListAlbum)
    public GridView gridViewListAlbum;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.txtTotalImage)
    public TextView txtTotalImage;
    @BindView(R.id.btnDone)
    public TextView btnDone;
    @BindView(R.id.layoutListItemSelect)
    public LinearLayout layoutListItemSelect;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.layoutBottom)
    public LinearLayout layoutBottom;
    private final String TAG = "PhotoListActivity";
    public AlbumAdapter albumAdapter;
    /**
     * One entry per folder, filled off the UI thread by GetItemAlbum and given to gridViewAlbum's
     * adapter only after the scan ends.
     */
    public ArrayList<ImageModel> albumModels = new ArrayList<>();
    public ListAlbumAdapter listAlbumAdapter;
    /**
     * Files of the open folder, shared by every ListAlbumAdapter that showListAlbum creates and
     * emptied by onBackPressed.
     */
    public ArrayList<ImageModel> listAlbumModels = new ArrayList<>();
    /**
     * Dismisses progressDialog, if it is showing, on any message it receives.
     */
    private Handler mHandler;
    /**
     * Height in pixels of the selection strip, derived from the screen height in onCreate.
     */
    public int scrollHeight;
    /**
     * Picks image or video media for every query, file filter and title, compared
     * case-insensitively.
     */
    private String mType = "IMAGE";
    /**
     * Selection in tap order; the same model can appear more than once, since addItemSelect does
     * not check for it.
     */
    public ArrayList<ImageModel> selectedModels = new ArrayList<>();
    /**
     * Parent folders already turned into an album; Check consults it so each folder yields a
     * single entry.
     */
    public ArrayList<String> folderPaths = new ArrayList<>();
    private int position = 0;
    private ProgressDialog progressDialog;

    /**
     * Returns true for anything that is not a regular file, such as a directory, so callers must
     * test isDirectory themselves. A null file, a name starting with a dot, or a zero-length file
     * gives false. Otherwise the name must end with one of the suffixes in the list chosen by
     * mType, compared case-sensitively.
     */
    private boolean checkFile(File file) {
        boolean ret = false;
        String data;

        if (file == null)
            return ret;
        if (file.isFile()) {
            data = file.getName();
            if (!data.startsWith(".")) {
                if (file.length() == 0) {
                    ret = false;
                } else {
                    ArrayList<String> types;
                    if (mType.equalsIgnoreCase("IMAGE")) {
                        types = new Constants.ImageTypeList();
                    } else {
                        types = new Constants.VideoTypeList();
                    }

                    // Returns at the first matching suffix; if none match, ret keeps the false
                    // from the last comparison.
                    for (int i = 0; i < types.size(); i++) {
                        ret = data.endsWith(types.get(i));
                        if (ret) {
                            return ret;
                        }
                    }
                }
            } else {
                ret = false;
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * True only when path is already in folds; this is a linear scan, and an empty list gives
     * false at once.
     */
    private boolean Check(String path, ArrayList<String> folds) {
        boolean flag = false;
        if (!folds.isEmpty() && folds.contains(path))
            flag = true;
        return flag;
    }

    /**
     * Builds the folder list from MediaStore in the background and attaches it to the grid once
     * done, behind a non-cancelable loading dialog that onPreExecute opens and onPostExecute
     * closes.
     */
    public class GetItemAlbum extends AsyncTask<Void, Void, String> {
        private Dialog mLoadingDialog;

        private GetItemAlbum() {
        }

        @Override
        public String doInBackground(Void... params) {
            String data;
            boolean found;
            Cursor cursor = null;
            android.net.Uri uri;
            // Descending _ID makes the first row seen for each folder the one with the highest ID,
            // and that row becomes the folder's cover entry.
            String orderBy = MediaStore.Images.Media._ID;
            if (mType.equalsIgnoreCase("IMAGE")) {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            Log.w("FetchData", "orderBy : " + orderBy + "\t\tUri : " + uri);
            cursor = getContentResolver().query(uri,
                    new String[]{"_data", "bucket_display_name"}, null, null, orderBy
                    + " DESC");
            if (cursor != null) {
                // Throws IllegalArgumentException if the data column is absent from the cursor.
                int columnIndexData = cursor
                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                while (cursor.moveToNext()) {
                    data = cursor.getString(columnIndexData);
                    File file = new File(data);
                    // Rows whose file no longer exists on disk are skipped.
                    if (file.exists()) {
                        boolean filtersApply = checkFile(file);
                        found = Check(file.getParent(), folderPaths);

                        // Example: rows for /x/b.jpg then /x/a.jpg give one album named x with
                        // b.jpg as its file; the second row finds /x in folderPaths and is
                        // dropped.
                        if (!found && filtersApply) {
                            folderPaths.add(file.getParent());
                            albumModels.add(new ImageModel(file.getParentFile()
                                    .getName(), data, file.getParent(), file.lastModified()));
                        }
                    }
                }
                cursor.close();
            }
            return "";
        }

        @Override
        public void onProgressUpdate(Void... values) {

        }

        @Override
        public void onPostExecute(String strFromDoInBg) {
            // The albums are sorted by name once the scan has filled the list.
            try {
                // Runs on the UI thread after the scan, ordering albums by name without regard to
                // case; the adapter is attached only afterwards, so the grid never shows a
                // half-filled list.
                Collections.sort(albumModels, new Comparator<ImageModel>() {
                    @Override
                    public int compare(ImageModel lhs, ImageModel rhs) {
                        return lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            gridViewAlbum.setAdapter(albumAdapter);

            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the scan. The dialog ignores back presses and outside
            // taps, so it stays until onPostExecute; a failure while building it is only logged,
            // and the scan still runs.
            mLoadingDialog = new Dialog(PhotoListActivity.this);
            try {
                mLoadingDialog.setContentView(R.layout.alertdialog_save_video);
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.show();
                NativeShow.ShowGoogleNative(PhotoListActivity.this, mLoadingDialog, "native_loading_getalbum");
                AppCompatTextView textView = mLoadingDialog.findViewById(R.id.TV_DialogMsg);
                textView.setText("Please Wait...");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Lists the files of one folder on the worker thread. They join the shared listAlbumModels,
     * whose adapter showListAlbum already attached, on the UI thread once the whole scan ends.
     */
    public class GetItemListAlbum extends AsyncTask<Void, Void, String> {

        private Dialog mLoadingDialog;
        public String folderPath;
        /**
         * Written only by this task's worker thread and merged on the UI thread in onPostExecute,
         * so the shared listAlbumModels changes only on the UI thread.
         */
        private final ArrayList<ImageModel> scanned = new ArrayList<>();

        public GetItemListAlbum(String folderPath) {
            this.folderPath = folderPath;
        }

        @Override
        public String doInBackground(Void... params) {
            File file = new File(folderPath);
            if (file.isDirectory()) {
                File[] sub = file.listFiles();
                // Newest modification time first: files changed at times 10 and 20 are listed 20,
                // then 10.
                Arrays.sort(sub, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

                for (File aSub : sub) {
                    if (aSub.exists()) {
                        boolean filtersApply = checkFile(aSub);
                        // Directories pass checkFile, so this test is what keeps subfolders out of
                        // the list.
                        if (!aSub.isDirectory()) {

                            if (filtersApply) {
                                // The absolute path fills both the file and folder slots of the
                                // model.
                                scanned.add(new ImageModel(aSub.getName(), aSub.getAbsolutePath(),
                                        aSub.getAbsolutePath(), aSub.lastModified()));
                                publishProgress();
                            }
                        }
                    }
                }
            }
            return "";
        }

        @Override
        public void onProgressUpdate(Void... values) {

        }

        @Override
        public void onPostExecute(String strFromDoInBg) {
            // Appends to whatever listAlbumModels holds; onBackPressed empties it when a folder is
            // left, so each opened folder starts from nothing.
            listAlbumModels.addAll(scanned);
            listAlbumAdapter.notifyDataSetChanged();
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            // Same blocking dialog as GetItemAlbum, with its own ad placement key.
            mLoadingDialog = new Dialog(PhotoListActivity.this);
            try {
                mLoadingDialog.setContentView(R.layout.alertdialog_save_video);
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.show();
                NativeShow.ShowGoogleNative(PhotoListActivity.this, mLoadingDialog, "native_loading_getphoto");
                AppCompatTextView textView = mLoadingDialog.findViewById(R.id.TV_DialogMsg);
                textView.setText("Please Wait...");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fills the metrics from the window's default display; onCreate reads heightPixels from it.
     */
    public static DisplayMetrics getDisplayInfo(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list);
        ButterKnife.bind(this);

        BannerAds.AdmobBannerAds(PhotoListActivity.this, "banner_gallery");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Example: a 1920 px screen gives selectHeight 480; integer division 480/100 gives 4, so
        // scrollHeight is 320 rather than 384. The truncation always removes less than 80 px.
        int screenHeight = getDisplayInfo(PhotoListActivity.this).heightPixels;
        int selectHeight = (int) (screenHeight / 100.0F * 25.0F);
        scrollHeight = (selectHeight / 100) * 80;

        // In video mode the bottom selection area is hidden, matching OnItemListAlbumClick, which
        // adds selections only in image mode.
        if (mType.equalsIgnoreCase("IMAGE")) {
            txtTitle.setText(getString(R.string.text_title_activity_album));
        } else {
            txtTitle.setText(getString(R.string.text_title_activity_video));
            layoutBottom.setVisibility(View.GONE);
        }

        imgBack.setOnClickListener(view -> onBackPressed());
        btnDone.setOnClickListener(this);

        // Sets the selection strip's height to scrollHeight through its current LayoutParams.
        ViewGroup.LayoutParams parms = horizontalScrollView.getLayoutParams();
        parms.height = scrollHeight;

        progressDialog = new ProgressDialog(PhotoListActivity.this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");

        // Created on the UI thread, so handleMessage runs there and can touch the dialog.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if ((progressDialog != null) && progressDialog.isShowing()) {
                    progressDialog.dismiss();

                }
            }
        };

        // Built over albumModels now but attached to the grid only in GetItemAlbum.onPostExecute.
        albumAdapter = new AlbumAdapter(this, R.layout.item_row_album, albumModels);
        albumAdapter.setOnItem(this);
        new GetItemAlbum().execute();
        // Shows the zero count before anything is picked.
        updateSelectedCount();
    }


    @Override
    public void OnItemAlbumClick(int position) {
        // Position indexes albumModels, the list the album adapter was built over and that
        // onPostExecute sorted.
        showListAlbum(albumModels.get(position).getPathFolder());
    }

    @Override
    public void OnItemListAlbumClick(ImageModel imageModel) {
        if (mType.equalsIgnoreCase("IMAGE")) {
            addItemSelect(imageModel);
        }
    }

    public void addItemSelect(final ImageModel imageModel) {
        // The id is the list size before adding: the first pick gets 0, the second 1. After
        // removals ids can repeat; for example, pick A (0) and B (1), delete A, then pick C, which
        // also gets 1.
        imageModel.setId(selectedModels.size());
        selectedModels.add(imageModel);
        updateSelectedCount();

        final View view = View.inflate(this, R.layout.item_photo_selected, null);
        ImageView imageItem = view.findViewById(R.id.imageItem);
        ImageView btnDelete = view.findViewById(R.id.btnDelete);

        imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.piclist_icon_default);
        options.error(R.drawable.piclist_icon_default);

        // Loads the thumbnail from the file path, showing the default icon while loading and on
        // error.
        Glide.with(PhotoListActivity.this)
                .asBitmap()
                .load(imageModel.getPathFile())
                .apply(options)
                .into(imageItem);
        // Removes this thumbnail and the first selected entry equal to this model, then recounts;
        // ids of the other entries are left unchanged.
        btnDelete.setOnClickListener(v -> {
            layoutListItemSelect.removeView(view);
            selectedModels.remove(imageModel);
            updateSelectedCount();
        });
        layoutListItemSelect.addView(view);
        // The new thumbnail fades in, then the strip scrolls to its right end so the latest pick
        // is visible.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.abc_fade_in);
        view.startAnimation(anim);
        sendScroll();
    }

    public void updateSelectedCount() {
        txtTotalImage.setText(String.format(getResources().getString(R.string.text_images), selectedModels.size()));
    }

    /**
     * Builds a fresh adapter over the shared listAlbumModels on each call, shows the file grid in
     * place of the album grid, then starts the scan that fills the list.
     */
    public void showListAlbum(String folderPath) {
        txtTitle.setText(new File(folderPath).getName());
        listAlbumAdapter = new ListAlbumAdapter(this, R.layout.item_sub_img_list, listAlbumModels);
        listAlbumAdapter.setOnListAlbum(this);
        gridViewListAlbum.setAdapter(listAlbumAdapter);
        gridViewListAlbum.setVisibility(View.VISIBLE);
        gridViewAlbum.setVisibility(View.GONE);
        new GetItemListAlbum(folderPath).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.w("onBackPressed", "IsVisiblity : " + gridViewListAlbum.getVisibility());
        // Back works on two levels: from the file grid it returns to the album grid, emptying the
        // folder's list and restoring the title; only from the album grid does it leave the
        // activity.
        if (gridViewListAlbum.getVisibility() == View.VISIBLE) {
            Log.w("onBackPressed", "IsVisiblity : True-*********************");
            listAlbumModels.clear();
            listAlbumAdapter.notifyDataSetChanged();
            gridViewListAlbum.setVisibility(View.GONE);
            gridViewAlbum.setVisibility(View.VISIBLE);
            if (mType.equalsIgnoreCase("IMAGE"))
                txtTitle.setText(getString(R.string.text_title_activity_album));
            else txtTitle.setText(getString(R.string.text_title_activity_video));
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * The Handler is bound to the calling UI thread, and the new thread only posts to it, so the
     * scroll runs later from the UI queue, after addItemSelect has added the view.
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        new Thread(() -> handler.post(() -> horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT))).start();
    }

    /**
     * Keeps the selection order and any duplicates, one path per model.
     */
    public ArrayList<String> getPathFiles(ArrayList<ImageModel> imageModels) {
        ArrayList<String> pathFiles = new ArrayList<>();
        for (int i = 0; i < imageModels.size(); i++) {
            pathFiles.add(imageModels.get(i).getPathFile());
        }
        return pathFiles;


    }

    @Override
    public void onClick(View v) {
        // Only the Done button is handled; other ids fall through.
        switch (v.getId()) {
            case R.id.btnDone:
                ShowFormatLoading(getPathFiles(selectedModels));
                break;
        }
    }

    /**
     * Opens a cancelable dialog to choose between the square and tall output formats; Next sizes
     * the output and starts processing. Cancelling leaves the static choice fields as last set.
     */
    private void ShowFormatLoading(ArrayList<String> pathFiles) {
        try {
            Dialog formatDialog = new Dialog(PhotoListActivity.this);
            formatDialog.setContentView(R.layout.formate_dialog);
            formatDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            formatDialog.setCancelable(true);
            formatDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            formatDialog.setCanceledOnTouchOutside(true);
            formatDialog.show();
            // Defaults to the square choice, so pressing Next without tapping either option gives
            // 800 by 800.
            LovePhotoEffectApp.INSTA_WHTS = true;
            LovePhotoEffectApp.EffectNo = 1;
            AppCompatImageView Img_DInsta = formatDialog.findViewById(R.id.Img_DInsta);
            AppCompatImageView Img_DWtsapp = formatDialog.findViewById(R.id.Img_DWtsapp);
            AppCompatImageView Img_sel_Insta = formatDialog.findViewById(R.id.Img_selInsta);
            AppCompatImageView Img_sel_Wtsapp = formatDialog.findViewById(R.id.Img_selWtsapp);
            LinearLayout LL_FormateNxt = formatDialog.findViewById(R.id.LL_FormateNxt);
            Img_sel_Insta.setImageResource(R.drawable.ic_formate_sel);
            Img_sel_Wtsapp.setImageResource(R.drawable.ic_formate_unsel);
            NativeShow.ShowGoogleNative(PhotoListActivity.this, formatDialog, "native_format");
            Img_DInsta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LovePhotoEffectApp.INSTA_WHTS = true;
                    LovePhotoEffectApp.EffectNo = 1;
                    Img_sel_Insta.setImageResource(R.drawable.ic_formate_sel);
                    Img_sel_Wtsapp.setImageResource(R.drawable.ic_formate_unsel);
                }
            });
            Img_DWtsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LovePhotoEffectApp.INSTA_WHTS = false;
                    LovePhotoEffectApp.EffectNo = 2;
                    Img_sel_Insta.setImageResource(R.drawable.ic_formate_unsel);
                    Img_sel_Wtsapp.setImageResource(R.drawable.ic_formate_sel);

                }
            });
            LL_FormateNxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Square gives 800 by 800; the other choice gives NeWidth 720 and NeHeight
                    // 1280.
                    if (LovePhotoEffectApp.INSTA_WHTS) {
                        LovePhotoEffectApp.NeHeight = 800;
                        LovePhotoEffectApp.NeWidth = 800;
                    } else {
                        LovePhotoEffectApp.NeHeight = 1280;
                        LovePhotoEffectApp.NeWidth = 720;
                    }
                    // Runs even with an empty selection; the decode loop then does nothing and the
                    // editor still opens.
                    ImageProcessingAndSave(pathFiles);
                    formatDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes every path on a worker thread into the static mReadyImgBitmaps, in selection order,
     * then returns to the UI thread to clean up and open ImageEditActivity.
     */
    private void ImageProcessingAndSave(final ArrayList<String> pathFiles) {
        // Cleared first, so bitmaps from an earlier run do not carry into this one.
        LovePhotoEffectApp.mReadyImgBitmaps.clear();

        Dialog progDailog = Constant.ShowLoading(PhotoListActivity.this);
        AppCompatTextView textView = progDailog.findViewById(R.id.TV_DialogMsg);
        textView.setText("Processing...");
        new Thread(new Runnable() {
            public void run() {
                // One bitmap per path, appended from this worker thread in the same order as
                // pathFiles.
                for (int v = 0; v < pathFiles.size(); v++) {
                    Log.e("imgc", "===done===" + v);
                    Bitmap bitmap = MethodClass.getReadyBitmap(pathFiles.get(v), false);
                    LovePhotoEffectApp.mReadyImgBitmaps.add(bitmap);
                }
                // Runs only after every path has been decoded, so the list is complete before the
                // editor starts.
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Deletes the folder at Constant.USerSelImage with its contents; an
                            // IOException is only logged, and the flow continues.
                            FileUtils.deleteDirectory(new File(Constant.USerSelImage.getAbsolutePath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Constant.HideLoading(progDailog);
                        // ImageEditActivity is started only from the interstitial's callback,
                        // after the loading dialog has been hidden.
                        InterAds.showGoogleInterAd(PhotoListActivity.this, () -> {
                            Intent intent = new Intent(PhotoListActivity.this, ImageEditActivity.class);
                            PhotoListActivity.this.startActivity(intent);
                        }, MethodClass.GetAdsNumber("inter_home_dialogdiss", PhotoListActivity.this, "inter_home_dialogdiss"));
                    }
                });
            }
        }).start();
    }
}
