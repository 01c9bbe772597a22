// Stand-in for the Facebook Audience Network SDK (its served build loads its code from a dex at run time, which the JVM can't).
package com.facebook.ads;

public class AdError {
}
