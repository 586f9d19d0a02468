// Stand-in for the AnyThink ad SDK, which can't be had here: why a load failed.
package com.anythink.core.api;

public class AdError {
    private final String reason;

    public AdError(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
