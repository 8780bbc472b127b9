/*
 * Supplies DelegateAdapter builders that map a response item class to the adapter that draws it,
 * one builder per list.
 */
package com.lannofen.wann.xumutangservices.mvvm.util;

import android.content.Context;

import com.a863.core.T_MVVM.adapter.DelegateAdapter;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialListResponse;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.PastCasesResponse;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.adapter.IllnessMaterialListAdapter;
import com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials.adapter.PastCasesAdapter;

/**
 * 列表适配器：数据类型和条目的对应
 */
public class AdapterPool {

    /**
     * The pool holds no state, so every instance returns equivalent builders.
     */
    public static AdapterPool newInstance() {
        return new AdapterPool();
    }

    //病历材料
    public DelegateAdapter.Builder getIllnessMaterialListAdapter(Context context) {
        // The builder is returned unbuilt so the caller can bind more types before building. A new
        // item adapter is created on every call.
        return new DelegateAdapter.Builder()
                .bind(IllnessMaterialListResponse.AdvisoryListDTO.class, new IllnessMaterialListAdapter(context));
    }

    //以往病历
    public DelegateAdapter.Builder getPastCasesAdapter(Context context) {
        return new DelegateAdapter.Builder()
                .bind(PastCasesResponse.RecordListBean.class, new PastCasesAdapter(context));
    }
}
