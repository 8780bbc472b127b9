/*
 * Supplies the shared steps of the profile tests. These are a tap that waits out the click guard,
 * choosing a value in a wheel dialog, reading what Glide was handed, and a media library the image
 * picker reads. deviceImages fills the static Media.paths and registers Media under the MediaStore
 * authority. pickImage then drives the picker the screen opened and passes its result back, so
 * images must be set before the avatar is tapped.
 */
package com.lannofen.wann.xumutangservices.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonElement;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Helpers for the profile and certification tests: taps, rows, pickers and the device's images. */
final class ProfileTestSupport {
    private ProfileTestSupport() {
    }

    /** The older seeded experience (exp_id 2) has no description. */
    static void olderExperienceWithoutDescription() {
        // getAsString also turns a numeric exp_id into text, so the match works whether the seed
        // holds 2 or "2".
        for (JsonElement e : Backend.get().seed("profile").getAsJsonArray("experiences")) {
            if ("2".equals(e.getAsJsonObject().get("exp_id").getAsString())) {
                e.getAsJsonObject().addProperty("intor", "");
            }
        }
    }

    /** Moves the older entry up into the row that showed the newer one's description: the row shows none. */
    static void olderMovedUpShowsNoDescription(RecyclerView list) {
        // Row 0 must show a description first, so the empty text after the move proves the rebound
        // row was cleared rather than never filled.
        assertEquals("负责猪、牛常见病的诊疗", TestHost.text(TestHost.row(list, 0), R.id.item_fuze));
        tap(TestHost.row(list, 1).findViewById(R.id.item_shangyi));
        TestHost.waitFor("the entry moved up", () -> "就职于章丘区畜牧兽医站".equals(ProfileTest.jiuzhi(list, 0)));
        assertEquals("", TestHost.text(TestHost.row(list, 0), R.id.item_fuze));
    }

    /** A user's tap: after a pause longer than the double-click guard. */
    static void tap(View v) {
        TestHost.idleFor(600);
        // performClick returns false when the view has no click listener, so a view that ignores
        // taps fails here.
        assertTrue("not clicked: " + v, v.performClick());
        TestHost.idle();
    }

    /** Picks value in the option picker now shown and confirms it. */
    static void choose(String value) {
        // Takes the most recent dialog, so this must follow the tap that opened the picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker shown", dialog);
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        int i = Arrays.asList(wheel.getDisplayedValues()).indexOf(value);
        assertTrue("no option " + value, i >= 0);
        // The position in the displayed values is used as the wheel's value, which matches only
        // when the wheel's range starts at 0.
        wheel.setValue(i);
        // button1 is the dialog's positive button, which confirms the choice.
        dialog.findViewById(android.R.id.button1).performClick();
        TestHost.idle();
    }

    static <T extends View> T find(View v, Class<T> cls) {
        // Searches depth-first in child order with the root checked first. The first match wins,
        // and null means no view of that class exists anywhere below.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The screen has handed the view an image to load with Glide (as it does with an uploaded image's URL). */
    static boolean glideLoads(View v) {
        // Glide keeps the request either under the plain tag or under its custom-target tag,
        // depending on the target, so both are checked.
        return v.getTag() instanceof Request
                || v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request;
    }

    // ---------------------------------------------------------------- images on the device

    /** A real PNG file in the app's files (needs native graphics). */
    static File imageFile(String name, int color) throws IOException {
        // Builds a 320 by 240 single-colour image and writes it as PNG at quality 100.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        return f;
    }

    static File imageFile(String name) throws IOException {
        return imageFile(name, Color.rgb(200, 60, 60));
    }

    /** The device's image library (MediaStore) holds these files, newest first. */
    static void deviceImages(File... files) {
        // Cleared first, so each call replaces the library instead of adding to an earlier test's
        // images.
        Media.paths.clear();
        for (File f : files) {
            Media.paths.add(f.getAbsolutePath());
        }
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The read permission is granted so the picker may read the library.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The screen `from` opened the picker: the user picks the image at index (after the camera cell) and the
     * picker's result goes back to `from`.
     */
    static void pickImage(Activity from, int index) {
        Intent open = TestHost.waitForNextStarted(from);
        assertEquals(ImgSelActivity.class.getName(), open.getComponent().getClassName());
        ImgSelActivity picker = Robolectric.buildActivity(ImgSelActivity.class, open).setup().get();
        GridView grid = picker.findViewById(R.id.img_sel_grid);
        // Adapter position 0 is the camera cell, so image index i sits at position i + 1. The grid
        // must therefore hold more than i + 1 cells: index 0 needs at least two.
        TestHost.waitFor("the device's images", () -> grid.getAdapter().getCount() > index + 1);
        View cell = grid.getAdapter().getView(index + 1, null, grid);
        grid.performItemClick(cell, index + 1, index + 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker finishes at once with RESULT_OK, and its result intent reaches from together
        // with the request intent from sent.
        shadowOf(from).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestHost.idle();
    }

    /** Bytes served at a URL of the stand-in server. */
    static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 returns null without reading a body.
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            c.disconnect();
        }
    }

    /** The device's MediaStore images: one row (with its file path) per image. */
    public static class Media extends ContentProvider {
        /**
         * Static, so every provider instance and every later test sees the same list until
         * deviceImages clears it.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] cols = projection != null ? projection : new String[]{MediaStore.Images.Media.DATA};
            MatrixCursor c = new MatrixCursor(cols);
            long t = System.currentTimeMillis() / 1000;
            for (String p : paths) {
                Object[] row = new Object[cols.length];
                for (int i = 0; i < cols.length; i++) {
                    // Every column other than DATA takes the next lower second count, so rows come
                    // out newest first. With one date column and t = 1000, the first path gets
                    // 1000 and the second gets 999.
                    row[i] = MediaStore.Images.Media.DATA.equals(cols[i]) ? p : t--;
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes store nothing and report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
