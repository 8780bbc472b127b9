package com.lannofen.wann.xumutangservices.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.a863.core.T_MVVM.base.AbsViewModel;
import com.lannofen.wann.xumutangservices.ui.data.repository.IllnessMaterialListRepository;

/**
 * Passes the doctor's id, the patient's id and the row offset to the repository unchanged as
 * strings. Nothing is returned here.
 */
public class IllnessMaterialListVM extends AbsViewModel<IllnessMaterialListRepository> {
    public IllnessMaterialListVM(@NonNull Application application) {
        super(application);
    }

    public void loadIllnessMaterialList(String doctorUserId, String userId, String begin){
        mRepository.loadIllnessMaterialList(doctorUserId,userId,begin);
    }

}
