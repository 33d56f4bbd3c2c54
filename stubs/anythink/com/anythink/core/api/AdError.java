/*
 * Stand-in for the AnyThink ad SDK (not served by any registry here); see README "stubs/".
 * Ads load at once and show nothing: no network, no ad views.
 */
package com.anythink.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
