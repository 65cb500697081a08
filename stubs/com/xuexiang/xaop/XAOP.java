// Stand-in for XAOP: it keeps the permission-denied listener and weaves no aspects.
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xaop.util.PermissionUtils;

public class XAOP {
    private static PermissionUtils.OnPermissionDeniedListener sOnPermissionDeniedListener;

    /**
     * The body is empty here, while the library's init stores the application context for its
     * aspects.
     */
    public static void init(Application application) {
    }

    public static void debug(boolean isDebug) {
    }

    public static void setPriority(int priority) {
    }

    public static void setOnPermissionDeniedListener(PermissionUtils.OnPermissionDeniedListener listener) {
        sOnPermissionDeniedListener = listener;
    }

    public static PermissionUtils.OnPermissionDeniedListener getOnPermissionDeniedListener() {
        return sOnPermissionDeniedListener;
    }
}
