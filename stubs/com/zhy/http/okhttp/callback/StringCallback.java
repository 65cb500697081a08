// Stand-in for okhttputils' StringCallback: a 2xx body goes to onResponse, a failure or any other status to onError.
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class StringCallback implements Callback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    @Override
    public void onFailure(Call call, IOException e) {
        onError(call, e, 0);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        if (response.isSuccessful()) {
            onResponse(body, 0);
        } else {
            onError(call, new IOException("HTTP " + response.code()), 0);
        }
    }
}
