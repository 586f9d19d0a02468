// Stand-in for the AnyThink ad SDK, which can't be had here: a download that an ad asks to confirm.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
