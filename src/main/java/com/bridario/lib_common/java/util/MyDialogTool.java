/*
 * Wraps AlertDialog.Builder so that a caller passes the message, both button labels and one
 * DialogCallBack, and then hears which button was pressed.
 */
package com.bridario.lib_common.java.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * A two-button message dialog whose buttons report to a DialogCallBack.
 */
public class MyDialogTool {

    public interface DialogCallBack {
        void setOnConfrimListener();

        void setOnCancelListener();
    }

    public static void showCustomDialog(Activity activity, String message, String confirm, String cancel, DialogCallBack callBack) {
        // The dialog is not cancelable, so back or a tap outside cannot dismiss it without one of
        // the two callbacks firing.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm, (dialog, which) -> callBack.setOnConfrimListener())
                .setNegativeButton(cancel, (dialog, which) -> callBack.setOnCancelListener())
                .show();
    }
}
