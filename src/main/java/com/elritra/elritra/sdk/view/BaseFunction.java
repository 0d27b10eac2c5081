/*
 * Keeps at most one dialog: showing one first dismisses any earlier one, and hiding twice does
 * nothing more because the field is cleared after dismiss. The overload that takes a context does
 * not use it.
 */
package com.elritra.elritra.sdk.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides one progress dialog.
 */
public class BaseFunction {
    private ProgressDialog progressDialog;

    public void showProgressDialog(Context context, String msg) {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(context, null, msg);
    }

    public void hideProgressDialog(Context context) {
        hideProgressDialog();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
