/*
 * Gives typed access to the five views of the activity_web_view layout through public final fields
 * that are set once by the constructor: a WebView, a back ImageView, a top FrameLayout, a divider
 * View and a title TextView. The static inflate and bind methods are the way in. Each overload
 * without a component adds DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes R.layout.activity_web_view so the library creates the concrete binding for
 * that layout.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView industryWebview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvTitle;
    /**
     * A subclass passes in views it has already found in the layout. The fields are final, so a
     * binding cannot be pointed at different views afterwards.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView industryWebview, ImageView ivBack, FrameLayout layoutTop, View line
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.industryWebview = industryWebview;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.line = line;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the inflated view is returned unattached.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false means no parent supplies layout parameters, so the root element's
        // own layout attributes are dropped and the caller must attach the view.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        // Every call builds a new binding over the view, so keep the returned object rather than
        // binding the same view again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // This type comes back only because the layout id passed in selects this binding class.
        return bind(component, view, R.layout.activity_web_view);
    }
}
