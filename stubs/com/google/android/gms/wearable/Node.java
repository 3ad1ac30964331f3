/*
 * Stand-in for Google Play services' Node: a watch paired with this phone.
 */
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
