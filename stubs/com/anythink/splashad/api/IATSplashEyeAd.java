// Stand-in for the AnyThink ad SDK, which can't be had here: a splash ad that stays on as a small view.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
