/*
 * Requests one page of illness material items for a doctor and a user, scheduled through
 * RxSchedulers.io_main. It posts the response on LiveBus under EVENT_KEY_ILLNESS_MATERIAL_LIST,
 * tagged "IllnessMaterialListFragment". A failure or no network posts null data instead. Page
 * states for failures are posted only for the first page, where begin is "0".
 */
package com.lannofen.wann.xumutangservices.ui.data.repository;

import com.a863.core.T_MVVM.http.rx.RxSchedulers;
import com.lannofen.wann.xumutangservices.mvvm.network.rx.RxSubscriber;
import com.lannofen.wann.xumutangservices.mvvm.retrofit.HttpHelper;
import com.lannofen.wann.xumutangservices.mvvm.util.StringUtil;
import com.lannofen.wann.xumutangservices.ui.data.BaseRepository;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialListResponse;

public class IllnessMaterialListRepository extends BaseRepository {
    public static String EVENT_KEY_ILLNESS_MATERIAL_LIST;

    /**
     * Each new instance overwrites the shared static key with a new value from
     * StringUtil.getEventKey, so observers must read the key after the latest construction.
     */
    public IllnessMaterialListRepository() {
        EVENT_KEY_ILLNESS_MATERIAL_LIST = StringUtil.getEventKey();
    }

    /**
     * begin is compared as text with "0" inside every callback, so a null begin throws there.
     */
    public void loadIllnessMaterialList(String doctorUserId, String userId, String begin){
        addDisposable(HttpHelper.getDefault(1)
                .loadIllnessMaterialList(doctorUserId, userId, begin)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<IllnessMaterialListResponse>() {
                    @Override
                    protected void onNoNetWork() {
                        postData(EVENT_KEY_ILLNESS_MATERIAL_LIST, "IllnessMaterialListFragment",null);
                        // On later pages no state is posted, which leaves the current page state
                        // as it is.
                        if (begin.equals("0")) postState(STATE_NO_NETWORK);
                    }

                    @Override
                    public void onSuccess(IllnessMaterialListResponse data) {
                        postData(EVENT_KEY_ILLNESS_MATERIAL_LIST, "IllnessMaterialListFragment",data);
                        // STATE_EMPTY is posted only for an empty first page. Every other
                        // successful load, including an empty later page, posts STATE_SUCCESS.
                        // getAdvisoryList must not be null.
                        if (begin.equals("0") && data.getAdvisoryList().size() == 0) postState(STATE_EMPTY);
                        else postState(STATE_SUCCESS);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        postData(EVENT_KEY_ILLNESS_MATERIAL_LIST, "IllnessMaterialListFragment",null);
                        if (begin.equals("0")) postState(STATE_ERROR);
                    }
                }));
    }
}
