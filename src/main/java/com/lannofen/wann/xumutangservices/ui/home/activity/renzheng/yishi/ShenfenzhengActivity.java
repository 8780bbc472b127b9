/*
 * Collects the front and back ID card photos, uploads each to the image server and keeps the
 * returned URLs in the saved certification entity before moving on to WanshanInfoActivity. init
 * fills the two image views from the saved entity or a placeholder. Tapping a side checks the
 * camera and opens ImgSelActivity with request code 1 for the front or 2 for the back.
 * onActivityResult passes the chosen path and that code to uploadAllImg, which compresses and
 * uploads the file. On success it deletes the old server image, swaps in the new URL, shows it and
 * saves the entity. The two URL fields are shared by init, the upload callback and the next
 * button, with an empty string meaning that side has no image yet.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi;

import android.app.Activity;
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
import com.lannofen.wann.xumutangservices.bean.entity.UserRengzhengInfoEntity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.enums.SpEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityShenfenzhengBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.GlideRoundTransform;
import com.lannofen.wann.xumutangservices.tools.UserRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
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
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 身份证图片上传
 */
public class ShenfenzhengActivity extends BaseActivity implements View.OnClickListener {
    ActivityShenfenzhengBinding binding;
    private int REQUEST_CODE = 120;
    /**
     * Holds the server URL for the front side; bt_next refuses to continue while either URL field
     * is still the empty string.
     */
    private String idcardFrontImgUrl = "";//身份证正面
    private String idcardReverseImgUrl = "";//身份证反面

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so the RENZHENGSUCCESS event can close
        // this screen later in the flow.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shenfenzheng);
        Uri placeholderUri = Uri.parse("res://com.lannofen.wann.xumutangservices/2131558459");//身份证正面
        // A URL saved in an earlier visit is copied into the field, so that side already counts as
        // uploaded for bt_next and does not need to be picked again.
        if (UserRenzhengInfoUtil.getUser().getIdcardFrontImgUrl().equals("")) {
            binding.ivZhengmian.setImageURI(placeholderUri);
        } else {
            idcardFrontImgUrl = UserRenzhengInfoUtil.getUser().getIdcardFrontImgUrl();
            binding.ivZhengmian.setImageURI(Uri.parse(UserRenzhengInfoUtil.getUser().getIdcardFrontImgUrl()));
        }
        //身份证反面
        if (UserRenzhengInfoUtil.getUser().getIdcardReverseImgUrl().equals("")) {
            binding.ivFanmian.setImageURI(placeholderUri);
        } else {
            idcardReverseImgUrl = UserRenzhengInfoUtil.getUser().getIdcardReverseImgUrl();
            binding.ivFanmian.setImageURI(Uri.parse(UserRenzhengInfoUtil.getUser().getIdcardReverseImgUrl()));
        }
        // The two sample images are fixed and never change; only ivZhengmian and ivFanmian react
        // to taps.
        binding.ivZhengmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558469"));//身份证正面示例图
        binding.ivFanmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558468"));//身份证反面示例图
    }

    @Override
    protected void setListener() {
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
            case R.id.bt_next:
                // The front is checked first, so with both sides missing only the front-side
                // message is shown.
                if (idcardFrontImgUrl.equals("")) {
                    BToast.error(this).text("请上传身份证正面照").show();
                } else if (idcardReverseImgUrl.equals("")) {
                    BToast.error(this).text("请上传身份证背面照").show();
                } else {
                    // The entity is saved before the next screen opens, so WanshanInfoActivity
                    // reads both URLs from storage; this screen stays in the back stack until the
                    // success event finishes it.
                    UserRengzhengInfoEntity entity = UserRenzhengInfoUtil.getUser();
                    entity.setIdcardFrontImgUrl(idcardFrontImgUrl);
                    entity.setIdcardReverseImgUrl(idcardReverseImgUrl);
                    UserRenzhengInfoUtil.saveUser(entity);
                    startActivity(new Intent(this, WanshanInfoActivity.class));
                }
                break;
            case R.id.iv_zhengmian://身份证正面
                // When the camera is not usable, confirming the dialog opens this app's system
                // settings page with request code 111. onActivityResult only handles codes 1 and
                // 2, so returning from settings changes nothing.
                if (!DataUtil.isCameraUseable()) {
                    DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                        @Override
                        public void cancel() {

                        }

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
                    }).show();
                } else {
                    try {
                        // Code 1 marks the front side. It comes back as requestCode in
                        // onActivityResult and is then passed on as the upload type.
                        choosePhoto(1);
                    } catch (Exception e) {
                        BToast.error(this).text("图片上传异常").show();
                    }
                }
                break;
            case R.id.iv_fanmian://身份证反面
                if (!DataUtil.isCameraUseable()) {
                    DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                        @Override
                        public void cancel() {

                        }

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
                    }).show();
                } else {
                    try {
                        choosePhoto(2);
                    } catch (Exception e) {
                        BToast.error(this).text("图片上传异常").show();
                    }
                }
                break;
        }
    }

    /**
     * Opens the picker for a single image, with a camera entry first. The code argument becomes
     * the request code that later tells onActivityResult which side was picked.
     */
    private void choosePhoto(int code) {
        //打开选择,本次允许选择的数量
        ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(loader)
                        // 是否多选
                        .multiSelect(false)
                        // 选择的按钮颜色
                        .btnBgColor(Color.TRANSPARENT)
                        // 标题栏背景色
                        .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                        // 状态栏颜色
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                        //返回图标ResId
                        .backResId(R.drawable.ic_arrow_back)
                        // 标题
                        .title("图片")
                        // 第一个是否显示相机
                        .needCamera(true)
                        // 最大选择图片数量
                        .maxNum(1)
                        .build()
                , code);
    }

    /**
     * Used by the picker to draw thumbnails; the path object is turned into a string by
     * concatenation before it is handed to ImageLoaderUtils.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path + "");
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选取回调
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {// 此两处1与2 代表我自己项目判断条件
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            if (!paths.isEmpty() && paths.size() > 0) {
                Log.d("url------>", "file://" + paths.get(0));
                try {
                    uploadAllImg(paths.get(0), requestCode);
                } catch (Exception e) {
                    BToast.error(this).text("图片上传异常").show();
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            if (!paths.isEmpty() && paths.size() > 0) {
                Log.d("url------>", "file://" + paths.get(0));
                try {
                    uploadAllImg(paths.get(0), requestCode);
                } catch (Exception e) {
                    BToast.error(this).text("图片上传异常").show();
                }
            }
        }
    }

    /**
     * 图片上传
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String path, int type) {
        // The form carries a folderName field and the image under fileUpload; the success callback
        // reads the server's reply from getPaths().
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");
        File files = null;
        try {
            // If Compressor throws IOException, files stays null and the branch below uses the
            // fallback instead.
            files = new Compressor(this).compressToFile(new File(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!DataUtil.isEmpty(files)) {
            builder.addFormDataPart("fileUpload", files.getName(), RequestBody.create(MediaType.parse("image/*"), files));
            Log.d("压缩后大小------>files", FileUtils.getDataSize(files.length()));
        } else {
            // Fallback path: DataUtil.getimage decodes the image into a Bitmap, and
            // savaBitmap2File writes it back out as a JPEG at quality 50 before it is attached.
            File file = savaBitmap2File(DataUtil.getimage(path), path);
            Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }

        // The upload is asynchronous. type is captured so the response updates the side that was
        // picked.
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(ShenfenzhengActivity.this, 5));
                // An empty paths list leaves both fields, both views and the saved entity
                // unchanged.
                if (response.getPaths().size() > 0) {
                    if (type == 1) {
                        // The previous server image for that side is deleted before its URL is
                        // replaced, so the new URL goes into the saved entity below at once. The
                        // delete result is not awaited.
                        deleteImg(idcardFrontImgUrl);
                        idcardFrontImgUrl = response.getPaths().get(0);
                        if (!DataUtil.isEmpty(idcardFrontImgUrl)) {
                            Glide.with(ShenfenzhengActivity.this).load(idcardFrontImgUrl).apply(requestOptions).into(binding.ivZhengmian);
                        }
                    } else if (type == 2) {
                        deleteImg(idcardReverseImgUrl);
                        idcardReverseImgUrl = response.getPaths().get(0);
                        if (!DataUtil.isEmpty(idcardReverseImgUrl)) {
                            Glide.with(ShenfenzhengActivity.this).load(idcardReverseImgUrl).apply(requestOptions).into(binding.ivFanmian);
                        }
                    }
                    // Both fields are written each time, so the stored entity matches the current
                    // state of both sides, not just the side that was uploaded.
                    UserRengzhengInfoEntity entity = UserRenzhengInfoUtil.getUser();
                    entity.setIdcardFrontImgUrl(idcardFrontImgUrl);
                    entity.setIdcardReverseImgUrl(idcardReverseImgUrl);
                    UserRenzhengInfoUtil.saveUser(entity);
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // On a token error the dialog is closed, the stored user info and token are
                // cleared, and login is opened in a new task. The task flags clear the existing
                // task.
                cancleDialog(ShenfenzhengActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ShenfenzhengActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                // Shows the message the server returned in response.msg.
                cancleDialog(ShenfenzhengActivity.this);
                BToast.error(ShenfenzhengActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ShenfenzhengActivity.this);
                // This separates a failed request while the network is available from having no
                // connection at all, and shows a different message for each.
                if (DataUtil.isNetworkAvailable(ShenfenzhengActivity.this)) {
                    BToast.error(ShenfenzhengActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ShenfenzhengActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * 删除服务器已上传的图片
     */
    private void deleteImg(String url) {
        // The delete runs without waiting for its result. Success and other errors are ignored,
        // and only a token error reacts, by opening login in a cleared task without clearing the
        // stored token.
        ApiClientImg.getInstance().deleteImg(url, new ResponseSubscriber<AddAddressResponse>() {

            @Override
            protected void onRealSuccess(AddAddressResponse response) {

            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ShenfenzhengActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {

            }

            @Override
            protected void onWifiError() {
            }
        });
    }

    /**
     * The JPEG is named with the current time in milliseconds and saved in the directory from
     * getSDPath. The stream is closed by try-with-resources. If an IOException occurs, the stack
     * trace is printed and the File is still returned.
     */
    private File savaBitmap2File(Bitmap bitmap, String path) {
        String sdPath = getSDPath();
        File file = new File(sdPath, System.currentTimeMillis() + ".jpg");

        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * Returns the external storage root when its state is MEDIA_MOUNTED.
     */
    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir.toString();
    }

    /**
     * Delivered on the main thread. When certification succeeds this activity finishes, so the
     * user does not come back to it from later screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {//认证成功
            finish();
        }
    }

    /**
     * Drawable转换成Bitmap
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        // A drawable with no intrinsic size, such as a plain colour, gets a 3x2 bitmap. Otherwise
        // the bitmap matches the intrinsic size.
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the bitmap's full size, so the drawable is drawn to fill the whole
        // bitmap, including the 3x2 fallback.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep delivering PageChangeEvent to it.
        EventBus.getDefault().unregister(this);
    }
}
