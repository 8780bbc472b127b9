/*
 * Shows one patient's illness materials as a text passage and a three-column grid of image
 * thumbnails; tapping an image opens a full-screen browser over all of them. getRemoteData
 * requests the data with the user id and the bingrenId extra. The response arrives through the
 * event subscribed in dataObserver, which fills the text, appends image URLs to imageList and
 * refreshes the grid. The adapter, the observer and the image browser all use imageList, so
 * positions line up across them.
 */
package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.databinding.FragmentIllnessMaterialsBinding;
import com.lannofen.wann.xumutangservices.mvvm.base.BaseModelFragment;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.data.repository.IllnessMaterialsRepository;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialsResponse;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.adapter.IllnessMaterialsAdapter;
import com.lannofen.wann.xumutangservices.ui.vm.IllnessMaterialsVM;

import java.util.ArrayList;

public class IllnessMaterialsFragment extends BaseModelFragment<IllnessMaterialsVM, FragmentIllnessMaterialsBinding> {
    public static IllnessMaterialsFragment newInstance() {
        return new IllnessMaterialsFragment();
    }
    @Override
    protected int getContentResId() {
        return R.id.refreshLayout;
    }

    @Override
    public int getRefreshId() {
        return R.id.refreshLayout;
    }
    @Override
    protected int onCreate() {
        return R.layout.fragment_illness_materials;
    }

    /**
     * Positions here match grid positions, which the image browser relies on to open the tapped
     * picture.
     */
    ArrayList<String> imageList = new ArrayList<>();
    private IllnessMaterialsAdapter imageAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both pull gestures are turned off, so data is requested only through calls such as the
        // state refresh.
        refreshHelper.setEnableLoadMore(false);
        refreshHelper.setEnableRefresh(false);


        // With nested scrolling off, the grid does not scroll on its own inside its parent.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        // The adapter is given imageList, which the observer fills before calling
        // notifyDataSetChanged.
        imageAdapter=new IllnessMaterialsAdapter(activity,imageList);
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(imageAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the iv_img child open the browser, and any exception it throws is
                // caught and ignored.
                if (id == R.id.iv_img) {

                    try {
                        MNImageBrowser.showImageBrowser(activity, view, position, imageList);
                    } catch (Exception e) {

                    }

                }
            }
        });

    }

    @Override
    protected void dataObserver() {
        registerSubscriber(IllnessMaterialsRepository.EVENT_KEY_ILLNESS_MATERIALS, "IllnessMaterialsFragment",
                IllnessMaterialsResponse.class).observe(this, response -> {
                    Log.d("dadsadasdas","1");
                   refreshHelper.refreshComplete();
                   refreshHelper.loadMoreComplete();
                    // A null response or an empty map ends here and leaves the text and grid as
                    // they were.
                    if (response == null || DataUtil.isEmpty(response.getRMap())){
                        return;
                    }
                    if (!DataUtil.isEmpty(response.getRMap().getContent())){
                        dataBinding.tvContent.setText(response.getRMap().getContent());
                    }
                    // With no images the grid is hidden. Otherwise each URL is appended in order
                    // without clearing imageList, so a second response adds its URLs after the
                    // first.
                    if (DataUtil.isEmpty(response.getRMap().getImagesList())||response.getRMap().getImagesList().size()==0){
                        dataBinding.recyclerView.setVisibility(View.GONE);
                    }else{
                        for (int i = 0; i < response.getRMap().getImagesList().size(); i++) {
                            imageList.add(response.getRMap().getImagesList().get(i).getImages_url());
                        }
                        dataBinding.recyclerView.setVisibility(View.VISIBLE);
                        imageAdapter.notifyDataSetChanged();
                    }


        });
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadIllnessMaterials(
                UserUtil.getUser().getUserId() + "",
                activity.getIntent().getStringExtra("bingrenId") + "");
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Scrolls the grid back to its first item before requesting the data again.
        dataBinding.recyclerView.scrollToPosition(0);
        getRemoteData();
    }
    @Override
    public void onRefresh(boolean isReset) {
        super.onRefresh(isReset);
        getRemoteData();
    }


}
