/*
 * Requests one page of a user's past cases, starting at begin, scheduled through
 * RxSchedulers.io_main. It posts the response on LiveBus under EVENT_KEY_PAST_CASES, tagged
 * "PastCasesFragment", or null when the request fails or there is no network. Only the first page,
 * where begin is "0", posts a state on failure or no network, so an error while loading more
 * leaves the page state unchanged.
 */
package com.lannofen.wann.xumutangservices.ui.data.repository;

import com.a863.core.T_MVVM.http.rx.RxSchedulers;
import com.lannofen.wann.xumutangservices.mvvm.network.rx.RxSubscriber;
import com.lannofen.wann.xumutangservices.mvvm.retrofit.HttpHelper;
import com.lannofen.wann.xumutangservices.mvvm.util.StringUtil;
import com.lannofen.wann.xumutangservices.ui.data.BaseRepository;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.PastCasesResponse;

public class PastCasesRepository extends BaseRepository {
    public static String EVENT_KEY_PAST_CASES;

    /**
     * Each construction overwrites the static key with a new StringUtil.getEventKey value, so
     * observers must use the current one.
     */
    public PastCasesRepository() {
        EVENT_KEY_PAST_CASES = StringUtil.getEventKey();
    }

    /**
     * begin is compared with "0" as a string in each callback; a null value throws a
     * NullPointerException there.
     */
    public void loadPastCases(String userId, String begin){
        addDisposable(HttpHelper.getDefault(1)
                .loadPastCases(userId, begin)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<PastCasesResponse>() {
                    @Override
                    protected void onNoNetWork() {
                        postData(EVENT_KEY_PAST_CASES, "PastCasesFragment",null);
                        if (begin.equals("0")) postState(STATE_NO_NETWORK);
                    }

                    @Override
                    public void onSuccess(PastCasesResponse data) {
                        postData(EVENT_KEY_PAST_CASES, "PastCasesFragment",data);
                        // STATE_EMPTY is posted only for an empty first page, and STATE_SUCCESS otherwise.
                        // getRecordList must not be null.
                        if (begin.equals("0") && data.getRecordList().size() == 0) postState(STATE_EMPTY);
                        else postState(STATE_SUCCESS);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        postData(EVENT_KEY_PAST_CASES, "PastCasesFragment",null);
                        if (begin.equals("0")) postState(STATE_ERROR);
                    }
                }));
    }
}
