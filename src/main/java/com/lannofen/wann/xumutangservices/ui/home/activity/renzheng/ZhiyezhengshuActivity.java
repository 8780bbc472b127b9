/*
 * Runs the practising-certificate step of the certification flow, which collects a required cover
 * photo and two optional inner-page photos. On entry it reads the saved certification draft into
 * three URL fields and shows them. Tapping a slot opens the image picker with that slot's request
 * code. The code comes back in onActivityResult and is then passed to uploadAllImg. There it
 * selects which field and view a successful upload replaces, and which old server image is
 * deleted. Every successful upload and the Next button write all three URLs back into the draft. A
 * RENZHENGSUCCESS event closes the page.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.entity.UserRengzhengInfoEntity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhiyezhengshuBinding;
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
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.ShenfenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.youth.banner.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.List;

import id.zelory.compressor.Compressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 医生认证第二步：上传执业证书的封面和两张内页（封面必传），保存到认证草稿后进入身份证一步。
 */
public class ZhiyezhengshuActivity extends BaseActivity implements View.OnClickListener {
    /** 选图的请求码，也用来区分上传的是哪一张 */
    private static final int REQUEST_COVER = 1;
    private static final int REQUEST_ONE = 2;
    private static final int REQUEST_TWO = 3;

    /**
     * Set once in init(); every view access and the upload callbacks go through this binding.
     */
    ActivityZhiyezhengshuBinding binding;
    private String certificateCoverImgUrl = "";//证书封面
    private String certificateOneImgUrl = "";//证书内页一
    private String certificateTwoImgUrl = "";//证书内页二

    /**
     * Adapts ImageLoaderUtils to the loader interface that ImgSelConfig.Builder needs; path + ""
     * turns whatever path object the picker supplies into a string.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path + "");
        }
    };

    /**
     * Loads the draft before showing images, so a user who returns to this step sees the
     * certificates already uploaded instead of empty placeholders.
     */
    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhiyezhengshu);
        // Registration is paired with the unregister in onDestroy; it lets onMessageEvent close
        // this step when certification finishes.
        EventBus.getDefault().register(this);
        UserRengzhengInfoEntity draft = UserRenzhengInfoUtil.getUser();
        certificateCoverImgUrl = draft.getCertificateCoverImgUrl();
        certificateOneImgUrl = draft.getCertificateOneImgUrl();
        certificateTwoImgUrl = draft.getCertificateTwoImgUrl();
        showImage(binding.ivZhengmian, certificateCoverImgUrl);
        showImage(binding.ivOne, certificateOneImgUrl);
        showImage(binding.ivTwo, certificateTwoImgUrl);
        binding.ivZhengmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/" + R.mipmap.zhengshu_shili_fengmian));
        binding.ivOneShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/" + R.mipmap.zhengshu_shili_one));
        binding.ivTwoShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/" + R.mipmap.zhengshu_shili_two));
    }

    /** 已上传的显示图片，没有的显示上传占位图 */
    private void showImage(SimpleDraweeView view, String url) {
        // An empty string is the "not uploaded yet" marker used by the fields, deleteImg and the
        // Next check.
        if ("".equals(url)) {
            view.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/" + R.drawable.ic_photo));
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivZhengmian.setOnClickListener(this);
        binding.ivOne.setOnClickListener(this);
        binding.ivTwo.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
    }

    /**
     * Each image slot maps to its own request code, and that code travels through the picker and
     * the upload to pick the field to replace.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zhengmian:
                pick(REQUEST_COVER);
                break;
            case R.id.iv_one:
                pick(REQUEST_ONE);
                break;
            case R.id.iv_two:
                pick(REQUEST_TWO);
                break;
            case R.id.bt_next:
                // Only the cover is required; either inner page may still be empty when the draft
                // is saved and the identity-card step opens.
                if (certificateCoverImgUrl.equals("")) {
                    BToast.error(this).text("请上传执业证书封面").show();
                } else {
                    UserRengzhengInfoEntity entity = UserRenzhengInfoUtil.getUser();
                    entity.setCertificateCoverImgUrl(certificateCoverImgUrl);
                    entity.setCertificateOneImgUrl(certificateOneImgUrl);
                    entity.setCertificateTwoImgUrl(certificateTwoImgUrl);
                    UserRenzhengInfoUtil.saveUser(entity);
                    startActivity(new Intent(this, ShenfenzhengActivity.class));
                }
                break;
        }
    }

    /**
     * Both early returns (double tap, camera unavailable) leave every field unchanged, so no
     * upload starts.
     */
    private void pick(int code) {
        if (DataUtil.isFastDoubleClick()) {
            return;
        }
        if (!DataUtil.isCameraUseable()) {
            // Cancel does nothing; confirm opens this app's system details page, where the user
            // can grant the camera permission.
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
            return;
        }
        try {
            // Picks exactly one image and offers the camera; the request code passed here returns
            // as requestCode in onActivityResult.
            ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(loader)
                    .multiSelect(false)
                    .btnBgColor(Color.TRANSPARENT)
                    .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                    .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                    .backResId(R.drawable.ic_arrow_back)
                    .title("图片")
                    .needCamera(true)
                    .maxNum(1)
                    .build(), code);
        } catch (Exception e) {
            BToast.error(this).text("图片上传异常").show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, such as the settings screen started with 111, a
        // cancelled pick or missing data, are ignored.
        if ((requestCode == REQUEST_COVER || requestCode == REQUEST_ONE || requestCode == REQUEST_TWO)
                && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its choices as a string list under "result"; because maxNum is 1,
            // only the first path is used.
            List<String> paths = data.getStringArrayListExtra("result");
            if (paths != null && !paths.isEmpty()) {
                try {
                    uploadAllImg(paths.get(0), requestCode);
                } catch (Exception e) {
                    BToast.error(this).text("图片上传异常").show();
                }
            }
        }
    }

    /**
     * 压缩后上传（压缩失败时上传原图），成功后删除这一张原来的图片并显示新的。
     */
    private void uploadAllImg(String path, final int code) {
        // Builds a form upload with a folder name part and the image file part, which
        // ApiClientImg.uploadAllImg sends.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");
        File file;
        try {
            // If compression throws IOException, the original file is uploaded instead of
            // aborting.
            file = new Compressor(this).compressToFile(new File(path));
        } catch (IOException e) {
            e.printStackTrace();
            file = new File(path);
        }
        Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
        builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // The progress dialog opened here is closed first in every callback below.
        showDialog(this, "上传中...");
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(ZhiyezhengshuActivity.this);
                // An empty result keeps the old URL and old image in place, so nothing is deleted.
                if (response.getPaths() == null || response.getPaths().isEmpty()) {
                    return;
                }
                String url = response.getPaths().get(0);
                SimpleDraweeView view;
                // Any code other than COVER and ONE falls through to the second inner page; only
                // those three codes reach here from onActivityResult.
                if (code == REQUEST_COVER) {
                    // The previous image is deleted only after the new one has uploaded, so a
                    // failed upload never loses the current image.
                    deleteImg(certificateCoverImgUrl);
                    certificateCoverImgUrl = url;
                    view = binding.ivZhengmian;
                } else if (code == REQUEST_ONE) {
                    deleteImg(certificateOneImgUrl);
                    certificateOneImgUrl = url;
                    view = binding.ivOne;
                } else {
                    deleteImg(certificateTwoImgUrl);
                    certificateTwoImgUrl = url;
                    view = binding.ivTwo;
                }
                // The old image is deleted, so the draft takes the new URL at once.
                UserRengzhengInfoEntity entity = UserRenzhengInfoUtil.getUser();
                entity.setCertificateCoverImgUrl(certificateCoverImgUrl);
                entity.setCertificateOneImgUrl(certificateOneImgUrl);
                entity.setCertificateTwoImgUrl(certificateTwoImgUrl);
                UserRenzhengInfoUtil.saveUser(entity);
                // The new image is shown through Glide with corners rounded by GlideRoundTransform
                // at radius 5, replacing whatever Fresco showed before.
                Glide.with(ZhiyezhengshuActivity.this).load(url)
                        .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(ZhiyezhengshuActivity.this, 5)))
                        .into(view);
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // An invalid token clears the stored user and token and opens the login page in a
                // new, cleared task, so the back button can't return to this page.
                cancleDialog(ZhiyezhengshuActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhiyezhengshuActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(ZhiyezhengshuActivity.this);
                // Shows the server's own message for other failures; the fields and the draft stay
                // as they were.
                BToast.error(ZhiyezhengshuActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ZhiyezhengshuActivity.this);
                // Tells a request failure apart from having no network at all, so the user gets
                // the matching hint.
                if (DataUtil.isNetworkAvailable(ZhiyezhengshuActivity.this)) {
                    BToast.error(ZhiyezhengshuActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ZhiyezhengshuActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * 删除服务器上被替换的图片，结果不影响本页（没有旧图时不请求）。
     */
    private void deleteImg(String url) {
        // Empty means the slot had no earlier image, so there is nothing to delete and no request
        // is made.
        if ("".equals(url)) {
            return;
        }
        // The request runs in the background; success and most failures are ignored, because the
        // new URL is already in the fields and the draft.
        ApiClientImg.getInstance().deleteImg(url, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // Even this background delete logs the user out on a token error; no dialog is
                // shown, so there is none to close.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhiyezhengshuActivity.this, LoginingActivity.class);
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
     * Delivered on the main thread, so calling finish() here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }

    /**
     * Unregisters so EventBus no longer holds a reference to this finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
