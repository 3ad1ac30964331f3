/*
 * Stand-in for Google Play services' Wearable API, the phone's link to its watches: neither Play
 * services nor a watch exists on these machines. It holds only what Main and RemoteActivityHelper call.
 */
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class Wearable {
    // One NodeClient, and so one set of paired watches, for each application.
    private static final Map<Context, NodeClient> NODE_CLIENTS = new WeakHashMap<>();

    public static synchronized NodeClient getNodeClient(Context context) {
        return NODE_CLIENTS.computeIfAbsent(context.getApplicationContext(), (app) -> new NodeClient());
    }
}
