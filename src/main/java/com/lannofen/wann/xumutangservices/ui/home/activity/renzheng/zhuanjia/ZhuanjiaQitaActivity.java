/*
 * Lets an expert applicant attach one supporting document (work ID, title certificate or
 * appointment letter) as a photo, then continue to the next step. init restores any previously
 * saved document from UserZhuanjiaRenzhengInfoUtil, and the type label tvType decides which of the
 * three path fields every later step reads or writes. A tap on the image opens ImgSelActivity with
 * request code 1; onActivityResult takes the chosen file into uploadAllImg, which compresses it,
 * posts it, stores the returned server path and saves the entity again. The next button keeps only
 * the shown type's path, and an EventBus RENZHENGSUCCESS event closes the screen.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaQitaBinding;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanjiaQitaActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in init by DataBindingUtil; every later handler reaches the views through it, so init
     * must run before setListener or any click.
     */
    ActivityZhuanjiaQitaBinding binding;

    /**
     * Rebuilt by initTypeOptionPicker on each type-label tap, so it is null until the first tap.
     */
    private OptionsPickerView mTypePickerView; //证件类型选择器
    /**
     * Holds the three type labels in fixed order; picker positions 0, 1 and 2 index into it, and
     * the same strings are compared against tvType throughout.
     */
    private ArrayList<String> mTypeList = new ArrayList<>();

    /**
     * Each of these three path fields uses "" for no image; after an upload it holds the server
     * path from the response, not the local file.
     */
    private String empCardImgUrl = "";  //工作证
    private String certificateImgUrl = "";  //职称证
    private String takeFficeImgUrl = "";  //任职书

    /**
     * Image loader handed to the picker config; path+"" turns any path object into a string before
     * display.
     */
    private ImageLoader loader=new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context,imageView,path+"");
        }
    };

    @Override
    protected void init() {
        // Inflates the layout and binds it in one call, so binding is usable from here on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuanjia_qita);
        // Paired with the unregister in onDestroy; between the two, onMessageEvent can receive
        // page change events.
        EventBus.getDefault().register(this);//接收页面修改事件

        mTypeList.add("工作证");
        mTypeList.add("职称证");
        mTypeList.add("任职书");


        // Placeholder photo shown whenever the selected type has no uploaded image yet.
        Uri uri = Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.ic_photo);
        // Checks saved paths in priority order: work ID, then title certificate, then appointment
        // letter. Only the first non-empty one is copied into its field and shown, so the other
        // two fields stay "" in memory even if the entity held values for them.
        if (!UserZhuanjiaRenzhengInfoUtil.getUser().getEmpCardImgUrl().equals("")){
            binding.tvType.setText("工作证");
            empCardImgUrl = UserZhuanjiaRenzhengInfoUtil.getUser().getEmpCardImgUrl();
            binding.ivZhengmian.setImageURI(Uri.parse(UserZhuanjiaRenzhengInfoUtil.getUser().getEmpCardImgUrl()));
        }else if (!UserZhuanjiaRenzhengInfoUtil.getUser().getCertificateImgUrl().equals("")){
            binding.tvType.setText("职称证");
            certificateImgUrl = UserZhuanjiaRenzhengInfoUtil.getUser().getCertificateImgUrl();
            binding.ivZhengmian.setImageURI(Uri.parse(UserZhuanjiaRenzhengInfoUtil.getUser().getCertificateImgUrl()));
        }else if (!UserZhuanjiaRenzhengInfoUtil.getUser().getTakeFficeImgUrl().equals("")){
            binding.tvType.setText("任职书");
            takeFficeImgUrl = UserZhuanjiaRenzhengInfoUtil.getUser().getTakeFficeImgUrl();
            binding.ivZhengmian.setImageURI(Uri.parse(UserZhuanjiaRenzhengInfoUtil.getUser().getTakeFficeImgUrl()));

        }else {
            //默认工作证
            binding.tvType.setText("工作证");
            binding.ivZhengmian.setImageURI(uri);
        }

        // Sample images showing the applicant what an acceptable photo looks like.
        binding.ivZhengmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.ic_shili));
        binding.ivOneShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.renzheng_shili_one));
        binding.ivTwoShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.ic_fanmian_shili));

    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivZhengmian.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id because one listener serves the back arrow, photo, type label
        // and next button.
        switch (v.getId()){
            case R.id.iv_back:{
                finish();
                break;
            }
            case R.id.tv_type:{  //类型
                // Closes any picker still showing before a new one is built, so two pickers never
                // stack.
                if (mTypePickerView != null) {
                    mTypePickerView.dismiss();
                }
                if (mTypeList.isEmpty() || mTypeList.size() == 0)
                    return;
                // Finds the position of the current label so the picker opens on it; if no label
                // matches, 0 is used. Example: label "任职书" gives index 2.
                int index = 0;
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (binding.tvType.getText().toString().equals(mTypeList.get(i))) {
                        index = i;
                    }
                }
                if (mTypeList.size() != 0) {
                    initTypeOptionPicker("请选择类型", index);
                    mTypePickerView.setPicker(mTypeList);
                    mTypePickerView.show();
                }
                break;
            }
            case R.id.iv_zhengmian:{  //相册
                // If the camera cannot be used, offers to open the app's settings page instead of
                // the picker; the picker itself also shows a camera tile.
                if (!DataUtil.isCameraUseable()) {
                    DialogUtil.showSelectDialog(ZhuanjiaQitaActivity.this,"权限申请","请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                        @Override
                        public void confirm() {
                            Intent intent = new Intent();
                            try {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                // Only request code 1 is handled in onActivityResult, so returning
                                // from settings with code 111 changes nothing here; the user taps
                                // the image again.
                                startActivityForResult(intent, 111);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }else {
                    try {
                        choosePhoto();
                    } catch (Exception e) {
                        BToast.error(ZhuanjiaQitaActivity.this).text("图片上传异常").show();
                    }
                }
                break;
            }
            case R.id.bt_next:{  //下一步
                // Requires at least one of the three paths. After init only the restored type's
                // path can be non-empty, and later uploads fill the path of whichever type was
                // shown.
                if (empCardImgUrl.equals("") && certificateImgUrl.equals("") && takeFficeImgUrl.equals("")){
                    BToast.error(ZhuanjiaQitaActivity.this).text("请上传至少一张其它证件").show();
                }else {
                    // Only the type shown in tvType is kept: the other two paths are blanked in
                    // both the fields and the saved entity. Example: label "职称证" with paths in the
                    // work ID and certificate fields saves only the certificate path.
                    UserZhuanjiaRengzhengInfoEntity user = UserZhuanjiaRenzhengInfoUtil.getUser();
                    if ("工作证".equals(binding.tvType.getText()+"")){
                        certificateImgUrl = "";
                        takeFficeImgUrl = "";
                    }else if ("职称证".equals(binding.tvType.getText()+"")){
                        empCardImgUrl = "";
                        takeFficeImgUrl = "";
                    }else {
                        empCardImgUrl = "";
                        certificateImgUrl = "";
                    }
                    user.setEmpCardImgUrl(empCardImgUrl);
                    user.setCertificateImgUrl(certificateImgUrl);
                    user.setTakeFficeImgUrl(takeFficeImgUrl);
                    UserZhuanjiaRenzhengInfoUtil.saveUser(user);
                    // Moves on without finishing; this screen is closed later by the
                    // RENZHENGSUCCESS event.
                    startActivity(new Intent(ZhuanjiaQitaActivity.this,ZhuanjiaWanshanInfoActivity.class));
                }


                break;
            }
            // Clicks on other views are ignored.
            default:break;

        }
    }
    //类型
    private void initTypeOptionPicker(String title, int index) {
        // The builder is given the selection callback first and the index last, so each opening
        // preselects the current label. options1 is the only level used, since setPicker gets a
        // single list.
        mTypePickerView = new OptionsPickerBuilder(ZhuanjiaQitaActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (!binding.tvType.getText()
                        .toString()
                        .equals(mTypeList.get(options1))) {
                    // The preview follows the new label: the stored path for that type if
                    // non-empty, otherwise the placeholder. Choosing the already shown label does
                    // nothing.
                    binding.tvType.setText(mTypeList.get(options1));

                    if (mTypeList.get(options1).equals("工作证")){
                        if (!empCardImgUrl.equals("")){
                            binding.ivZhengmian.setImageURI(Uri.parse(empCardImgUrl));
                        }else {
                            binding.ivZhengmian.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.ic_photo));
                        }
                    }
                    if (mTypeList.get(options1).equals("职称证")){
                        if (!certificateImgUrl.equals("")){
                            binding.ivZhengmian.setImageURI(Uri.parse(certificateImgUrl));
                        }else {
                            binding.ivZhengmian.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.ic_photo));
                        }
                    }
                    if (mTypeList.get(options1).equals("任职书")){
                        if (!takeFficeImgUrl.equals("")){
                            binding.ivZhengmian.setImageURI(Uri.parse(takeFficeImgUrl));
                        }else {
                            binding.ivZhengmian.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+ R.drawable.ic_photo));
                        }
                    }

                }
            }
        })
                .setTitleText(title)
                .setTitleSize(20)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.pickerview_center_text_color))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.pickerview_title_text_color))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setContentTextSize(20)//滚轮文字大小
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))//设置选中项文字颜色
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))//设置分割线的颜色
                .setSelectOptions(index) //设置默认选中项
                .build();

    }

    //调用相册
    private void choosePhoto() {
        // Single selection capped at one image with a camera tile first; the trailing 1 is the
        // request code that onActivityResult checks.
        ImgSelActivity.startActivity(ZhuanjiaQitaActivity.this, new ImgSelConfig.Builder(loader)
                        // 是否多选
                        .multiSelect(false)
                        // 确定按钮背景色
                        .btnBgColor(Color.TRANSPARENT)
                        // 标题栏与状态栏颜色
                        .titleBgColor(ContextCompat.getColor(this,R.color.main_color))
                        .statusBarColor(ContextCompat.getColor(this,R.color.main_color))
                        .backResId(R.drawable.ic_arrow_back)  //返回按钮样式
                        .title("图片")   // 标题
                        .needCamera(true)  // 第一个是否显示相机
                        .maxNum(1)  // 最大选择图片数量
                        .build(),1);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker with data is handled; cancelling leaves all
        // paths unchanged.
        if(requestCode ==1 && resultCode == RESULT_OK && data!=null){
            // The picker returns paths under the "result" key; with maxNum(1) only the first entry
            // is used.
            List<String> pathList = data.getStringArrayListExtra("result");//返回图片列表

            if(!pathList.isEmpty() && pathList.size()>0){
                Log.d("url------>","file://"+pathList.get(0));

                try {
                    // Upload failures raised while building the request are caught here and shown
                    // as a toast; network outcomes arrive through the subscriber callbacks
                    // instead.
                    uploadAllImg(pathList.get(0),requestCode);
                } catch (Exception e) {
                    BToast.error(ZhuanjiaQitaActivity.this).text("图片上传异常").show();
                }

            }
        }
    }


    //上传证件图片
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String path,int requestCode){
        // Multipart form with a fixed folderName field and one fileUpload part holding the image.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");


        File files = null;
        try {
            // Compressor writes a smaller copy of the picked file; on IOException files stays null
            // and the fallback below runs.
            files = new Compressor(ZhuanjiaQitaActivity.this).compressToFile(new File(path));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!DataUtil.isEmpty(files)){
            builder.addFormDataPart("fileUpload", files.getName(), RequestBody.create(MediaType.parse("image/*"), files));
            Log.d("压缩后大小------>files", FileUtils.getDataSize(files.length()));
        }else {
            // Fallback path: the image is decoded by DataUtil.getimage and re-encoded to a new
            // file on external storage, which is then sent in place of the compressed copy.
            Bitmap bitmap = DataUtil.getimage(path);
            File file = savaBitmap2File(bitmap,path);
            Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
            //压缩失败，改用重新编码保存的图片
            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }


        // Callbacks run when the response arrives, so the type is read from tvType at that moment,
        // not when the photo was picked.
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {

                // Rounded-corner transform with radius 5 for the preview, shared by all three
                // branches.
                RequestOptions options =  RequestOptions.bitmapTransform(new GlideRoundTransform(ZhuanjiaQitaActivity.this,5));

                // An empty path list leaves every field and the saved entity untouched.
                if (response.getPaths().size()>0) {
                    if ("工作证".equals(binding.tvType.getText()+"")){
                        // The previous path for this type is passed to deleteImg before it is
                        // replaced, so each type keeps a single uploaded image on the server; the
                        // saved entity takes the new path below at once.
                        deleteImg(empCardImgUrl);
                        empCardImgUrl = response.getPaths().get(0);
                        if (!DataUtil.isEmpty(empCardImgUrl)){
                            Glide.with(ZhuanjiaQitaActivity.this)
                                    .load(empCardImgUrl)
                                    .apply(options)
                                    .into(binding.ivZhengmian);
                        }
                    }else if ("职称证".equals(binding.tvType.getText()+"")){
                        deleteImg(certificateImgUrl);
                        certificateImgUrl = response.getPaths().get(0);
                        if (!DataUtil.isEmpty(certificateImgUrl)){
                            Glide.with(ZhuanjiaQitaActivity.this)
                                    .load(certificateImgUrl)
                                    .apply(options)
                                    .into(binding.ivZhengmian);
                        }
                    }else if ("任职书".equals(binding.tvType.getText()+"")){
                        deleteImg(takeFficeImgUrl);
                        takeFficeImgUrl = response.getPaths().get(0);
                        if (!DataUtil.isEmpty(takeFficeImgUrl)){
                            Glide.with(ZhuanjiaQitaActivity.this)
                                    .load(takeFficeImgUrl)
                                    .apply(options)
                                    .into(binding.ivZhengmian);
                        }
                    }
                    // Writes all three current paths to storage after every successful upload, so
                    // a restarted screen restores the new image through init.
                    UserZhuanjiaRengzhengInfoEntity user = UserZhuanjiaRenzhengInfoUtil.getUser();
                    user.setEmpCardImgUrl(empCardImgUrl);
                    user.setCertificateImgUrl(certificateImgUrl);
                    user.setTakeFficeImgUrl(takeFficeImgUrl);
                    UserZhuanjiaRenzhengInfoUtil.saveUser(user);

                }


            }

            // An expired or invalid token clears stored user data and the token, then starts login
            // in a fresh task, which removes this screen as well.
            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(ZhuanjiaQitaActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//新任务栈并清空原有任务栈
                intent.setClass(ZhuanjiaQitaActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            // The server's message is shown as is.
            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(ZhuanjiaQitaActivity.this);
                BToast.error(ZhuanjiaQitaActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ZhuanjiaQitaActivity.this);
                // Tells a dropped connection apart from a failure while online by checking network
                // availability.
                if (DataUtil.isNetworkAvailable(ZhuanjiaQitaActivity.this)) {
                    BToast.error(ZhuanjiaQitaActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ZhuanjiaQitaActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    //删除已上传的图片
    private void deleteImg(String path){
        // Called with the previous path of a type; on the first upload of a type that path is "".
        // Only a token error has an effect: it opens login in a new task, without clearing user
        // data as the upload's handler does. Success and other errors are silent.
        ApiClientImg.getInstance().deleteImg(path, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {

            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//新任务栈并清空原有任务栈
                intent.setClass(ZhuanjiaQitaActivity.this, LoginingActivity.class);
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


    //保存图片到sd卡
    private File savaBitmap2File(Bitmap bitmap,String path) {
        // Target directory is the external storage root returned by getSDPath.
        String sdPath=getSDPath();
        // A millisecond timestamp name keeps repeated fallbacks from overwriting each other. The
        // name ends in .jpg, as compress below writes JPEG data.
        File file=new File(sdPath,System.currentTimeMillis()+".jpg");

        // try-with-resources closes the stream even when compress or flush throws.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {

            // JPEG at quality 50 keeps the fallback upload small; the bitmap is written as is,
            // with no resizing here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);//把bitmap转换成文件。
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is returned even if writing failed, so callers get its length and name in
        // either case.
        return file;
    }

    //获取SD卡根目录
    private String getSDPath() {
        File sdDir=null;
        // External storage root is used only when the state is MEDIA_MOUNTED.
        boolean sdCardExist=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        //得到 drawable 的宽和高
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap;
        // Drawables with no intrinsic size report -1 (a plain color, for example), so a 1x1 bitmap
        // is used rather than passing a non-positive size to createBitmap.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        //把 drawable 内容画到画布中
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas or draw would use the drawable's own bounds, which may be
        // empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    //接受页面修改广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Closes this screen once the whole expert verification succeeds; other page types are
        // ignored.
        if (event.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so an event sent to this destroyed activity no longer
        // reaches it.
        EventBus.getDefault().unregister(this);
    }
}
