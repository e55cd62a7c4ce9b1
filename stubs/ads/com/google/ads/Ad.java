// Stand-in for the ad SDK (com.google.ads), which no registry serves: an ad that AdListener hears of.
package com.google.ads;

public interface Ad {
}
