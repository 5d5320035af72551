/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served by the registry here): the
 * permission names callers use.
 */
package com.hjq.permissions;

public final class Permission {
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private Permission() {
    }
}
