package com.lannofen.wann.xumutangservices.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.a863.core.T_MVVM.base.AbsViewModel;
import com.lannofen.wann.xumutangservices.ui.data.repository.IllnessMaterialsRepository;

/**
 * Passes the user id and language to the repository. The method returns nothing, so any result has
 * to come from the repository.
 */
public class IllnessMaterialsVM extends AbsViewModel<IllnessMaterialsRepository> {
    public IllnessMaterialsVM(@NonNull Application application) {
        super(application);
    }

    public void loadIllnessMaterials(String userId, String language) {
        mRepository.loadIllnessMaterials(userId, language);
    }

}
