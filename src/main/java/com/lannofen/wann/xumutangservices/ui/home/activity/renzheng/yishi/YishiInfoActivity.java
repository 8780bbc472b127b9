/*
 * Collects a user's certification details: head photo, name, ID card number, years in the
 * livestock trade, address and one or more animal types. On start it fills the fields from the
 * saved certification info in UserRenzhengInfoUtil and requests the animal type list, which
 * becomes the tags of a flow layout. Tag selection rebuilds typeId as a comma-joined list of data
 * ids. Tapping the photo opens a one-image picker; the chosen file is compressed and uploaded, and
 * on success the old server image is deleted, headImgUrl replaced and the saved info updated. The
 * next button checks the fields in order, saves them and opens ZhiyezhengshuActivity, and a
 * RENZHENGSUCCESS page event closes this screen.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi;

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
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.entity.UserRengzhengInfoEntity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.enums.SpEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityYishiInfoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.imgSelect.FileUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImageLoaderUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelActivity;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelConfig;
import com.lannofen.wann.xumutangservices.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyezhengshuActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YishiInfoActivity extends BaseActivity {

    /**
     * Assigned first in init; every view in this class is reached through it.
     */
    ActivityYishiInfoBinding binding;
    /**
     * Backs the tag adapter, so a selected tag position from the flow layout indexes straight into
     * this list. It must hold only the current response's items, which is why refresh clears it
     * before reloading.
     */
    List<AnimaltypelistResponse.DictlistBean> animaltypelist = new ArrayList<>();
    /**
     * Comma-joined data ids of the selected tags; an empty string means nothing is selected, and
     * the next button then refuses to continue.
     */
    private String typeId = "";
    /**
     * Marks the picker's result in onActivityResult; any other request code, such as the 111 used
     * for the settings screen, is ignored there.
     */
    private int REQUEST_CODE=120;
    /**
     * URL of the current uploaded photo, taken from the saved info in init or from an upload
     * response. Empty means no photo yet, which blocks the next button.
     */
    private String headImgUrl="";

    @Override
    protected void init() {
        // Must run before anything else in init, since every later line reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yishi_info);
        // Paired with the unregister in onDestroy, so this screen only receives page events while
        // it exists.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // Each saved string is compared with equals, so the saved entity's fields must be non-null
        // here. With no saved photo a packaged placeholder is shown and headImgUrl stays empty, so
        // the user must upload one before continuing.
        if (UserRenzhengInfoUtil.getUser().getHead_img_url().equals("")){
            binding.ivImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
        }else {
            // Copying the saved URL lets a photo from an earlier visit pass the next-button check
            // and be deleted on the server when it is replaced.
            headImgUrl = UserRenzhengInfoUtil.getUser().getHead_img_url();
            binding.ivImg.setImageURI(Uri.parse(UserRenzhengInfoUtil.getUser().getHead_img_url()));
        }
        if (!UserRenzhengInfoUtil.getUser().getName().equals("")){
            binding.etName.setText(UserRenzhengInfoUtil.getUser().getName());
        }
        if (!UserRenzhengInfoUtil.getUser().getIdcard().equals("")){
            binding.etShenfenzheng.setText(UserRenzhengInfoUtil.getUser().getIdcard());
        }
        if (!UserRenzhengInfoUtil.getUser().getYearsNum().equals("")){
            binding.etNianxian.setText(UserRenzhengInfoUtil.getUser().getYearsNum());
        }
        if (!UserRenzhengInfoUtil.getUser().getAddress().equals("")){
            binding.etAddress.setText(UserRenzhengInfoUtil.getUser().getAddress());
        }
        animaltypelist();
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped so the picker or the dialog opens only once.
                if (!DataUtil.isFastDoubleClick()) {
                    // Without a usable camera a dialog offers to open this app's system details
                    // page, where the permission can be granted; the picker is not opened.
                    if (!DataUtil.isCameraUseable()){
                        DialogUtil.showSelectDialog(YishiInfoActivity.this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                            @Override
                            public void confirm() {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    // Returning from settings does nothing, because
                                    // onActivityResult only acts on REQUEST_CODE; the user taps
                                    // the photo again.
                                    startActivityForResult(intent, 111);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    }else {
                        try {
                            // A failure while launching the picker is reported as an upload error
                            // toast rather than crashing.
                            choosePhoto();
                        }catch (Exception e){
                            BToast.error(YishiInfoActivity.this).text("图片上传异常").show();
                        }
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the selection and the list before refetching, so the adapter never holds
                // duplicated items. Refresh is disabled after the first successful load, so this
                // mainly lets the user retry after a failed one.
                typeId = "";
                animaltypelist.clear();
                animaltypelist();
            }
        });
        binding.flowlayoutType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt from scratch on every selection change; an empty set leaves it empty.
                typeId = "";
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (selectPosSet.size()==1){
                    typeId = animaltypelist.get(iterator.next()).getData_id();
                }else {
                    // Each further id is put in front of the ones already collected: if the set
                    // yields positions with ids 3 then 7, typeId becomes "7,3". The order follows
                    // the set's iteration order.
                    while (iterator.hasNext()){
                        if (typeId.equals("")){
                            typeId = animaltypelist.get(iterator.next()).getData_id();
                        }else {
                            typeId = animaltypelist.get(iterator.next()).getData_id()+","+typeId;
                        }
                    }
                }
            }
        });
        binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first empty one, showing only its
                // toast. Appending "" turns the editable text into a String; text made only of
                // spaces counts as filled.
                if (headImgUrl.equals("")){
                    BToast.error(YishiInfoActivity.this).text("请上传您的免冠照片").show();
                }else if ((binding.etName.getText()+"").equals("")){
                    BToast.error(YishiInfoActivity.this).text("请填写真实姓名").show();
                }else if ((binding.etShenfenzheng.getText()+"").equals("")){
                    BToast.error(YishiInfoActivity.this).text("请填写您的身份证号").show();
                }else if ((binding.etNianxian.getText()+"").equals("")){
                    BToast.error(YishiInfoActivity.this).text("请填写您的畜牧行业年限").show();
                }else if ((binding.etAddress.getText()+"").equals("")){
                    BToast.error(YishiInfoActivity.this).text("请填写真实地址，方便收货").show();
                }else if (typeId.equals("")){
                    BToast.error(YishiInfoActivity.this).text("请选择擅长类型").show();
                }else {
                    Log.d("=======>","yearsNum:"+binding.etNianxian.getText()+",adeptKind:"+typeId);
                    // The entered values are written into the saved entity and persisted before
                    // navigating, so the next screen, and this one if reopened, see them.
                    UserRengzhengInfoEntity user = UserRenzhengInfoUtil.getUser();
                    user.setIdcard(binding.etShenfenzheng.getText()+"");
                    user.setYearsNum(binding.etNianxian.getText()+"");
                    user.setHead_img_url(headImgUrl);
                    user.setName(binding.etName.getText()+"");
                    user.setAdeptKind(typeId);
                    user.setAddress(binding.etAddress.getText()+"");
                    UserRenzhengInfoUtil.saveUser(user);
                    Intent intent = new Intent(YishiInfoActivity.this, ZhiyezhengshuActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches the animal type list. On success it appends the items and installs a new TagAdapter
     * over the list; every callback finishes the refresh so the spinner always stops.
     */
    private void animaltypelist() {
        ApiClientYijianLogin.getInstance().animaltypelist(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onRealSuccess(AnimaltypelistResponse response) {
                binding.refreshLayout.finishRefresh();
                Log.d("加载中","onRealSuccess");
                if (response.getDictlist()!=null){
                    // Appends rather than replaces; the refresh handler clears the list first.
                    animaltypelist.addAll(response.getDictlist());
                    LayoutInflater mInflater = LayoutInflater.from(YishiInfoActivity.this);
                    binding.flowlayoutType.setAdapter(new TagAdapter<AnimaltypelistResponse.DictlistBean>(animaltypelist) {

                        @Override
                        public View getView(FlowLayout parent, int position, AnimaltypelistResponse.DictlistBean bean) {
                            // Inflated without attaching, because the flow layout adds the
                            // returned view itself.
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_animaltype, binding.flowlayoutType,false);
                            tv.setText(bean.getDict_name());
                            return tv;
                        }
                    });
                }
                // Runs after any successful response, even one with no list, so pull-to-refresh is
                // off from then on.
                binding.refreshLayout.setEnableRefresh(false);
            }

            @Override
            protected void onTokenError(AnimaltypelistResponse response) {
                binding.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(YishiInfoActivity.this, LoginingActivity.class);
                YishiInfoActivity.this.startActivity(intent);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse response) {
                binding.refreshLayout.finishRefresh();
                BToast.error(YishiInfoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                // The same failure callback shows a retry message when the device is online and a
                // connection message when it is not.
                if (DataUtil.isNetworkAvailable(YishiInfoActivity.this)) {
                    BToast.error(YishiInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(YishiInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Given to the picker config to draw each thumbnail; the path object is turned into a string
     * for ImageLoaderUtils.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path + "");
        }
    };

    private void choosePhoto() {
        // Single selection with camera capture allowed; the chosen path comes back in
        // onActivityResult under REQUEST_CODE.
        ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(loader)
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                .maxNum(1)
                .build(), REQUEST_CODE);
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current photo and headImgUrl unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns its paths in the "result" extra; only the first is uploaded,
                // matching maxNum(1).
                List<String> paths = data.getStringArrayListExtra("result");
                if (!paths.isEmpty() && paths.size()>0){
                    Log.d("url------>","file://"+paths.get(0));
                    // Any exception while preparing or sending the upload ends in an error toast.
                    try {
                        uploadAllImg(paths.get(0));
                    }catch (Exception e){
                        BToast.error(YishiInfoActivity.this).text("图片上传异常").show();
                    }

                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String imgPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");
        File file = null;
        try {
            // An IOException leaves file null, which routes the upload to the fallback branch
            // below.
            file = new Compressor(this).compressToFile(new File(imgPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!DataUtil.isEmpty(file)) {
            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            Log.d("压缩后大小------>files",FileUtils.getDataSize(file.length()));
        } else {
            Bitmap bitmap = DataUtil.getimage(imgPath);
            File fallbackFile = savaBitmap2File(bitmap,imgPath);
            Log.d("压缩后大小------>",FileUtils.getDataSize(fallbackFile.length()));
            builder.addFormDataPart("fileUpload", fallbackFile.getName(), RequestBody.create(MediaType.parse("image/*"), fallbackFile));
        }
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The previous image is deleted before headImgUrl is overwritten. Reversing these
                // two lines would delete the image that was just uploaded. On the first upload the
                // current value is passed as it stands. The saved info takes the new URL at once.
                if (response.getPaths().size()>0){
                    deleteImg(headImgUrl);
                    headImgUrl = response.getPaths().get(0);
                    UserRengzhengInfoEntity user = UserRenzhengInfoUtil.getUser();
                    user.setHead_img_url(headImgUrl);
                    UserRenzhengInfoUtil.saveUser(user);
                    // headImgUrl has already been replaced above; the view is only reloaded,
                    // circle-cropped, when the returned path is non-empty.
                    if (!DataUtil.isEmpty(response.getPaths().get(0))){
                        Glide.with(YishiInfoActivity.this).load(headImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivImg);
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // Each failure callback of the upload calls cancleDialog before reporting, and a
                // token error logs the user out as the list request does.
                cancleDialog(YishiInfoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(YishiInfoActivity.this, LoginingActivity.class);
                YishiInfoActivity.this.startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(YishiInfoActivity.this);
                BToast.error(YishiInfoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(YishiInfoActivity.this);
                if (DataUtil.isNetworkAvailable(YishiInfoActivity.this)) {
                    BToast.error(YishiInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(YishiInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Deletes a server image without waiting for or reporting the outcome, so a failed delete
     * never blocks the new photo. Only a token error is acted on, by opening login in a fresh
     * task; unlike the other token handlers it does not clear the stored user info or token.
     */
    private void deleteImg(String imgPath){
        ApiClientImg.getInstance().deleteImg(imgPath, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {

            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(YishiInfoActivity.this, LoginingActivity.class);
                YishiInfoActivity.this.startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }
    private File savaBitmap2File(Bitmap bitmap, String path) {

        // 保存到内存卡里
        String sdPath = getSDPath();
        // Named after the current time in milliseconds, so each call writes a new file in the
        // external storage root.
        File file = new File(sdPath,System.currentTimeMillis()+".jpg");
        // 输出图片文件
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // 把位图输出到指定的文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            // Flushed here and closed as the try ends, before return, so the file is complete
            // when its length is read and it is attached to the upload.
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }
    /**
     * 获取SDCard的目录路径功能
     */
    private String getSDPath(){
        File sdDir = null;
        // The external storage directory is only read when the card is mounted.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if(sdCardExist){
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the whole canvas so the drawable fills the bitmap whichever size was
        // chosen.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Certification finishing on a later screen posts this event, delivered on the main
        // thread, and closes this form too.
        if (event.pageTypeEnum ==PageTypeEnum.RENZHENGSUCCESS){
            finish();
        }
    }

}
