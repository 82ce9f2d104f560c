/*
 * Shows the entries of the creation folder as a two-column grid, newest first, and deletes an
 * entry when the adapter reports a click on its item. onCreate sets the layout, binds the views,
 * starts the banner and sets up the grid before GetCreateVieo fills it, because that method uses
 * the bound RecyclerView and TextView. The click handler and the adapter share one list of
 * absolute paths. Each branch shows either the grid or the empty-message text and hides the other.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.CreationVideoAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.BannerAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class MyCreationActivity extends AppCompatActivity {

    @BindView(R.id.RV_Mycreation)
    public RecyclerView RV_Mycreation;
    @BindView(R.id.TV_NoVideo)
    public AppCompatTextView TV_NoVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_video);
        ButterKnife.bind(this);
        BannerAds.AdmobBannerAds(this, "banner_creation");

        // Uses two columns per row, and fixed size tells the RecyclerView that adapter changes do
        // not alter its own size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        RV_Mycreation.setHasFixedSize(true);
        RV_Mycreation.setLayoutManager(gridLayoutManager);
        GetCreateVieo();
    }

    private void GetCreateVieo() {
        // A missing DCIM or creation folder, a failed listing (listFiles returns null) and an
        // empty folder all end in the same state: message shown, grid hidden.
        if (!Constant.DCIMFolder.exists()) {
            TV_NoVideo.setVisibility(View.VISIBLE);
            RV_Mycreation.setVisibility(View.GONE);
        } else {
            if (!Constant.MyCreation.exists()) {
                TV_NoVideo.setVisibility(View.VISIBLE);
                RV_Mycreation.setVisibility(View.GONE);
            } else {
                File[] MyCreation = Constant.MyCreation.listFiles();
                if (MyCreation != null && MyCreation.length > 0) {
                    // Sorted by last-modified time, newest first. Every entry is listed,
                    // directories included, since no filter is applied.
                    Arrays.sort(MyCreation, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    ArrayList<String> ListVideos = new ArrayList<>();
                    for (File aMyCreation : MyCreation) {
                        ListVideos.add(aMyCreation.getAbsolutePath());
                    }
                    final CreationVideoAdapter creationVideoAdapter = new CreationVideoAdapter(MyCreationActivity.this, ListVideos);
                    RV_Mycreation.setAdapter(creationVideoAdapter);
                    creationVideoAdapter.setOnItemClickListener(new CreationVideoAdapter.setOnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The file is deleted before the list changes. If it no longer exists
                            // or delete returns false, the list and grid stay as they were.
                            // Example: with three paths, deleting position 1 removes that path,
                            // the other two end up at positions 0 and 1, and the grid stays
                            // visible.
                            String path = ListVideos.get(position);
                            File deleteFiles = new File(path);
                            if (deleteFiles.exists()) {
                                if (deleteFiles.delete()) {
                                    ListVideos.remove(position);
                                    creationVideoAdapter.notifyItemRemoved(position);
                                    RV_Mycreation.smoothScrollToPosition(position);
                                    // Once the last item is removed the size is 0, and the empty
                                    // message replaces the grid.
                                    if (ListVideos.size() > 0) {
                                        TV_NoVideo.setVisibility(View.GONE);
                                        RV_Mycreation.setVisibility(View.VISIBLE);
                                    } else {
                                        TV_NoVideo.setVisibility(View.VISIBLE);
                                        RV_Mycreation.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                    TV_NoVideo.setVisibility(View.GONE);
                    RV_Mycreation.setVisibility(View.VISIBLE);
                } else {
                    TV_NoVideo.setVisibility(View.VISIBLE);
                    RV_Mycreation.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick(R.id.Img_Mycreaback)
    public void Clk_Img_Mycreaback() {
        onBackPressed();
    }

    /**
     * Finishes the activity directly instead of running the default back handling, and the back
     * image's click routes here too.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
