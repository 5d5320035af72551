/*
 * Stand-in for the Toaster library's ToastUtils (com.hjq.toast, not served by the registry here):
 * show(text) shows a short platform Toast with the application context, posted to the main thread.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.david.common.base.MvvmHelper;

public final class ToastUtils {

    private ToastUtils() {}

    public static void show(CharSequence text) {
        Application app = MvvmHelper.INSTANCE.getApp();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
