/*
 * Resets static flags kept in Global.
 */
package com.pl.happydate.utils;

import com.pl.happydate.state.Global;

public class UserStateUtils {

    /**
     * Forgets the new-user flags a login set, so the next account starts without them.
     */
    public static void clear() {
        // Only these two fields are reset. All other Global fields keep their values.
        Global.isPaypalEnabled = false;
        Global.isFirstLaunch = false;
    }
}
