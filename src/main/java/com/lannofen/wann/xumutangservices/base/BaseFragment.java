/*
 * Fixes the order of view creation: the subclass returns its root view, then init() and
 * setListener() run before that view is handed back. Both must therefore find child views through
 * the view they built, because getView() is still null at that point.
 */
package com.lannofen.wann.xumutangservices.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：onCreateView 里依次调用 getContentViewResId()（返回已填充的根布局）、init()、setListener()。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentViewResId();
        init();
        setListener();
        return view;
    }

    protected abstract View getContentViewResId();

    protected abstract void init();

    protected abstract void setListener();

    /**
     * Left empty so subclasses that pass this fragment as a click listener override only the
     * clicks they handle.
     */
    @Override
    public void onClick(View v) {
    }
}
