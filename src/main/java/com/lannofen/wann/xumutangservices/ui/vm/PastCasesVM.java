package com.lannofen.wann.xumutangservices.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.a863.core.T_MVVM.base.AbsViewModel;
import com.lannofen.wann.xumutangservices.ui.data.repository.PastCasesRepository;

/**
 * Passes the user id and the page, as a string, straight to the repository. Nothing is returned.
 */
public class PastCasesVM extends AbsViewModel<PastCasesRepository> {
    public PastCasesVM(@NonNull Application application) {
        super(application);
    }

    public void loadPastCases(String userId, String page){
        mRepository.loadPastCases(userId,page);
    }

}
