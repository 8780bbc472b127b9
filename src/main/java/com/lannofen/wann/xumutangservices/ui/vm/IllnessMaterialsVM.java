package com.lannofen.wann.xumutangservices.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.a863.core.T_MVVM.base.AbsViewModel;
import com.lannofen.wann.xumutangservices.ui.data.repository.IllnessMaterialsRepository;

/**
 * Passes the doctor's id and the patient's id to the repository. The method returns nothing, so
 * any result has to come from the repository.
 */
public class IllnessMaterialsVM extends AbsViewModel<IllnessMaterialsRepository> {
    public IllnessMaterialsVM(@NonNull Application application) {
        super(application);
    }

    public void loadIllnessMaterials(String doctorUserId, String userId) {
        mRepository.loadIllnessMaterials(doctorUserId, userId);
    }

}
