// Stand-in for TedPermission (com.gun0912.tedpermission): the result of TedPermission.check.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
