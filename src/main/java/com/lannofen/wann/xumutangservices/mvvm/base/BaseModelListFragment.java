/*
 * Adds a RecyclerView and a DelegateAdapter to the base fragment, together with a flag that
 * decides whether setUiData replaces the list or extends it. Pull-to-refresh and a tap on the
 * prompt set the flag to replace. A load-more request sets it to append and reports the current
 * item count to onLoadMore.
 */
package com.lannofen.wann.xumutangservices.mvvm.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.a863.core.T_MVVM.adapter.DelegateAdapter;
import com.a863.core.T_MVVM.base.AbsViewModel;

import java.util.Collection;

/**
 * 分页列表的Fragment基类：刷新（第一页）时替换列表，加载更多时追加
 */
public abstract class BaseModelListFragment<VM extends AbsViewModel, DB extends ViewDataBinding> extends BaseModelFragment<VM, DB> {

    protected RecyclerView mRecyclerView;
    protected DelegateAdapter adapter;
    /** true：下一次setUiData替换列表；false：追加 */
    protected boolean isRefresh = true;

    @Override
    public void initView(Bundle savedInstanceState) {
        // super runs first so that mViewModel and refreshHelper exist before getRecyclerView and
        // createAdapter are called.
        super.initView(savedInstanceState);
        mRecyclerView = getRecyclerView();
        mRecyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    public abstract RecyclerView getRecyclerView();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract DelegateAdapter createAdapter();

    protected void setUiData(Collection<?> data) {
        // The call that changed isRefresh most recently decides the outcome. After onRefresh or
        // onStateRefresh the data replaces the list, and after onLoadMore it is appended.
        if (isRefresh) {
            adapter.setDatas(data);
        } else {
            adapter.addDatas(data);
        }
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        isRefresh = true;
    }

    @Override
    public void onRefresh(boolean isReset) {
        super.onRefresh(isReset);
        isRefresh = true;
    }

    public void onLoadMore(boolean isReset, int total) {
        isRefresh = false;
    }

    @Override
    protected void onLoadMoreRequested() {
        // Passes the number of items already shown as total, for example 20 after one page of 20.
        // Unlike the base method, it does not stop the footer here.
        onLoadMore(false, adapter.getItemCount());
    }
}
