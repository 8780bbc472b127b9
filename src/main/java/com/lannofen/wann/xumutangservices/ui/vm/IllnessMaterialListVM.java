package com.lannofen.wann.xumutangservices.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.a863.core.T_MVVM.base.AbsViewModel;
import com.lannofen.wann.xumutangservices.ui.data.repository.IllnessMaterialListRepository;

/**
 * Passes the user id, page and type to the repository unchanged as strings. Nothing is returned
 * here.
 */
public class IllnessMaterialListVM extends AbsViewModel<IllnessMaterialListRepository> {
    public IllnessMaterialListVM(@NonNull Application application) {
        super(application);
    }

    public void loadIllnessMaterialList(String userId, String page, String type){
        mRepository.loadIllnessMaterialList(userId,page,type);
    }

}
