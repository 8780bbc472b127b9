// Stand-in for the maker's core library class com.a863.core.T_MVVM.base.BaseNoModelActivity (T-MVVM activity without a view model).
package com.a863.core.T_MVVM.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the content from the layout the subclass names in onCreate(), keeps its binding in
 * dataBinding and then calls initViews.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected DB dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, onCreate());
        initViews(savedInstanceState);
    }

    /** The layout of the screen. */
    protected abstract int onCreate();

    public abstract void initViews(Bundle savedInstanceState);

    /** Called when the user asks to reload from an error or empty state. */
    protected void onStateRefresh() {
    }
}
