// Stand-in for the AdMob SDK, which no registry serves: it never loads an ad, so every screen
// takes its no-ad branch.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
