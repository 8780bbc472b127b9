/*
 * Fetches the illness materials record of one user for a doctor in a single unpaged request,
 * scheduled through RxSchedulers.io_main. It posts the response, or null on failure or no network,
 * on LiveBus under EVENT_KEY_ILLNESS_MATERIALS, tagged "IllnessMaterialsFragment".
 */
package com.lannofen.wann.xumutangservices.ui.data.repository;

import android.util.Log;

import com.a863.core.T_MVVM.http.rx.RxSchedulers;
import com.lannofen.wann.xumutangservices.mvvm.network.rx.RxSubscriber;
import com.lannofen.wann.xumutangservices.mvvm.retrofit.HttpHelper;
import com.lannofen.wann.xumutangservices.mvvm.util.StringUtil;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.data.BaseRepository;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialsResponse;

public class IllnessMaterialsRepository extends BaseRepository {
    public static String EVENT_KEY_ILLNESS_MATERIALS;

    /**
     * Each new instance replaces the shared static key with a new value from
     * StringUtil.getEventKey, so observers need the key from the latest instance.
     */
    public IllnessMaterialsRepository() {
        EVENT_KEY_ILLNESS_MATERIALS = StringUtil.getEventKey();
    }

    /**
     * There is no paging, so every outcome posts a state after the data: STATE_NO_NETWORK,
     * STATE_ERROR, STATE_EMPTY or STATE_SUCCESS.
     */
    public void loadIllnessMaterials(String doctorUserId, String userId){
        addDisposable(HttpHelper.getDefault(1)
                .loadIllnessMaterials(doctorUserId, userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<IllnessMaterialsResponse>() {
                    @Override
                    protected void onNoNetWork() {
                        postData(EVENT_KEY_ILLNESS_MATERIALS, "IllnessMaterialsFragment",null);
                        postState(STATE_NO_NETWORK);
                    }

                    @Override
                    public void onSuccess(IllnessMaterialsResponse data) {
                        Log.d("dadsadasdas","0");
                        postData(EVENT_KEY_ILLNESS_MATERIALS, "IllnessMaterialsFragment",data);
                        // Emptiness is judged only by info_id inside getRMap, so a response with
                        // other fields filled but no info_id still posts STATE_EMPTY. getRMap must
                        // not be null.
                        if (DataUtil.isEmpty(data.getRMap().getInfo_id())) postState(STATE_EMPTY);
                        else postState(STATE_SUCCESS);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        postData(EVENT_KEY_ILLNESS_MATERIALS, "IllnessMaterialsFragment",null);
                        postState(STATE_ERROR);
                    }
                }));
    }
}
