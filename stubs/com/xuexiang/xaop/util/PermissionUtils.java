// Stand-in for XAOP's PermissionUtils: the listener that its permission aspect calls.
package com.xuexiang.xaop.util;

import java.util.List;

public class PermissionUtils {
    public interface OnPermissionDeniedListener {
        void onDenied(List<String> permissionsDenied);
    }
}
