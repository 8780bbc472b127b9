// Stand-in for the maker's core library class com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment.
package com.a863.core.appUpdateLibrary;

import android.app.DialogFragment;

/** Base of the update dialogs; the version to offer comes in the arguments under INTENT_KEY. */
public abstract class BaseUpdateDialogFragment extends DialogFragment {
    public static final String INTENT_KEY = "update_version_info";
}
