/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, package com.hjq.permissions),
 * which no registry here serves: the result callback of a permission request.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param allGranted  true when every requested permission was granted
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the denied permissions
     * @param doNotAskAgain true when the system will not ask again (denied for good)
     */
    void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain);
}
