/*
 * Shows device images from MediaStore in a grid, with an optional camera cell first, and returns
 * the chosen file paths to the caller. startActivity stores the ImgSelConfig in a static field,
 * and init copies it into config before building the UI; images load on a background thread once
 * storage permission is held or granted. A tap either opens the camera, finishes at once in
 * single-select mode, or toggles the path in the ordered selected list, and that list drives the
 * OK label and the numbered badges. A camera shot is written to a MediaStore row created
 * beforehand and returned by that row's file path, with a cached thumbnail as the fallback.
 */
package com.lannofen.wann.xumutangservices.tools.imgSelect;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择：列出手机里的图片（MediaStore），可选第一格拍照。
 * 选好后以 RESULT_OK 返回，图片路径在 "result"（String 列表）里；单选时点一张即返回。
 */
public class ImgSelActivity extends BaseActivity implements View.OnClickListener {
    /** 返回结果里图片路径列表的键 */
    public static final String INTENT_RESULT = "result";
    /**
     * These request codes differ so that onRequestPermissionsResult and onActivityResult can tell
     * the storage permission, the camera permission and the capture result apart.
     */
    private static final int REQUEST_CAMERA = 5;
    private static final int REQUEST_PERMISSION_STORAGE = 6;
    private static final int REQUEST_PERMISSION_CAMERA = 7;

    /** 打开本页时的设置；设置对象带着调用页的 ImageLoader，不能放进 Intent，所以在这里转交 */
    private static ImgSelConfig sConfig;

    private ImgSelConfig config;
    private TextView tvTitle;
    private Button btOk;
    private GridView gridView;
    private TextView tvEmpty;
    private ImgAdapter adapter;
    /**
     * Paths from the last MediaStore load, newest first. Grid positions map onto this list shifted
     * by one when the camera cell is shown.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Paths in tap order, with no duplicates because a second tap removes the path. Each badge
     * number is a path's index plus one, and the size feeds the OK label.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /** 拍照时照片写入的位置（MediaStore 新建的一条） */
    private Uri cameraUri;

    /**
     * 打开图片选择页，结果在调用页 onActivityResult(requestCode, RESULT_OK, data) 的
     * data.getStringArrayListExtra("result") 里。
     */
    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        // Set before launching, because the new instance reads it in init; the Intent itself
        // carries no settings.
        sConfig = config;
        Intent intent = new Intent(activity, ImgSelActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {
        // Opened without startActivity, the page uses the Builder defaults with a null loader, so
        // the cells fall back to ImageLoaderUtils.
        config = sConfig != null ? sConfig : new ImgSelConfig.Builder(null).build();
        setContentView(R.layout.activity_img_sel);
        View titleBar = findViewById(R.id.img_sel_title_bar);
        ImageView ivBack = findViewById(R.id.img_sel_back);
        tvTitle = findViewById(R.id.img_sel_title);
        btOk = findViewById(R.id.img_sel_ok);
        gridView = findViewById(R.id.img_sel_grid);
        tvEmpty = findViewById(R.id.img_sel_empty);

        titleBar.setBackgroundColor(config.titleBgColor);
        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep the theme's
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(config.statusBarColor);
        }
        // Zero leaves the icon from the layout untouched; the back button listener is attached
        // either way.
        if (config.backResId != 0) {
            ivBack.setImageResource(config.backResId);
        }
        ivBack.setOnClickListener(this);
        tvTitle.setText(config.title);
        btOk.setBackgroundColor(config.btnBgColor);
        // The OK button only matters in multi-select; in single-select a tap on an image finishes
        // the page.
        btOk.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        // With the defaults this shows "确定(0/9)".
        updateOkButton();

        adapter = new ImgAdapter();
        gridView.setAdapter(adapter);

        // When permission is missing, loading waits for onRequestPermissionsResult.
        if (hasStoragePermission()) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{storagePermission()}, REQUEST_PERMISSION_STORAGE);
        }
    }

    @Override
    protected void setListener() {
        btOk.setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the camera cell only when needCamera is set; otherwise it is the
                // newest image.
                if (config.needCamera && position == 0) {
                    openCamera();
                    return;
                }
                String path = adapter.getItem(position);
                if (!config.multiSelect) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    finishWith(one);
                    return;
                }
                // Removing a path renumbers the later badges: with selected [a, b, c], tapping a
                // leaves [b, c], whose badges then read 1 and 2.
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= config.maxNum) {
                    BToast.error(ImgSelActivity.this).text("最多选择" + config.maxNum + "张").show();
                } else {
                    selected.add(path);
                }
                updateOkButton();
                // Every cell is redrawn, since removing one path changes the badge numbers of the
                // paths after it.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sel_back:
                // The caller receives RESULT_CANCELED and no data.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.img_sel_ok:
                // Pressing OK with nothing selected shows a toast and keeps the page open.
                if (selected.isEmpty()) {
                    BToast.error(this).text("请选择图片").show();
                } else {
                    // A copy is returned, so the Intent holds its own list, separate from
                    // selected.
                    finishWith(new ArrayList<>(selected));
                }
                break;
        }
    }

    private void updateOkButton() {
        btOk.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(INTENT_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private String storagePermission() {
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as from an interrupted request, is treated as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (granted) {
                loadImages();
            } else {
                // When storage is denied, the grid stays empty and shows a tip; no new request is
                // made here.
                showEmpty("没有读取图片的权限");
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (granted) {
                // openCamera runs again, and this time its permission check passes.
                openCamera();
            } else {
                BToast.error(this).text("没有使用相机的权限").show();
            }
        }
    }

    /**
     * 在后台线程查询 MediaStore 里的图片（新的在前），只保留文件还在的。
     */
    private void loadImages() {
        final Context context = getApplicationContext();
        // The query runs off the UI thread, and its results are handed to the UI thread only after
        // the cursor is done, because images backs the adapter.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> found = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED},
                            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (cursor != null) {
                        // getColumnIndex returns -1 for a missing column; then path is null for
                        // every row and nothing is added.
                        int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        while (cursor.moveToNext()) {
                            String path = dataIndex < 0 ? null : cursor.getString(dataIndex);
                            // File.length() returns 0 for a file that is gone, so rows whose file
                            // was deleted or is empty are dropped.
                            if (path != null && new File(path).length() > 0) {
                                found.add(path);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure keeps whatever rows were collected so far, and the UI is still
                    // refreshed with them, possibly showing the empty tip.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced in one go on the UI thread, so the adapter never
                        // reads it while it is half filled.
                        images.clear();
                        images.addAll(found);
                        adapter.notifyDataSetChanged();
                        if (images.isEmpty()) {
                            showEmpty("暂无图片");
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    private void showEmpty(String tip) {
        tvEmpty.setText(tip);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 拍照：照片直接写进 MediaStore 新建的一条记录，拍完按它的路径返回。
     */
    private void openCamera() {
        // Without CAMERA permission the method asks for it and returns; when it is granted,
        // onRequestPermissionsResult calls back into this method.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle image capture, a toast is shown and nothing is launched.
        if (intent.resolveActivity(getPackageManager()) == null) {
            BToast.error(this).text("没有可用的相机").show();
            return;
        }
        // Reset first, so a uri left from an earlier shot is never reused if the insert below
        // fails.
        cameraUri = null;
        try {
            ContentValues values = new ContentValues();
            // The display name is built from the current time in milliseconds, giving each shot a
            // distinct name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the insert failed, the camera gets no output target and may return only a small
        // Bitmap in the "data" extra, which onActivityResult handles.
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture result is handled here; other request codes are ignored.
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // A cancelled or failed shot deletes the pre-created MediaStore row, so no empty image
            // entry is left behind.
            if (cameraUri != null) {
                getContentResolver().delete(cameraUri, null, null);
                cameraUri = null;
            }
            return;
        }
        // The row's file path is read from its DATA column through pathOf.
        String path = cameraUri != null ? pathOf(cameraUri) : null;
        // The fallback applies only when the expected file is missing or empty and the result
        // Intent carries a Bitmap.
        if ((path == null || new File(path).length() == 0) && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            // 相机没有写入指定位置时，只带回一张缩略图
            path = saveThumbnail((Bitmap) data.getExtras().get("data"));
        }
        // When neither source produced a file, a toast is shown and the page stays open.
        if (path == null) {
            BToast.error(this).text("拍照失败").show();
            return;
        }
        ArrayList<String> one = new ArrayList<>();
        one.add(path);
        // A camera shot returns only that one path, even in multi-select mode; the paths picked in
        // the grid are not included.
        finishWith(one);
    }

    @Override
    protected void onDestroy() {
        // 设置带着调用页的 ImageLoader，关闭后不再持有（旋转屏幕重建时仍要用）
        if (isFinishing() && sConfig == config) {
            sConfig = null;
        }
        super.onDestroy();
    }

    private String pathOf(Uri uri) {
        Cursor cursor = null;
        try {
            // The DATA column holds the file path. null is returned when there is no row or the
            // query throws.
            cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private String saveThumbnail(Bitmap bitmap) {
        // The thumbnail goes into the app cache directory as a JPEG at quality 90, with a name
        // built from the current time in milliseconds.
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 图片格子：需要拍照时第一格是拍照，其余每格一张图片，多选时右上角显示选中序号。
     */
    private class ImgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The camera cell adds one: 20 images with the camera enabled make 21 cells.
            return images.size() + (config.needCamera ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            // null marks the camera cell; with the camera shown, position 1 maps to images.get(0).
            return config.needCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_img_sel, parent, false);
            }
            // Each cell's height is a third of the grid width, for example 360 px for a 1080 px
            // grid; before the grid is measured, the screen width is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : getResources().getDisplayMetrics().widthPixels / 3;
            ViewGroup.LayoutParams lp = convertView.getLayoutParams();
            lp.height = size;
            convertView.setLayoutParams(lp);
            ImageView image = convertView.findViewById(R.id.img_sel_image);
            TextView camera = convertView.findViewById(R.id.img_sel_camera);
            TextView check = convertView.findViewById(R.id.img_sel_check);
            String path = getItem(position);
            // The image and badge are hidden because convertView may be a recycled image cell.
            if (path == null) {
                camera.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
                return convertView;
            }
            // The reverse reset, for a view recycled from the camera cell.
            camera.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // The caller's loader from the config takes priority; without one, the Glide helper is
            // used.
            ImageLoader loader = config.loader;
            if (loader != null) {
                loader.displayImage(ImgSelActivity.this, path, image);
            } else {
                ImageLoaderUtils.display(ImgSelActivity.this, image, path);
            }
            // The badge shows the path's position in selected plus one, and only in multi-select
            // mode.
            int index = selected.indexOf(path);
            if (config.multiSelect && index >= 0) {
                check.setVisibility(View.VISIBLE);
                check.setText(String.valueOf(index + 1));
            } else {
                check.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
