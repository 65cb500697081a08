// Stand-in for the pushq library: start() sends each provider's registration to the pushq.url setting.
package tw.com.velrotro.android.pushq.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.com.velrotro.android.pushq.pushy.PushyController;

public class PushqManager {
    private static final PushqManager sInstance = new PushqManager();
    private Builder mBuilder;
    private String mDeviceType;
    private IRegister mRegister;

    public static PushqManager getInstance() {
        return sInstance;
    }

    public PushqManager init(Context context, Builder builder) {
        mBuilder = builder;
        return this;
    }

    public PushqManager setDeviceType(Activity activity) {
        mDeviceType = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
        return this;
    }

    public PushqManager setRegister(IRegister register) {
        mRegister = register;
        return this;
    }

    public void start() {
        String url = System.getProperty("pushq.url");
        for (PushyController provider : mBuilder.mProviders) {
            Map<String, String> map = new HashMap<>(provider);
            map.put("id", mBuilder.mId);
            map.put("deviceType", mDeviceType);
            mRegister.send(url, Uri.parse(url).getPath(), map);
        }
    }

    public interface IRegister {
        void send(String url, String path, Map<String, String> map);
    }

    public static class Builder {
        private final String mId;
        private final List<PushyController> mProviders = new ArrayList<>();

        public Builder(String id) {
            mId = id;
        }

        public Builder addPushProvider(PushyController provider) {
            mProviders.add(provider);
            return this;
        }
    }
}
