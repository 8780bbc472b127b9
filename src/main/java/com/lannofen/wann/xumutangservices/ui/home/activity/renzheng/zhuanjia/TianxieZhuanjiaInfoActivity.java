/*
 * Collects an applicant's expert details (photo, name, title, ID card number, employer, years in
 * the trade, address and specialty types) and stores them in the entity held by
 * UserZhuanjiaRenzhengInfoUtil before opening ZhuanjiaShenfenzhengActivity. init pre-fills the
 * form from that saved entity and loads the specialty list into a TagFlowLayout, whose selection
 * listener keeps typeId in step with the chosen tags. Tapping the photo checks the camera, opens
 * the image picker, and onActivityResult passes the chosen path to uploadAllImg, which compresses,
 * uploads and saves the new URL at once. The Next button validates headImgUrl, typeId and the text
 * fields, and an EventBus subscription closes the screen on a RENZHENGSUCCESS page event.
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
import com.lannofen.wann.xumutangservices.bean.entity.UserZhuanjiaRengzhengInfoEntity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.enums.SpEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityTianxieZhuanjiaInfoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.UserZhuanjiaRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.imgSelect.FileUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImageLoaderUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelActivity;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelConfig;
import com.lannofen.wann.xumutangservices.tools.permission.DialogUtil;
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

public class TianxieZhuanjiaInfoActivity extends BaseActivity {

    ActivityTianxieZhuanjiaInfoBinding binding;
    /**
     * Holds the specialty entries in the same order as the tags, so a selected tag position
     * indexes straight into this list. It must be cleared before each reload because the success
     * callback appends to it.
     */
    List<AnimaltypelistResponse.DictlistBean> animaltypelist = new ArrayList<>();
    //已选择的擅长类型id，多个以逗号分隔
    private String typeId = "";
    private int REQUEST_CODE = 120;
    /**
     * Stays empty until a stored photo URL exists or an upload succeeds. The Next button uses it
     * as the "photo present" check.
     */
    private String headImgUrl ="";

    /**
     * Adapter handed to the image picker config. Concatenating with "" turns whatever path object
     * the picker passes into a String for ImageLoaderUtils.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, "" + path);
        }
    };

    @Override
    protected void init() {
        // Registration happens here and unregistration in onDestroy. EventBus rejects a second
        // registration of the same subscriber, so these two calls must stay paired.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tianxie_zhuanjia_info);
        EventBus.getDefault().register(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // Each field is pre-filled from the saved entity only when its stored value is non-empty,
        // so a returning user sees earlier input. getUser is read again for every field rather
        // than cached.
        if(UserZhuanjiaRenzhengInfoUtil.getUser().getHeadImgUrl().equals(""))
        {
            binding.ivImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/"+R.mipmap.bt_upload));
        }
        else
        {
            headImgUrl = UserZhuanjiaRenzhengInfoUtil.getUser().getHeadImgUrl();
            binding.ivImg.setImageURI(Uri.parse(headImgUrl));
        }

        if(!UserZhuanjiaRenzhengInfoUtil.getUser().getName().equals(""))
        {
            binding.etName.setText(""+UserZhuanjiaRenzhengInfoUtil.getUser().getName());
        }

        if(!UserZhuanjiaRenzhengInfoUtil.getUser().getIdcard().equals(""))
        {
            binding.etShenfenzheng.setText(""+UserZhuanjiaRenzhengInfoUtil.getUser().getIdcard());
        }

        if(!UserZhuanjiaRenzhengInfoUtil.getUser().getPosition().equals(""))
        {
            binding.etZhicheng.setText(""+UserZhuanjiaRenzhengInfoUtil.getUser().getPosition());
        }

        if(!UserZhuanjiaRenzhengInfoUtil.getUser().getCompany().equals(""))
        {
            binding.etDanwei.setText(""+UserZhuanjiaRenzhengInfoUtil.getUser().getCompany());
        }

        if(!UserZhuanjiaRenzhengInfoUtil.getUser().getYearsNum().equals(""))
        {
            binding.etNianxian.setText(""+UserZhuanjiaRenzhengInfoUtil.getUser().getYearsNum());
        }

        if(!UserZhuanjiaRenzhengInfoUtil.getUser().getAddress().equals(""))
        {
            binding.etAddress.setText(""+UserZhuanjiaRenzhengInfoUtil.getUser().getAddress());
        }

        // Starts the specialty list request. Its tags appear only after the asynchronous response
        // arrives.
        animaltypelist();
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A pull-to-refresh discards the current selection and list before reloading. The reload
        // installs a fresh adapter, so the old selection would no longer match any shown tag.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                typeId = "";
                animaltypelist.clear();
                animaltypelist();
            }
        });

        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the camera check fails, the user gets a dialog offering this app's system
                // details page instead of the picker. Cancelling it does nothing.
                if(!DataUtil.isCameraUseable())
                {
                    DialogUtil.showSelectDialog(TianxieZhuanjiaInfoActivity.this,
                            "权限申请",
                            "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片",
                            "取消",
                            "立即开启",
                            new DialogUtil.DialogClickListener() {
                                @Override
                                public void confirm() {
                                    try{
                                        Intent photoIntent = new Intent();
                                        photoIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        photoIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                        // Request code 111 does not match REQUEST_CODE, so
                                        // returning from settings reaches only the superclass
                                        // handling in onActivityResult.
                                        startActivityForResult(photoIntent,111);
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                }
                else
                {
                    try{
                        // Any exception thrown while configuring or launching the picker is
                        // reported as an upload error toast instead of crashing.
                        choosePhoto();
                    }
                    catch (Exception e)
                    {
                        BToast.error(TianxieZhuanjiaInfoActivity.this).text("图片上传异常").show();
                    }
                }

            }
        });


        binding.flowlayoutType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                typeId = "";
                Iterator<Integer> it = selectPosSet.iterator();
                // A single selection takes its id directly. The loop below would produce the same
                // result for one element.
                if (selectPosSet.size() == 1) {
                    typeId = animaltypelist.get(it.next()).getData_id();
                } else {
                    while (it.hasNext()) {
                        if (typeId.equals("")) {
                            typeId = animaltypelist.get(it.next()).getData_id();
                        } else {
                            typeId = animaltypelist.get(it.next()).getData_id() + "," + typeId;
                        }
                    }
                }
            }
        });

        binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order, and only the first missing value is reported. Each
                // text field counts as missing only when its text is exactly empty.
                if(headImgUrl.equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请上传您的免冠照片").show();
                }
                else if((binding.etName.getText()+"").equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请填写专家姓名").show();
                }
                else if((binding.etZhicheng.getText()+"").equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请填写正确的职称").show();
                }
                else if((binding.etShenfenzheng.getText()+"").equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请填写您的身份证号").show();
                }
                else if((binding.etDanwei.getText()+"").equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请填写就职单位").show();
                }
                else if((binding.etNianxian.getText()+"").equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请填写您的畜牧行业年限").show();
                }
                else if((binding.etAddress.getText()+"").equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请填写真实地址，方便收货").show();
                }
                else if(typeId.equals(""))
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请选择擅长类型").show();
                }
                else
                {
                    Log.d("=======>","yearsNum:"+binding.etNianxian.getText()+",adeptKind:"+typeId);
                    // Copies every field into the saved entity and stores it before navigating, so
                    // the next step and a later return to this screen both see the values.
                    UserZhuanjiaRengzhengInfoEntity userZhuanjiaRengzhengInfoEntity = UserZhuanjiaRenzhengInfoUtil.getUser();

                    userZhuanjiaRengzhengInfoEntity.setHeadImgUrl(headImgUrl);
                    userZhuanjiaRengzhengInfoEntity.setIdcard(""+binding.etShenfenzheng.getText());
                    userZhuanjiaRengzhengInfoEntity.setYearsNum(""+binding.etNianxian.getText());
                    userZhuanjiaRengzhengInfoEntity.setPosition(""+binding.etZhicheng.getText());
                    userZhuanjiaRengzhengInfoEntity.setCompany(""+binding.etDanwei.getText());
                    userZhuanjiaRengzhengInfoEntity.setHeadImgUrl(headImgUrl);

                    userZhuanjiaRengzhengInfoEntity.setName(""+binding.etName.getText());
                    userZhuanjiaRengzhengInfoEntity.setAdeptKind(typeId);
                    userZhuanjiaRengzhengInfoEntity.setAddress(""+binding.etAddress.getText());
                    UserZhuanjiaRenzhengInfoUtil.saveUser(userZhuanjiaRengzhengInfoEntity);
                    // This screen stays on the back stack. It is closed later through
                    // onMessageEvent.
                    Intent intent = new Intent(TianxieZhuanjiaInfoActivity.this,ZhuanjiaShenfenzhengActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Fetches the specialty dictionary. Every outcome calls finishRefresh so the refresh indicator
     * never stays spinning.
     */
    private void animaltypelist() {
        ApiClientYijianLogin.getInstance().animaltypelist(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onRealSuccess(AnimaltypelistResponse animaltypelistResponse) {
                binding.refreshLayout.finishRefresh();
                Log.d("加载中", "onRealSuccess");
                if (animaltypelistResponse.getDictlist() != null) {
                    // Appends rather than replaces, which is why callers clear animaltypelist
                    // first.
                    animaltypelist.addAll(animaltypelistResponse.getDictlist());
                    LayoutInflater mInflater = LayoutInflater.from(TianxieZhuanjiaInfoActivity.this);
                    // A new adapter is built over the whole list each time. This resets any tag
                    // selection shown before.
                    binding.flowlayoutType.setAdapter(new TagAdapter<AnimaltypelistResponse.DictlistBean>(animaltypelist) {
                        @Override
                        public View getView(FlowLayout parent, int position, AnimaltypelistResponse.DictlistBean bean) {
                            // Inflated with attachToRoot false, because TagFlowLayout adds the
                            // returned view itself.
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_animaltype, binding.flowlayoutType, false);
                            tv.setText(bean.getDict_name());
                            return tv;
                        }
                    });
                }
                // Pull-to-refresh is switched off after the first successful load, even when the
                // list came back null. Error paths leave it on so the user can retry by pulling.
                binding.refreshLayout.setEnableRefresh(false);
            }

            @Override
            protected void onTokenError(AnimaltypelistResponse animaltypelistResponse) {
                binding.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TianxieZhuanjiaInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse animaltypelistResponse) {
                binding.refreshLayout.finishRefresh();
                BToast.error(TianxieZhuanjiaInfoActivity.this).text(animaltypelistResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(TianxieZhuanjiaInfoActivity.this)) {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Configures the picker for one image with the camera option. The chosen path comes back in
     * onActivityResult under the "result" extra with REQUEST_CODE.
     */
    private void choosePhoto() {
        ImgSelConfig config = new ImgSelConfig.Builder(
                loader)
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed picker result that carries data. Other results, such as the
        // settings page opened with code 111, are ignored here.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            if (!pathList.isEmpty() && pathList.size() > 0) {
                Log.d("url------>", "file://" + pathList.get(0));
                try{
                    // Only the first path is used, matching the picker's limit of one. Any
                    // exception from compression or request building becomes an error toast.
                    uploadAllImg(pathList.get(0));
                }
                catch (Exception e)
                {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("图片上传异常").show();
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String url) {
        // Builds a multipart form with a fixed folderName field and the image under the fileUpload
        // part name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");

        File files = null;
        try {
            // The picked file is compressed first. If this throws, files stays null and the
            // fallback branch below produces the upload file.
            files = new Compressor(TianxieZhuanjiaInfoActivity.this).compressToFile(new File(url));
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!DataUtil.isEmpty(files)) {
            builder.addFormDataPart("fileUpload", files.getName(), RequestBody.create(MediaType.parse("image/*"), files));
            Log.d("压缩后大小------>files", FileUtils.getDataSize(files.length()));
        } else {
            // Fallback path: DataUtil.getimage loads the image as a Bitmap, and savaBitmap2File
            // writes it as a JPEG at quality 50 to a new timestamped file.
            Bitmap bmp = DataUtil.getimage(url);
            File file = savaBitmap2File(bmp, url);
            Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }

        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                // Only the first returned path is used. An empty path list leaves the current
                // photo and stored URL unchanged.
                if(addAddressResponse.getPaths().size()>0)
                {
                    // The delete request is issued with the old path before headImgUrl is
                    // overwritten. After the assignment the old path is no longer available, and
                    // the saved entity takes the new one at once.
                    deleteImg(headImgUrl);
                    headImgUrl = addAddressResponse.getPaths().get(0);
                    UserZhuanjiaRengzhengInfoEntity userZhuanjiaRengzhengInfoEntity = UserZhuanjiaRenzhengInfoUtil.getUser();
                    userZhuanjiaRengzhengInfoEntity.setHeadImgUrl(headImgUrl);
                    // The new URL is saved to the stored entity straight away, so it persists even
                    // if the user leaves before pressing Next.
                    UserZhuanjiaRenzhengInfoUtil.saveUser(userZhuanjiaRengzhengInfoEntity);
                    // Shows the uploaded image from its server URL, cropped to a circle.
                    Glide.with(TianxieZhuanjiaInfoActivity.this)
                            .load(headImgUrl)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivImg);
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                // Each failure path calls cancleDialog before its own handling. The stored photo
                // URL is not changed on failure.
                cancleDialog(TianxieZhuanjiaInfoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TianxieZhuanjiaInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {
                cancleDialog(TianxieZhuanjiaInfoActivity.this);
                BToast.error(TianxieZhuanjiaInfoActivity.this).text(addAddressResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(TianxieZhuanjiaInfoActivity.this);
                if (DataUtil.isNetworkAvailable(TianxieZhuanjiaInfoActivity.this)) {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(TianxieZhuanjiaInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }


    private void deleteImg(String url) {
        // Requests server-side removal of an earlier uploaded image. Success, general errors and
        // network errors are all ignored, so a failed delete never blocks the new photo.
        ApiClientImg.getInstance().deleteImg(url, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {

            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                // Unlike the other token handlers, this one opens login without clearing the
                // stored user or token.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TianxieZhuanjiaInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    /**
     * 保存方法
     */
    private File savaBitmap2File(Bitmap bitmap, String filePath) {
        // Writes into the external storage root returned by getSDPath. The name is the current
        // time in milliseconds, so each call creates a separate file.
        String path = getSDPath();
        File file = new File(path, System.currentTimeMillis() + ".jpg");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // JPEG at quality 50 trades image detail for a smaller upload. try-with-resources
            // closes the stream even when writing throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }


    /**
     * 获取SDCard的目录路径功能
     */
    private String getSDPath() {
        File sdDir = null;
        // The root directory is looked up only when external storage reports MEDIA_MOUNTED.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return sdDir.toString();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        // Drawables with no intrinsic size, such as plain color drawables, report 0 or -1. They
        // get a fixed 80x112 ARGB_8888 bitmap instead.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(80, 112, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full canvas so the drawable fills the whole bitmap, including the
        // fixed-size fallback case.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Runs on the main thread. Finishing here closes this form once a later step posts
     * RENZHENGSUCCESS, even though Next left it on the back stack.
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
        // Unregisters after the superclass teardown so this finished activity receives no further
        // page events.
        EventBus.getDefault().unregister(this);
    }
}
