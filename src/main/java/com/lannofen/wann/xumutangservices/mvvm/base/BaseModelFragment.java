/*
 * Base for data-bound fragments that load through a view model. onCreateView inflates the subclass
 * layout, binds it, and places both the layout and a full-size prompt TextView inside a new
 * FrameLayout. onViewCreated then runs a fixed order: initView creates the view model and wires
 * the refresh control, dataObserver lets the subclass observe, the prompt shows the loading text,
 * and getRemoteData runs last. After that, the repository's loadState drives showState, and a tap
 * on the prompt calls onStateRefresh unless a load is already shown.
 */
package com.lannofen.wann.xumutangservices.mvvm.base;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a863.core.T_MVVM.base.AbsRepository;
import com.a863.core.T_MVVM.base.AbsViewModel;
import com.a863.core.T_MVVM.event.LiveBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * mvvm的Fragment基类：创建ViewModel，观察仓库的页面状态（"1"无网络 "2"出错 "3"加载中 "4"有数据 "5"无数据），
 * 出错、无数据时在内容的位置显示提示，点击提示重新加载（onStateRefresh）
 */
public abstract class BaseModelFragment<VM extends AbsViewModel, DB extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView, so it is null before that callback runs.
     */
    protected DB dataBinding;
    /**
     * Stays null when no AbsViewModel type argument is found up the class hierarchy.
     */
    protected VM mViewModel;
    /**
     * The cast throws ClassCastException if the fragment is attached to a context that is not a
     * FragmentActivity.
     */
    protected FragmentActivity activity;
    /**
     * Created in initView. It wraps null when the layout has no RefreshLayout under getRefreshId,
     * and then every call on it does nothing.
     */
    protected RefreshHelper refreshHelper;

    /**
     * The overlay covering the whole layout. It is null until onCreateView has run.
     */
    private TextView stateView;
    /**
     * Holds the last state that showState accepted. It stays empty until the first call, and an
     * empty value does not block a tap on the prompt.
     */
    private String pageState = "";
    /**
     * Every key passed to registerSubscriber, kept so that onDestroy can clear each one from
     * LiveBus.
     */
    private final List<Object> eventKeys = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the frame built below, not container, becomes this
        // layout's parent.
        View root = inflater.inflate(onCreate(), container, false);
        dataBinding = DataBindingUtil.bind(root);
        //页面外面包一层，放加载状态的提示
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateView = new TextView(inflater.getContext());
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.parseColor("#999999"));
        stateView.setTextSize(15);
        // The solid white background lets the prompt hide the layout under it even when showState
        // leaves the content visible.
        stateView.setBackgroundColor(Color.WHITE);
        stateView.setVisibility(View.GONE);
        stateView.setOnClickListener(v -> {
            // Taps are ignored while the loading text shows, so only the no-network, error or
            // empty prompt can start onStateRefresh.
            if (!AbsRepository.STATE_LOADING.equals(pageState)) {
                onStateRefresh();
            }
        });
        frame.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before dataObserver so that mViewModel and refreshHelper exist when
        // the subclass observes. Showing the loading state before getRemoteData keeps the prompt
        // up until the first loadState value arrives.
        initView(savedInstanceState);
        dataObserver();
        showState(AbsRepository.STATE_LOADING);
        getRemoteData();
    }

    /**
     * 创建ViewModel（先于dataObserver：仓库创建时才有事件key）、观察页面状态、准备刷新控件
     */
    @SuppressWarnings("unchecked")
    public void initView(Bundle savedInstanceState) {
        Class<VM> vmClass = viewModelClass();
        if (vmClass != null) {
            // The view model is scoped to this fragment, so a fragment recreated after a
            // configuration change gets the same instance.
            mViewModel = ViewModelProviders.of(this).get(vmClass);
            // Without a repository nothing ever updates the state. The prompt then stays on
            // loading and ignores taps until the subclass calls showState itself.
            if (mViewModel.mRepository != null) {
                mViewModel.mRepository.loadState.observe(this, this::showState);
            }
        }
        View refresh = dataBinding.getRoot().findViewById(getRefreshId());
        // A view that is missing, or is not a RefreshLayout, gives the helper null, so pages
        // without pull-to-refresh need no special handling.
        refreshHelper = new RefreshHelper(refresh instanceof RefreshLayout ? (RefreshLayout) refresh : null);
        if (refresh instanceof RefreshLayout) {
            ((RefreshLayout) refresh).setOnRefreshListener(layout -> onRefresh(true));
            ((RefreshLayout) refresh).setOnLoadMoreListener(layout -> onLoadMoreRequested());
        }
    }

    /**
     * Walks from the concrete class up to BaseModelFragment, checking each generic superclass for
     * a concrete type argument that extends AbsViewModel. For a class A declared as
     * BaseModelListFragment<FooViewModel, FooBinding>, the first step sees FooViewModel and
     * returns it. Type variables such as VM are not Class objects, so generic intermediate classes
     * are skipped and the walk continues. It returns null when no level matches.
     */
    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Class<?> type = getClass();
        while (type != null && type != BaseModelFragment.class) {
            Type superclass = type.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superclass).getActualTypeArguments()) {
                    if (arg instanceof Class && AbsViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<VM>) arg;
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }

    /** 页面状态：内容区域显示或换成提示 */
    protected void showState(String state) {
        // Before onCreateView has built the prompt, a state is dropped rather than stored, and
        // pageState keeps its old value.
        if (state == null || stateView == null) {
            return;
        }
        pageState = state;
        // When no view has the getContentResId id, the whole bound layout is treated as the
        // content.
        View content = dataBinding.getRoot().findViewById(getContentResId());
        if (content == null) {
            content = dataBinding.getRoot();
        }
        String text;
        switch (state) {
            case AbsRepository.STATE_NO_NETWORK:
                text = "网络不可用，点击重试";
                break;
            case AbsRepository.STATE_ERROR:
                text = "加载失败，点击重试";
                break;
            case AbsRepository.STATE_LOADING:
                text = "加载中...";
                break;
            case AbsRepository.STATE_EMPTY:
                text = "暂无数据";
                break;
            // Any value not listed here ends with no text, which hides the prompt and shows the
            // content.
            default:
                text = null;
                break;
        }
        if (text == null) {
            stateView.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        } else {
            stateView.setText(text);
            stateView.setVisibility(View.VISIBLE);
            // The bound root itself is never hidden, because the white prompt already covers it. A
            // separate content view becomes INVISIBLE rather than GONE, so it keeps its size. For
            // example, STATE_EMPTY with a content id set shows the empty text and hides only that
            // view.
            if (content != dataBinding.getRoot()) {
                content.setVisibility(View.INVISIBLE);
            }
        }
    }

    /** 当前的页面状态 */
    public String getPageState() {
        return pageState;
    }

    protected <T> MutableLiveData<T> registerSubscriber(Object eventKey, String tag, Class<T> tClass) {
        // The key is recorded before subscribing so that onDestroy clears it. The return value is
        // whatever LiveBus gives for this key, tag and type.
        eventKeys.add(eventKey);
        return LiveBus.getDefault().subscribe(eventKey, tag, tClass);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every registered key from LiveBus when the fragment is destroyed. The list is
        // then emptied so that a later onDestroy does not repeat the work.
        for (Object key : eventKeys) {
            LiveBus.getDefault().clear(key);
        }
        eventKeys.clear();
    }

    /** 页面布局 */
    protected abstract int onCreate();

    /** 显示加载状态的内容控件id */
    protected abstract int getContentResId();

    /** 刷新控件id */
    public abstract int getRefreshId();

    /**
     * Called once from onViewCreated, right after initView, so mViewModel and refreshHelper are
     * already set.
     */
    protected abstract void dataObserver();

    /**
     * Called last in onViewCreated, when the prompt is already showing the loading text.
     */
    protected abstract void getRemoteData();

    /** 点击出错、无数据的提示后重新加载 */
    protected void onStateRefresh() {
        // This only switches the prompt to loading, which also blocks further taps. An override
        // that calls it and then requests again keeps the prompt up until loadState changes.
        showState(AbsRepository.STATE_LOADING);
    }

    /** 下拉刷新 */
    public void onRefresh(boolean isReset) {
    }

    /** 上拉加载：列表页处理，这里只收起 */
    protected void onLoadMoreRequested() {
        // This base has no list to extend, so it only stops the load-more footer.
        // BaseModelListFragment replaces this behaviour.
        refreshHelper.loadMoreComplete();
    }
}
