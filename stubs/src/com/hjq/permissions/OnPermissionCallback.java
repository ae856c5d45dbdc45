// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry serves:
// the outcome of a request. onGranted gets the granted ones (all: nothing was denied), onDenied
// the denied ones (never: one of them was denied for good, so only the settings page can grant it).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
