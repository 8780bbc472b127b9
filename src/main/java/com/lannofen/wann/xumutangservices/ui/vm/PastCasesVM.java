package com.lannofen.wann.xumutangservices.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.a863.core.T_MVVM.base.AbsViewModel;
import com.lannofen.wann.xumutangservices.ui.data.repository.PastCasesRepository;

/**
 * Passes the patient's id and the row offset, as a string, straight to the repository.
 */
public class PastCasesVM extends AbsViewModel<PastCasesRepository> {
    public PastCasesVM(@NonNull Application application) {
        super(application);
    }

    public void loadPastCases(String userId, String begin){
        mRepository.loadPastCases(userId,begin);
    }

}
