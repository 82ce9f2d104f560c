/*
 * A Robolectric end-to-end test of the photo picker over a fake media content provider that
 * exposes a temporary folder tree. Folders holding usable images become albums. Opening one lists
 * its images newest first; tapping selects them, and a delete button removes one from the
 * selection. Back returns to the album grid. Done opens a format dialog, and its chosen option
 * sends the selected photos to the editor as 720x1280 bitmaps. MediaProvider, writeImage and
 * waitFor are also used by ImageCropTest.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The phone's media store for these tests: lists every file under root (newest _ID first) and
     * keeps the images MediaStore.Images.Media.insertImage writes.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Must be set before the provider is queried. Because it is static, each test points it at
         * its own folder.
         */
        static File root;
        /**
         * Files handed out by insert, kept in call order so that a URI's id is its index here.
         */
        private final List<File> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection and sort order are ignored. Every query returns all files
            // under root as _id, _data and bucket_display_name rows.
            List<File> files = new ArrayList<>();
            collect(root, files);
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name"});
            // Walking backwards hands out ids from the highest down. For sorted files a, b and c,
            // the rows come as c (3), b (2), a (1), and each row's bucket is its parent folder's
            // name.
            for (int i = files.size() - 1; i >= 0; i--) {
                cursor.addRow(new Object[]{i + 1, files.get(i).getAbsolutePath(), files.get(i).getParentFile().getName()});
            }
            return cursor;
        }

        private static void collect(File folder, List<File> files) {
            File[] children = folder.listFiles();
            // listFiles has no fixed order, so sorting makes ids repeatable. root must be an
            // existing directory, because listFiles returns null otherwise.
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory()) {
                    collect(child, files);
                } else {
                    files.add(child);
                }
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only a name, inserted_N.jpg under root, is reserved here. The file is created when
            // openFile is called with a write mode, and later queries list it like any other file.
            inserted.add(new File(root, "inserted_" + inserted.size() + ".jpg"));
            return ContentUris.withAppendedId(uri, inserted.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The id at the end of the URI indexes the inserted list, so an id that was never
            // returned by insert throws.
            return ParcelFileDescriptor.open(inserted.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Update reports one row changed without storing anything; delete below reports none.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    /**
     * Writes a 40x30 solid-color JPEG and then sets its modification time, so tests can control
     * date ordering.
     */
    static void writeImage(File file, int color, long modified) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        file.setLastModified(modified);
    }

    /**
     * Waits for work the app hands to its own threads, running what they post to the main thread.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 50 ms pauses, about 10 s in all. The main looper is idled
        // each round so that results posted by worker threads run. The final assert fails the test
        // if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static void tap(ListAdapter adapter, int position, View parent) {
        // Builds a fresh cell for the position and clicks its root layout. The click listener the
        // adapter attaches for that position then runs.
        adapter.getView(position, null, (ViewGroup) parent).findViewById(R.id.layoutRoot).performClick();
    }

    @Test
    public void picksImagesIntoTheEditorSkippingEmptyHiddenAndNonImageFiles() throws Exception {
        File root = tmp.newFolder("Pictures");
        File love = new File(root, "Love");
        File trip = new File(root, "Trip");
        File notes = new File(root, "Notes");
        love.mkdir();
        trip.mkdir();
        notes.mkdir();
        // Love holds three valid images dated 1e6 to 3e6 ms, plus a hidden file, an empty file and
        // a text file that must all be skipped. Trip holds one image. Notes holds no image and
        // must not become an album.
        writeImage(new File(love, "a.jpg"), Color.RED, 1_000_000L);
        writeImage(new File(love, "b.jpg"), Color.GREEN, 2_000_000L);
        writeImage(new File(love, "c.jpg"), Color.BLUE, 3_000_000L);
        writeImage(new File(love, ".hidden.jpg"), Color.RED, 4_000_000L);
        new File(love, "empty.jpg").createNewFile();
        Files.write(new File(love, "list.txt").toPath(), "a".getBytes());
        writeImage(new File(trip, "t.jpg"), Color.RED, 1_000_000L);
        Files.write(new File(notes, "readme.txt").toPath(), "a".getBytes());
        MediaProvider.root = root;
        Robolectric.setupContentProvider(MediaProvider.class, "media");

        PhotoListActivity activity = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
        waitFor(() -> activity.gridViewAlbum.getAdapter() != null);
        ListAdapter albums = activity.gridViewAlbum.getAdapter();
        // The two albums may come in either order, so Love's position is looked up rather than
        // assumed.
        assertEquals(2, albums.getCount());
        int lovePosition = activity.albumModels.get(0).getName().equals("Love") ? 0 : 1;
        assertEquals("Trip", activity.albumModels.get(1 - lovePosition).getName());
        View cell = albums.getView(lovePosition, null, activity.gridViewAlbum);
        assertEquals("Love", ((TextView) cell.findViewById(R.id.name_album)).getText().toString());

        tap(albums, lovePosition, activity.gridViewAlbum);
        waitFor(() -> !activity.listAlbumModels.isEmpty());
        assertEquals("Love", activity.txtTitle.getText().toString());
        ListAdapter images = activity.gridViewListAlbum.getAdapter();
        assertEquals(3, images.getCount());
        for (int i = 0; i < 3; i++) {
            // Images are listed newest first (c, b, a), and each is tapped once, which selects all
            // three.
            assertEquals(new String[]{"c.jpg", "b.jpg", "a.jpg"}[i], activity.listAlbumModels.get(i).getName());
            tap(images, i, activity.gridViewListAlbum);
        }
        assertEquals("3 Images", activity.txtTotalImage.getText().toString());
        // Deleting the second selected entry, b, leaves c then a, and the count text drops to 2.
        activity.layoutListItemSelect.getChildAt(1).findViewById(R.id.btnDelete).performClick();
        assertEquals("2 Images", activity.txtTotalImage.getText().toString());
        assertEquals("c.jpg", activity.selectedModels.get(0).getName());
        assertEquals("a.jpg", activity.selectedModels.get(1).getName());

        // Back from the image grid shows the album grid again and restores the default title.
        activity.imgBack.performClick();
        assertEquals(View.VISIBLE, activity.gridViewAlbum.getVisibility());
        assertEquals(activity.getString(R.string.text_title_activity_album), activity.txtTitle.getText().toString());

        activity.btnDone.performClick();
        Dialog format = ShadowDialog.getLatestDialog();
        // With this option chosen and next pressed, the check below expects each picked photo as a
        // 720x1280 bitmap.
        format.findViewById(R.id.Img_DWtsapp).performClick();
        format.findViewById(R.id.LL_FormateNxt).performClick();
        // The bitmaps are prepared off the main thread, so the test waits until the editor has
        // been started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, LovePhotoEffectApp.mReadyImgBitmaps.size());
        for (Bitmap bitmap : LovePhotoEffectApp.mReadyImgBitmaps) {
            assertEquals(720, bitmap.getWidth());
            assertEquals(1280, bitmap.getHeight());
        }
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, editor).setup().get();
        // The editor built from the picker's intent sees both photos.
        assertEquals("1/2 ", edit.TV_nxtCount.getText().toString());
    }
}
