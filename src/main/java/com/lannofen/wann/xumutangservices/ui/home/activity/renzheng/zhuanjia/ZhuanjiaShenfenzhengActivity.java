/*
 * Collects photos of both sides of an identity card for expert certification, uploads each to the
 * image server and keeps the returned URLs in the saved certification record. init restores any
 * URLs already saved, and tapping an image first checks that the camera can be used, then opens
 * the picker with request code 1 or 2 for the side. onActivityResult sends the first picked path
 * to uploadAllImg, which compresses and posts it; on success it deletes the side's old server
 * image, stores the new URL, shows it and saves the entity. The two URL fields are the state
 * shared by these steps, and an empty string means that side has no image yet, so the next button
 * refuses to go on. The activity listens on EventBus from init until onDestroy and finishes itself
 * when a certification-success page event arrives.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.entity.UserZhuanjiaRengzhengInfoEntity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.enums.SpEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaShenfenzhengBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.GlideRoundTransform;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.UserZhuanjiaRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.imgSelect.FileUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImageLoaderUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelActivity;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelConfig;
import com.lannofen.wann.xumutangservices.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.youth.banner.loader.ImageLoader;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专家认证
 *
 */
public class ZhuanjiaShenfenzhengActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds every view of the inflated layout; its fields can only be used after init has run
     * setContentView.
     */
    ActivityZhuanjiaShenfenzhengBinding binding;

    /**
     * Empty means no uploaded image for this side; init fills it from the saved record and a
     * successful upload replaces it with the URL the server returns.
     */
    private String idcardFrontImgUrl = "";
    private String idcardReverseImgUrl = "";

    /**
     * Image loader handed to the picker config; it turns any path object into a string by
     * concatenating it with "" before passing it on.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path + "");
        }
    };

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuanjia_shenfenzheng);
        // Registration here is paired with the unregister in onDestroy, so PageChangeEvent reaches
        // this activity only while it exists.
        EventBus.getDefault().register(this);

        // One placeholder URI, shown on each side that has no saved image.
        final Uri uri = Uri.parse("res://com.lannofen.wann.xumutangservices/2131558459");

        // A saved non-empty URL is copied into the field as well as displayed, so the next button
        // accepts it without a new upload.
        if (UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardFrontImgUrl().equals("")) {
            binding.ivZhengmian.setImageURI(uri);
        } else {
            idcardFrontImgUrl = UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardFrontImgUrl();
            binding.ivZhengmian.setImageURI(Uri.parse(UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardFrontImgUrl()));
        }

        // Same restore for the reverse side, read again from a fresh getUser() call.
        if (UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardReverseImgUrl().equals("")) {
            binding.ivFanmian.setImageURI(uri);
        } else {
            idcardReverseImgUrl = UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardReverseImgUrl();
            binding.ivFanmian.setImageURI(Uri.parse(UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardReverseImgUrl()));
        }

        // The two sample images are fixed resources and never change.
        binding.ivZhengmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558469"));
        binding.ivFanmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558468"));
    }

    @Override
    protected void setListener() {
        // All four clickable views share this activity as listener, and onClick tells them apart
        // by view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivZhengmian.setOnClickListener(this);
        binding.ivFanmian.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zhengmian:
                // The picker opens only when the camera is usable; otherwise a dialog offers to
                // open this app's system settings page.
                if (!DataUtil.isCameraUseable()) {
                    DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片",
                            "取消", "立即开启", new DialogUtil.DialogClickListener() {
                                @Override
                                public void confirm() {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        // Request code 111 is neither 1 nor 2, so onActivityResult
                                        // does nothing on return from settings and the user has to
                                        // tap the image again.
                                        startActivityForResult(intent, 111);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                } else {
                    try {
                        // The 1 becomes the picker's request code, which onActivityResult then
                        // passes to uploadAllImg to mark the front side.
                        choosePhoto(1);
                    } catch (Exception e) {
                        BToast.error(this).text("图片上传异常").show();
                    }
                }
                break;
            case R.id.iv_fanmian:
                if (!DataUtil.isCameraUseable()) {
                    DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片",
                            "取消", "立即开启", new DialogUtil.DialogClickListener() {
                                @Override
                                public void confirm() {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivityForResult(intent, 111);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                } else {
                    try {
                        // The 2 marks the reverse side through the same request-code path.
                        choosePhoto(2);
                    } catch (Exception e) {
                        BToast.error(this).text("图片上传异常").show();
                    }
                }
                break;
            case R.id.bt_next:
                // The first missing side is reported and the method returns, so nothing is saved
                // until both URLs are set.
                if (idcardFrontImgUrl.equals("")) {
                    BToast.error(this).text("请上传身份证正面照").show();
                    return;
                }
                if (idcardReverseImgUrl.equals("")) {
                    BToast.error(this).text("请上传身份证背面照").show();
                    return;
                }

                // Writes both URLs into the stored record again before opening the next step; this
                // activity stays open and finishes later on the success event.
                UserZhuanjiaRengzhengInfoEntity userZhuanjiaRengzhengInfoEntity = UserZhuanjiaRenzhengInfoUtil.getUser();
                userZhuanjiaRengzhengInfoEntity.setIdcardFrontImgUrl(idcardFrontImgUrl);
                userZhuanjiaRengzhengInfoEntity.setIdcardReverseImgUrl(idcardReverseImgUrl);
                UserZhuanjiaRenzhengInfoUtil.saveUser(userZhuanjiaRengzhengInfoEntity);
                startActivity(new Intent(this, ZhuanjiaQitaActivity.class));
                break;
        }
    }

    /**
     * 选择图片
     */
    private void choosePhoto(int type) {
        // Single selection with at most one image, and the camera is offered inside the picker.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                .maxNum(1)
                .build();
        // The type is forwarded as the request code, so the result comes back to onActivityResult
        // under the same number.
        ImgSelActivity.startActivity(this, config, type);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only codes 1 and 2 with RESULT_OK and non-null data are handled; a cancelled pick leaves
        // both URLs as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The "result" extra carries the picked paths, and only the first is used since maxNum
            // is 1.
            List<String> pathList = data.getStringArrayListExtra("result");
            if (!pathList.isEmpty()) {
                if (pathList.size() > 0) {
                    Log.d("url------>", "file://" + pathList.get(0));
                    try {
                        // requestCode is passed on as the type, which decides whether the front or
                        // reverse field is updated after upload.
                        uploadAllImg(pathList.get(0), requestCode);
                    } catch (Exception e) {
                        BToast.error(this).text("图片上传异常").show();
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (!pathList.isEmpty()) {
                if (pathList.size() > 0) {
                    Log.d("url------>", "file://" + pathList.get(0));
                    try {
                        uploadAllImg(pathList.get(0), requestCode);
                    } catch (Exception e) {
                        BToast.error(this).text("图片上传异常").show();
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String pathStr, final int type) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                // 设置类型为表单类型
                .setType(MultipartBody.FORM);
        // 附加参数
        builder.addFormDataPart("folderName", "app-treat-images");
        File compressed = null;
        try {
            // On an IOException compressed stays null, and the fallback below is used.
            compressed = new Compressor(this).compressToFile(new File(pathStr));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Uses the Compressor output when there is one and attaches it under the name
        // "fileUpload".
        if (!DataUtil.isEmpty(compressed)) {
            builder.addFormDataPart("fileUpload", compressed.getName(),
                    RequestBody.create(MediaType.parse("image/*"), compressed));
            Log.d("压缩后大小------>files", FileUtils.getDataSize(compressed.length()));
        } else {
            // Fallback: the path is decoded through DataUtil.getimage and written to a new JPEG by
            // savaBitmap2File, and that file is attached under the same part name.
            Bitmap bitmap = DataUtil.getimage(pathStr);
            File file = savaBitmap2File(bitmap, pathStr);
            Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
            builder.addFormDataPart("fileUpload", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }

        // The callbacks run when the response arrives; only onRealSuccess changes the URLs and the
        // saved record.
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // A rounded-corner transform with radius 5 is shared by the preview of both sides.
                RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(ZhuanjiaShenfenzhengActivity.this, 5));
                // If the server returns no paths, the fields, the previews and the saved record
                // all stay unchanged.
                if (data.getPaths().size() > 0) {
                    if (type == 1) {
                        // The previous URL for this side is deleted on the server before it is
                        // replaced, so re-picking a side does not leave the old image behind; the
                        // saved entity takes the new URL below at once.
                        deleteImg(idcardFrontImgUrl);
                        idcardFrontImgUrl = data.getPaths().get(0);
                        if (!DataUtil.isEmpty(idcardFrontImgUrl)) {
                            Glide.with(ZhuanjiaShenfenzhengActivity.this).load(idcardFrontImgUrl).apply(options).into(binding.ivZhengmian);
                        }
                    } else if (type == 2) {
                        // On the first upload for a side the field is still empty, and the delete
                        // request is sent with that empty string.
                        deleteImg(idcardReverseImgUrl);
                        idcardReverseImgUrl = data.getPaths().get(0);
                        if (!DataUtil.isEmpty(idcardReverseImgUrl)) {
                            Glide.with(ZhuanjiaShenfenzhengActivity.this).load(idcardReverseImgUrl).apply(options).into(binding.ivFanmian);
                        }
                    }
                    // Both fields are written each time, so the stored record always matches the
                    // two current fields, including the side that did not change.
                    UserZhuanjiaRengzhengInfoEntity entity = UserZhuanjiaRenzhengInfoUtil.getUser();
                    entity.setIdcardFrontImgUrl(idcardFrontImgUrl);
                    entity.setIdcardReverseImgUrl(idcardReverseImgUrl);
                    UserZhuanjiaRenzhengInfoUtil.saveUser(entity);
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse data) {
                // Clears the dialog, the user info and the stored token, then starts the login
                // screen; NEW_TASK with CLEAR_TASK drops this activity and the rest of its task.
                cancleDialog(ZhuanjiaShenfenzhengActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhuanjiaShenfenzhengActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse data) {
                cancleDialog(ZhuanjiaShenfenzhengActivity.this);
                // Shows the server's own message from the response.
                BToast.error(ZhuanjiaShenfenzhengActivity.this).text(data.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ZhuanjiaShenfenzhengActivity.this);
                // Tells a failed request on a working connection ("retry") apart from having no
                // network ("check connection").
                if (DataUtil.isNetworkAvailable(ZhuanjiaShenfenzhengActivity.this)) {
                    BToast.error(ZhuanjiaShenfenzhengActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ZhuanjiaShenfenzhengActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * 删除图片
     */
    private void deleteImg(String url) {
        // Fire-and-forget delete: success, other errors and network errors are ignored, and only a
        // token error opens login, without clearing user info or token as the upload handler does.
        ApiClientImg.getInstance().deleteImg(url, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {

            }

            @Override
            protected void onTokenError(AddAddressResponse data) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhuanjiaShenfenzhengActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse data) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 to a new file in the external storage root, named
     * by the current time in milliseconds.
     */
    private File savaBitmap2File(Bitmap bitmap, String path) {
        String saveDir = getSDPath();
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(saveDir, fileName);
        // try-with-resources closes the stream; on IOException the trace is printed and the File
        // is still returned.
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bufferedOutputStream);
            bufferedOutputStream.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private String getSDPath() {
        // The external storage root is taken only when the state is MEDIA_MOUNTED.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File dir = null;
        if (sdCardExist) {
            dir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return dir.toString();
    }

    /**
     * Drawable ---> Bitmap
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        // Draws the drawable at its intrinsic size, or into a 3 by 2 bitmap when either intrinsic
        // dimension is zero or negative.
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(3, 2,
                    Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the canvas size, so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Runs on the main thread and closes this page only for the RENZHENGSUCCESS page type; other
     * page events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
