// Stand-in for the Appnext SDK, which no registry here serves.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
