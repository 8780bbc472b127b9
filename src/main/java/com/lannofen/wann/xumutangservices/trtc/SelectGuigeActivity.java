/*
 * Lets a user choose a product model and a quantity and adds them to the cart of the user given by
 * the "bingrenId" extra. On start it fetches the product detail if the network is up. It shows the
 * image, usage and reference spec passed in by the intent, the product name from the reply, and
 * fills a spinner with the product's models. The minus button, the plus button and a quantity
 * dialog change the count, and updateQuantityOperator sets the button states against startCount
 * and restrictCount. On success the add posts an UPDATECART event and closes the screen.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivitySelectGuigeBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.GlideRoundTransform;
import com.lannofen.wann.xumutangservices.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SelectGuigeActivity extends BaseActivity implements View.OnClickListener {
    ActivitySelectGuigeBinding bind;
    /**
     * Spinner entries in server order; a spinner position maps to the same index here.
     */
    private ArrayList<BillShoppingModel> companyList = new ArrayList<>();
    ArrayAdapter<BillShoppingModel> arrayAdapter = null;
    /**
     * The model sent to the cart; it stays empty until the detail reply arrives with at least one
     * model.
     */
    private String modelId = "";
    /**
     * Lower and upper quantity bounds, used by updateQuantityOperator and handed to the quantity
     * dialog.
     */
    private int startCount = 1;
    private int restrictCount = 9999;

    @Override
    protected void setListener() {
        bind.shoppingdetailBtnSkuQuantityMinus.setOnClickListener(this);
        bind.shoppingdetailBtnSkuQuantityPlus.setOnClickListener(this);
        // Tapping the quantity field opens the quantity dialog in onClick.
        bind.shoppingdetailEtSkuQuantityInput.setOnClickListener(this);
    }

    @Override
    protected void init() {
        bind =  DataBindingUtil.setContentView(this, R.layout.activity_select_guige);
        // Without a connection the detail is never requested, which leaves the spinner empty and
        // modelId blank.
        if (DataUtil.isNetworkAvailable(SelectGuigeActivity.this)){
            getProductDetail();
        }
        bind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bind.btnQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked before each add, so a tap while offline only shows the
                // connection toast.
                if (DataUtil.isNetworkAvailable(SelectGuigeActivity.this)){
                    billAddCart();
                }else{
                    BToast.error(SelectGuigeActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     *加入购物车
     */
    private void billAddCart(){
        HashMap<String, String> params = new HashMap<>();
        // Each value is built with "" +, so a missing extra or a null value is sent as the text
        // "null".
        params.put("userId", ""+getIntent().getStringExtra("bingrenId"));    //客户ID
        params.put("doctorUserId", ""+UserUtil.getUser().getUserId());        //医生ID
        params.put("modelId", ""+modelId);                  //商品型号ID
        // The count is sent as the displayed text and is not parsed again here.
        params.put("count", ""+bind.shoppingdetailEtSkuQuantityInput.getText());        //商品数量
        params.put("groupId", ""+getIntent().getStringExtra("room_id"));            //trtc房间号/群聊ID
        ApiClient.getInstance().billAddCart(params, new ResponseSubscriber<AddAddressResponse>(){

            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                // UPDATECART tells EventBus subscribers that the cart changed; the toast and
                // finish follow.
                pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATECART;
                EventBus.getDefault().post(pageChangeEvent);   //发送消息
                BToast.success(SelectGuigeActivity.this).text("添加成功").show();
                finish();
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                // Shows the server's msg for a reply that is not a success; the screen stays open
                // so the user can retry.
                BToast.error(SelectGuigeActivity.this).text(response.msg).show();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {

            }

            // The network is checked again to choose between a retry message, when connected, and
            // a check-your-connection message.
            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(SelectGuigeActivity.this)){
                    BToast.error(SelectGuigeActivity.this).text("加载异常，请重试").show();
                }else{
                    BToast.error(SelectGuigeActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }


    /**
     * 商品详情
     */
    private void getProductDetail(){
        ApiClient.getInstance().getProductDetail(getIntent().getStringExtra("productId"),
                new ResponseSubscriber<ProductDetailResponse>() {
                    @Override
                    protected void onRealSuccess(ProductDetailResponse response) {
                        RequestOptions options = new RequestOptions();
                        options = RequestOptions.bitmapTransform(new GlideRoundTransform(SelectGuigeActivity.this,5));
                        // The image, reference spec and usage come from the intent, not from the
                        // reply; only the product name is taken from the detail.
                        if (!DataUtil.isEmpty(""+getIntent().getStringExtra("image"))){
                            Glide.with(SelectGuigeActivity.this)
                                    .load(""+getIntent().getStringExtra("image"))
                                    .apply(options)
                                    .into(bind.ivImg);
                        }else{
                            Glide.with(SelectGuigeActivity.this).load(R.mipmap.home_bg).into(bind.ivImg);
                        }

                        if(!DataUtil.isEmpty(response.getDetail().getProduct_name())){
                            bind.tvGoodsName.setText(response.getDetail().getProduct_name());
                        }
                        if (!DataUtil.isEmpty(""+getIntent().getStringExtra("titleone"))){
                            bind.tvGoodsCankaoguige.setText(""+getIntent().getStringExtra("titleone"));
                        }
                        if (!DataUtil.isEmpty(""+getIntent().getStringExtra("usage"))){
                            bind.tvGoodsUsage.setText(""+getIntent().getStringExtra("usage"));
                        }

                        // Models are loaded only when the reply lists at least one; otherwise the
                        // spinner gets no adapter.
                        if (response.getDetail().getModelList() != null && !response.getDetail().getModelList().isEmpty()
                                && response.getDetail().getModelList().size() > 0 ){
                            for (int i = 0; i < response.getDetail().getModelList().size(); i++) {
                                BillShoppingModel data = new BillShoppingModel();
                                data.model_id = response.getDetail().getModelList().get(i).getModel_id();
                                data.model_name = response.getDetail().getModelList().get(i).getModel_name();
                                companyList.add(data);
                            }
                            // Defaults to the first model, which matches the spinner's initial
                            // selection, so confirming without a pick still sends a model.
                            modelId = ""+response.getDetail().getModelList().get(0).getModel_id();
                            arrayAdapter = new ArrayAdapter<BillShoppingModel>(SelectGuigeActivity.this, R.layout.bill_spinner_item,
                                    companyList);
                            // Closed rows use bill_spinner_item and the open list uses
                            // bill_spinner_drop; labels come from BillShoppingModel.toString.
                            arrayAdapter.setDropDownViewResource(R.layout.bill_spinner_drop);
                            bind.billSpinner.setAdapter(arrayAdapter);
                            bind.billSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                    // pos indexes companyList directly because the adapter wraps
                                    // that same list.
                                    modelId = companyList.get(pos).model_id;
                                    Log.d("dasdasdasdas", "基金公司代码="+companyList.get(pos).model_name);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }

                    @Override
                    protected void onOtherError(ProductDetailResponse response) {
                        // After a failed detail request the screen has no product name and no
                        // models.
                        BToast.error(SelectGuigeActivity.this).text(response.msg).show();
                    }

                    @Override
                    protected void onTokenError(ProductDetailResponse response) {

                    }

                    @Override
                    protected void onWifiError() {
                        if (DataUtil.isNetworkAvailable(SelectGuigeActivity.this)){
                            BToast.error(SelectGuigeActivity.this).text("加载异常，请重试").show();
                        }else{
                            BToast.error(SelectGuigeActivity.this).text("请检查网络连接").show();
                        }
                    }
                });
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoppingdetail_btn_sku_quantity_minus:
                // 数量减操作
                if (TextUtils.isEmpty(bind.shoppingdetailEtSkuQuantityInput.getText().toString())) {
                    return;
                }
                // Decrements only above 1, and the text must be a decimal integer or parseInt
                // throws. For example, 2 becomes 1, and updateQuantityOperator(1) then disables
                // minus because 1 is not above startCount.
                if (Integer.parseInt(bind.shoppingdetailEtSkuQuantityInput.getText().toString()) > 1) {
                    int newCount = Integer.parseInt((bind.shoppingdetailEtSkuQuantityInput.getText().toString())
                    ) - 1;
                    String newCountText =  String.valueOf(newCount);
                    bind.shoppingdetailEtSkuQuantityInput.setText(newCountText);
                    // The new count is read back from its own text, so the button states follow
                    // what is shown.
                    updateQuantityOperator(Integer.parseInt(newCountText));
                }
                break;
            case R.id.shoppingdetail_btn_sku_quantity_plus:

                // 数量加操作
                if (TextUtils.isEmpty(bind.shoppingdetailEtSkuQuantityInput.getText().toString())) {
                    return;
                }

                    // There is no upper check here; instead updateQuantityOperator disables plus
                    // once the count reaches restrictCount, so 9998 + 1 = 9999 turns plus off.
                    int newCount = Integer.parseInt((bind.shoppingdetailEtSkuQuantityInput.getText().toString())
                    ) + 1;
                    String newCountText =  String.valueOf(newCount);
                    bind.shoppingdetailEtSkuQuantityInput.setText(newCountText);
                    updateQuantityOperator(Integer.parseInt(newCountText));

                break;
            case R.id.shoppingdetail_et_sku_quantity_input:
                // The dialog receives both bounds, and the current quantity text is passed to
                // setPositiveButton.
                final ShoppingDetailEditTextDialog payPswDialog = new ShoppingDetailEditTextDialog(this,startCount,restrictCount).builder();
                payPswDialog
                        .setPositiveButton(bind.shoppingdetailEtSkuQuantityInput.getText()+"", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Parsing and printing again normalizes the dialog text, so "007"
                                // is shown as "7"; non-numeric text makes parseInt throw.
                                bind.shoppingdetailEtSkuQuantityInput.setText(""+Integer.parseInt(payPswDialog.getEditText()));
                                updateQuantityOperator(Integer.parseInt(bind.shoppingdetailEtSkuQuantityInput.getText()+""));
                            }
                        }).show();
                break;
            default:
                break;
        }
    }


    /**
     * Sets the button states from a count: minus is enabled only above startCount, and plus only
     * below restrictCount. With bounds 1 and 9999, a count of 1 disables minus and enables plus,
     * 500 enables both, and 9999 enables minus and disables plus. The input field is enabled again
     * in every case.
     */
    private void updateQuantityOperator(int count){
        if (count>startCount)
        {
            bind.shoppingdetailBtnSkuQuantityMinus.setEnabled(true);
            if(count>=restrictCount)
            {
                bind.shoppingdetailBtnSkuQuantityPlus.setEnabled(false);
            }else {
                bind.shoppingdetailBtnSkuQuantityPlus.setEnabled(true);
            }
        }
        else {
            bind.shoppingdetailBtnSkuQuantityMinus.setEnabled(false);
            if (count>=restrictCount){
                bind.shoppingdetailBtnSkuQuantityPlus.setEnabled(false);
            }else{
                bind.shoppingdetailBtnSkuQuantityPlus.setEnabled(true);
            }
        }
        bind.shoppingdetailEtSkuQuantityInput.setEnabled(true);
    }
}
