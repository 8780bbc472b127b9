/*
 * Shows a vertical, paged list of illness materials for the patient whose id is in the hosting
 * activity's bingrenId extra. getRemoteData requests a page at offset pageNum*10. dataObserver
 * receives the IllnessMaterialListResponse, passes its rows to setUiData and turns load-more on or
 * off. The request methods and the observer share pageNum, the page being requested, and begin,
 * the page of the last response that arrived.
 */
package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a863.core.T_MVVM.adapter.DelegateAdapter;
import com.a863.core.T_MVVM.adapter.OnItemClickListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.databinding.FragmentIllnessMaterialListBinding;
import com.lannofen.wann.xumutangservices.mvvm.base.BaseModelListFragment;
import com.lannofen.wann.xumutangservices.mvvm.util.AdapterPool;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.data.repository.IllnessMaterialListRepository;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialListResponse;
import com.lannofen.wann.xumutangservices.ui.vm.IllnessMaterialListVM;

public class IllnessMaterialListFragment extends BaseModelListFragment<IllnessMaterialListVM, FragmentIllnessMaterialListBinding> implements OnItemClickListener {

    public static IllnessMaterialListFragment newInstance() {
        return new IllnessMaterialListFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    // Only pull-to-refresh is turned off here; the observer decides whether load-more is on.
    dataBinding.refreshLayout.setEnableRefresh(false);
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
        return R.layout.fragment_illness_material_list;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
    }

    @Override
    protected DelegateAdapter createAdapter() {
        return AdapterPool.newInstance()
                .getIllnessMaterialListAdapter(activity)
                .setOnItemClickListener(this)
                .build();
    }
    /**
     * Zero-based page index; page 2 requests offset 20.
     */
    private int pageNum = 0;
    private int begin = 0;
    @Override
    protected void dataObserver() {
        registerSubscriber(IllnessMaterialListRepository.EVENT_KEY_ILLNESS_MATERIAL_LIST, "IllnessMaterialListFragment", IllnessMaterialListResponse.class).observe(this, response -> {
            refreshHelper.refreshComplete();
            refreshHelper.loadMoreComplete();
            if(response==null){
                // restore the last successfully loaded page
                pageNum = begin;
                return;
            }
            if (response != null && !DataUtil.isEmpty(response.getAdvisoryList()) && response.getAdvisoryList().size() > 0) {
                setUiData(response.getAdvisoryList());
            }
            // With a reported total of 3, pageNum 2 gives 3 <= 3 and load-more is turned off.
            // pageNum 1 gives 3 <= 2, so load-more stays on.
            if(response.getPage().getTotal()<=pageNum+1) refreshHelper.setEnableLoadMore(false);
            else  refreshHelper.setEnableLoadMore(true);
            begin = pageNum;

        });
    }


    @Override
    protected void getRemoteData() {
         // Both ids become strings by concatenation, so a missing bingrenId extra is sent as the
         // text null.
         mViewModel.loadIllnessMaterialList(UserUtil.getUser().getUserId() + "",activity.getIntent().getStringExtra("bingrenId")  + "",pageNum*10+"");
    }
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Resetting both counters makes a null response to this reload fall back to page 0.
        pageNum = 0;
        begin   = 0;
        getRemoteData();
    }
    @Override
    public void onRefresh(boolean isReset) {
        super.onRefresh(isReset);
        // begin is kept, so a null response to this request puts pageNum back to the page held
        // before the refresh.
        pageNum = 0;
        getRemoteData();
    }
    @Override
    public void onLoadMore(boolean isReset, int total) {
        super.onLoadMore(isReset, total);
        // The page index moves forward before the request, and the observer moves it back if the
        // response is null.
        pageNum++;
        getRemoteData();
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
    }
}
