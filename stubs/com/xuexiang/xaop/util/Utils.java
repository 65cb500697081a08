// Stand-in for XAOP's Utils.
package com.xuexiang.xaop.util;

import android.text.TextUtils;

import java.util.List;

public class Utils {
    public static String listToString(List<?> list) {
        return TextUtils.join(",", list);
    }
}
