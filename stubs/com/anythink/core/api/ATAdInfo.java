// Stand-in for the AnyThink ad SDK, which can't be had here: the ad a callback is about.
package com.anythink.core.api;

public class ATAdInfo {
}
