// Stand-in for the Facebook Audience Network SDK, which no registry serves: it never loads an ad,
// so every screen takes its no-ad branch.
package com.facebook.ads;

public interface Ad {
}
