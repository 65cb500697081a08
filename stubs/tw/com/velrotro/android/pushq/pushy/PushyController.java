// Stand-in for the Pushy push service: its registration entries, with a device token made on the device, not by Pushy's servers.
package tw.com.velrotro.android.pushq.pushy;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

public class PushyController extends HashMap<String, String> {
    public PushyController(Context context, String[] topics) {
        put("provider", "PUSHY");
        put("token", UUID.randomUUID().toString());
        put("topics", TextUtils.join(",", topics));
    }
}
