/*
 * Lets the user type or pick a search term and returns it to the caller with result code 666. The
 * screen opens with the keyboard up and the field prefilled from the "content" extra. It then
 * queries the history endpoint with the "type" extra and the current text, and queries again on
 * each text change. Replies refill the shared rMapDTOS list that the history adapter draws from.
 * Tapping a row returns that row's disease, and the confirm button returns the typed text.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.SpecialistHistoryResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityBillSousuoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BillSousuoActivity extends BaseActivity implements View.OnClickListener {
    ActivityBillSousuoBinding bind;
    /**
     * Shared with the adapter: specialistHistory clears and refills it, then notifies the adapter.
     */
    List<SpecialistHistoryResponse.RMapDTO> rMapDTOS = new ArrayList<>();
    BillSousuoHistoryAdapter billSousuoHistoryAdapter;
    private String type = "1";

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(BillSousuoActivity.this, R.layout.activity_bill_sousuo);
        DataUtil.showSoftInputFromWindow(this, bind.etSousuo);
        // Pull gestures are off, so the list changes only through queries.
        bind.refreshLayout.setEnableRefresh(false);
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        billSousuoHistoryAdapter = new BillSousuoHistoryAdapter(BillSousuoActivity.this, rMapDTOS, getIntent().getStringExtra("come"));
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(BillSousuoActivity.this, WrapContentLinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(billSousuoHistoryAdapter);

        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // value; the cursor is then placed after the prefilled text.
        bind.etSousuo.setText(""+getIntent().getStringExtra("content"));
        bind.etSousuo.setSelection((""+getIntent().getStringExtra("content")).length());

        // Sent with every history query; a missing extra becomes "null" in the same way.
        type = ""+getIntent().getStringExtra("type");
        specialistHistory();
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.tvQueding.setOnClickListener(this);


        bind.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_content) {
                    Intent intent = new Intent();
                    // Guards against a position beyond the current list and returns an empty term
                    // instead of throwing.
                    if (rMapDTOS.size()>position){
                        intent.putExtra("content", rMapDTOS.get(position).getDisease());
                    }else {
                        intent.putExtra("content", "");
                    }
                    // 666 is the result code the caller receives both for a picked row and for the
                    // confirm button.
                    setResult(666, intent);
                    finish();
                }
            }
        });


        bind.etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each text change fires a new request; onRealSuccess discards replies that are
                // out of date.
                specialistHistory();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_queding:
                Intent intent = new Intent();
                // Returns the text exactly as typed, including an empty string.
                intent.putExtra("content", ""+bind.etSousuo.getText());
                setResult(666, intent);
                finish();
                break;
        }
    }

    /**
     *专科历史记录
     */
    private void specialistHistory(){
        // The query text is captured now so that the reply can be matched against the field when
        // it arrives.
        final String content = ""+bind.etSousuo.getText();
        ApiClient.getInstance().specialistHistory(type, content, new ResponseSubscriber<SpecialistHistoryResponse>(){

            @Override
            protected void onRealSuccess(SpecialistHistoryResponse response) {
                bind.refreshLayout.finishRefresh();
                // A reply for text that has changed since is dropped; the later query's reply follows.
                if (!content.equals(""+bind.etSousuo.getText())) {
                    return;
                }
                rMapDTOS.clear();
                // A reply with an empty map leaves the list cleared, so the history view empties.
                if (!response.getRMap().isEmpty() && response.getRMap().size() != 0) {
                    rMapDTOS.addAll(response.getRMap());
                }
                billSousuoHistoryAdapter.notifyDataSetChanged();
            }

            // Server errors, token errors and network failures all leave the current list
            // untouched.
            @Override
            protected void onOtherError(SpecialistHistoryResponse response) {

            }

            @Override
            protected void onTokenError(SpecialistHistoryResponse response) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
