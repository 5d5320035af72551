/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served by the registry here). Checks go
 * through ContextCompat.checkSelfPermission (POST_NOTIFICATIONS below Android 13 through
 * NotificationManagerCompat.areNotificationsEnabled); requests through the Fragment's
 * requestPermissions, which ends in ActivityCompat.requestPermissions. request() calls onGranted(all, true) at
 * once when everything is granted; otherwise it adds a headless Fragment to the activity that
 * asks the platform for the missing permissions and, when the activity receives the result,
 * calls onDenied(denied, doNotAskAgain) and then, if some were granted, onGranted(granted,
 * false), and removes itself. doNotAskAgain is true when a denied permission needs no rationale.
 * startPermissionActivity opens the app's system settings page. Requests need a FragmentActivity.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permissions.addAll(Arrays.asList(group));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (all.isEmpty()) throw new IllegalArgumentException("The requested permission cannot be empty");
        if (isGranted(activity, all)) {
            callback.onGranted(all, true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalStateException("XXPermissions stand-in needs a FragmentActivity");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = all;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isGranted(context, Arrays.asList(group))) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!check(context, name)) return false;
        }
        return true;
    }

    private static boolean check(Context context, String name) {
        if (Permission.POST_NOTIFICATIONS.equals(name) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Asks for the permissions once it is attached and reports the answer the activity receives. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5150;
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, names, grantResults);
            if (requestCode != REQUEST_CODE || callback == null) return;
            Activity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> answered = Arrays.asList(names);
            for (String name : permissions) {
                int i = answered.indexOf(name);
                boolean ok = i >= 0 && i < grantResults.length
                        ? grantResults[i] == PackageManager.PERMISSION_GRANTED : check(activity, name);
                (ok ? granted : denied).add(name);
            }
            OnPermissionCallback cb = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                cb.onGranted(granted, true);
                return;
            }
            boolean doNotAskAgain = false;
            for (String name : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) doNotAskAgain = true;
            }
            cb.onDenied(denied, doNotAskAgain);
            if (!granted.isEmpty()) cb.onGranted(granted, false);
        }
    }
}
