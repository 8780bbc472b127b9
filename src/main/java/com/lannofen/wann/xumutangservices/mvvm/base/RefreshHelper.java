/*
 * Wraps a RefreshLayout that may be null, so fragments can enable, disable and stop refresh and
 * load-more without checking whether their layout has one. Every method does nothing when the
 * helper was built with null.
 */
package com.lannofen.wann.xumutangservices.mvvm.base;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新控件的帮助类：页面上没有刷新控件时什么也不做
 */
public class RefreshHelper {

    private final RefreshLayout refreshLayout;

    public RefreshHelper(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public RefreshLayout getRefreshLayout() {
        // Returns null when the helper was built without a RefreshLayout.
        return refreshLayout;
    }

    public void setEnableLoadMore(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    public void setEnableRefresh(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }

    //停止下拉刷新
    public void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    //停止上拉加载
    public void loadMoreComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }
}
