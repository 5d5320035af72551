/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served by the registry here): the result
 * of a request. onGranted gets the granted permissions and whether all requested ones are;
 * onDenied gets the denied ones and whether any of them may not be asked for again.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
