/*
 * Stand-in for the AnyThink ad SDK (not served by any registry here); see README "stubs/".
 * Ads load at once and show nothing: no network, no ad views.
 */
package com.anythink.core.api;

public class ATAdInfo {
    public String getNetworkName() {
        return "stub";
    }
}
