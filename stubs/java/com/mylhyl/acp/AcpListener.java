package com.mylhyl.acp;

import java.util.List;

/**
 * Stand-in for AcpListener of Acp (com.mylhyl:acp), written from its callers in this app.
 */
public interface AcpListener {
    /** Every requested permission is granted. */
    void onGranted();

    /** The permissions that were refused. */
    void onDenied(List<String> permissions);
}
