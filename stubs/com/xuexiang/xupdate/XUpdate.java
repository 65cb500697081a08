// Stand-in for XUpdate, the update engine: it keeps the request params and installs nothing.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();
    private final Map<String, Object> mParams = new TreeMap<>();

    public static XUpdate get() {
        return sInstance;
    }

    public XUpdate debug(boolean isDebug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    /**
     * This stub drops the service, and setIUpdateParser drops the parser, whereas XUpdate keeps
     * both and uses them for its checks.
     */
    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser updateParser) {
        return this;
    }

    public void init(Application application) {
    }
}
