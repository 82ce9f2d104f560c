/*
 * Robolectric tests for the creations list, which reads the videos in Constant.MyCreation. The
 * list is ordered newest-modified first. A delete button removes the file and its row. Tapping a
 * video opens ShareActivity with that path and a false flag in IntentData, then finishes. A
 * missing or empty folder shows the no-video text instead.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.IntentData;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    @Before
    public void setUp() throws Exception {
        // The folder is removed before each test, so each test starts with no folder. The
        // missing-folder check depends on this.
        FileUtils.deleteDirectory(Constant.MyCreation);
    }

    /**
     * Under Robolectric the list is measured and laid out by hand at 1080x1920 so that its view
     * holders exist.
     */
    private static RecyclerView laidOut(MyCreationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.RV_Mycreation);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.TVC_videoNm)).getText().toString();
    }

    @Test
    public void listsNewestFirstDeletesAndOpensShare() throws Exception {
        File older = new File(Constant.MyCreation, "older.mp4");
        File newer = new File(Constant.MyCreation, "newer.mp4");
        FileUtils.writeByteArrayToFile(older, new byte[16]);
        FileUtils.writeByteArrayToFile(newer, new byte[16]);
        // Modification times of 1e9 and 2e9 ms put newer.mp4 in row 0 and older.mp4 in row 1.
        older.setLastModified(1_000_000_000L);
        newer.setLastModified(2_000_000_000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView list = laidOut(activity);
        assertEquals("newer.mp4", name(list, 0));
        assertEquals("older.mp4", name(list, 1));

        // Deleting row 0 must remove newer.mp4 from disk and leave one item in the adapter.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ImgC_videoDelete).performClick();
        assertFalse(newer.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        // The list is laid out again after the delete so that row 0 is bound to the remaining
        // older.mp4.
        laidOut(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ImgC_Video).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        IntentData data = (IntentData) intent.getSerializableExtra("mIntentData");
        assertEquals(older.getAbsolutePath(), data.getDataStr());
        // The creations list passes false here, while ShareActivityTest builds its own data with
        // true.
        assertFalse(data.isDataBoln());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingOrEmptyFolderShowsNoVideo() {
        // Built before the folder exists, to check the missing-folder case.
        MyCreationActivity missing = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, missing.findViewById(R.id.TV_NoVideo).getVisibility());

        // Now the folder exists but holds no files.
        Constant.MyCreation.mkdirs();
        MyCreationActivity empty = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.TV_NoVideo).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.RV_Mycreation).getVisibility());
    }
}
