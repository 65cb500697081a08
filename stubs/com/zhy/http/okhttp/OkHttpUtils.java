// Stand-in for okhttputils: form POSTs on OkHttp, answered on OkHttp's thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
    private static OkHttpClient sOkHttpClient;

    public static void initClient(OkHttpClient okHttpClient) {
        sOkHttpClient = okHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private final FormBody.Builder mForm = new FormBody.Builder();
        private String mUrl;

        public PostFormBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public PostFormBuilder params(Map<String, ?> params) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                mForm.add(param.getKey(), String.valueOf(param.getValue()));
            }
            return this;
        }

        public PostFormBuilder build() {
            return this;
        }

        public void execute(StringCallback callback) {
            // sOkHttpClient is null here unless initClient ran first, whereas okhttputils falls
            // back to a default client.
            sOkHttpClient.newCall(new Request.Builder().url(mUrl).post(mForm.build()).build()).enqueue(callback);
        }
    }
}
