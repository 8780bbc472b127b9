/*
 * Shows a vertical, paged list of a patient's past case records and opens a record's detail screen
 * when one is tapped. getRemoteData requests a page at offset pageNum*10 for the bingrenId extra.
 * dataObserver receives the PastCasesResponse, passes the records to setUiData and turns load-more
 * on or off from the page total. The request methods and the observer share pageNum and begin;
 * begin holds the page of the last response that arrived. The logged-in user's type decides which
 * detail screen opens.
 */
package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a863.core.T_MVVM.adapter.DelegateAdapter;
import com.a863.core.T_MVVM.adapter.OnItemClickListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.databinding.FragmentPastCasesBinding;
import com.lannofen.wann.xumutangservices.mvvm.base.BaseModelListFragment;
import com.lannofen.wann.xumutangservices.mvvm.util.AdapterPool;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.data.repository.PastCasesRepository;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.PastCasesResponse;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaodanDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.activity.ZixundanDetailActivity;
import com.lannofen.wann.xumutangservices.ui.vm.PastCasesVM;

public class PastCasesFragment extends BaseModelListFragment<PastCasesVM, FragmentPastCasesBinding> implements OnItemClickListener {

    public static PastCasesFragment newInstance() {
        return new PastCasesFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return dataBinding.recyclerViewPast;
    }

    @Override
    protected int getContentResId() {
        return R.id.refresh_layout;
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_past_cases;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
    }

    @Override
    protected DelegateAdapter createAdapter() {
        return AdapterPool.newInstance()
                .getPastCasesAdapter(activity)
                .setOnItemClickListener(this)
                .build();
    }
    /**
     * Zero-based page index; page 3 requests offset 30.
     */
    private int pageNum = 0;
    /**
     * Page index of the last response that arrived, used to roll back pageNum when a response is
     * null.
     */
    private int begin   = 0;
    @Override
    protected void dataObserver() {
        registerSubscriber(PastCasesRepository.EVENT_KEY_PAST_CASES, "PastCasesFragment", PastCasesResponse.class).observe(this, response -> {
            refreshHelper.refreshComplete();
            refreshHelper.loadMoreComplete();
            if(response==null){
                // restore the last successfully loaded page
                pageNum=begin;
                return;
            }
            if (response != null && !DataUtil.isEmpty(response.getRecordList()) && response.getRecordList().size() > 0) {
                setUiData(response.getRecordList());
            }
            // Load-more turns off once the reported total is at most pageNum+1. A total of 2 on
            // pageNum 1 turns it off, while a total of 4 on pageNum 1 leaves it on.
            if(response.getPage().getTotal()<=pageNum+1) refreshHelper.setEnableLoadMore(false);
            else  refreshHelper.setEnableLoadMore(true);
            // Recorded only after a non-null response, so a later null response returns to this
            // page.
            begin = pageNum;
        });
    }


    @Override
    protected void getRemoteData() {
        // Unlike the material list, the request carries no user id, only the patient id and the
        // offset.
        mViewModel.loadPastCases( activity.getIntent().getStringExtra("bingrenId") + "",pageNum*10+"");
    }
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        pageNum = 0;
        begin   = 0;
        getRemoteData();
    }
    @Override
    public void onRefresh(boolean isReset) {
        super.onRefresh(isReset);
        // begin is not reset, so a null response puts pageNum back to the page held before this
        // refresh.
        pageNum = 0;
        getRemoteData();
    }
    @Override
    public void onLoadMore(boolean isReset, int total) {
        super.onLoadMore(isReset, total);
        // The observer undoes this increment if the response comes back null.
        pageNum++;
        getRemoteData();
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        if (data != null) {
            // User type 5 opens ZhenliaodanDetailActivity and type 6 opens ZixundanDetailActivity,
            // each with the record's info_id as a string extra. Other types, a logged-out user or
            // data of another class open nothing.
            if (UserUtil.isLogin() && UserUtil.getUser().getUser_type().equals("5")) {
                if (data instanceof PastCasesResponse.RecordListBean) {
                    Intent intent = new Intent(activity, ZhenliaodanDetailActivity.class);
                    intent.putExtra("info_id",((PastCasesResponse.RecordListBean) data).getInfo_id() + "");
                    activity.startActivity(intent);
                }
            }else if (UserUtil.isLogin() && UserUtil.getUser().getUser_type().equals("6")) {
                if (data instanceof PastCasesResponse.RecordListBean) {
                    Intent intent = new Intent(activity, ZixundanDetailActivity.class);
                    intent.putExtra("info_id",((PastCasesResponse.RecordListBean) data).getInfo_id() + "");

                    activity.startActivity(intent);
                }
            }
        }

    }
}
