/*
 * Gives the update engine both its network call and its answer parser. asyncPost sends the params
 * as a form POST and passes the raw body or the error to the engine's callback. parseJson reads
 * only versionCode and reports an update when that number is above the installed build's.
 */
package com.velrotro.gpms365.core.version;

import com.velrotro.gpms365.BuildConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class AppVersionUpdateService implements IUpdateHttpService, IUpdateParser {
    @Override
    public void asyncPost(String url, Map<String, Object> params, final Callback callBack) {
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onSuccess(response);
            }
        });
    }

    @Override
    public UpdateEntity parseJson(String json) {
        // A malformed body or a missing versionCode throws here, because get returns null for an
        // absent key. For example, 10 against build 9 gives true, and 9 gives false.
        int versionCode = new Gson().fromJson(json, JsonObject.class).get("versionCode").getAsInt();
        return new UpdateEntity().setHasUpdate(versionCode > BuildConfig.VERSION_CODE);
    }
}
