/*
 * Click listener whose only action is to dismiss the dialog it was given; MainActivity uses it for
 * the dialog's "no" button.
 */
package com.raltevo.aitranslator.translateapp;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
