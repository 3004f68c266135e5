/*
 * Lazily created singleton whose methods are implemented in the native library native-lib, which
 * the static block loads when the class is first initialized.
 */
package com.pl.happydate.utils;

public class CFunction {

    static {
        System.loadLibrary("native-lib");
    }

    public static CFunction instance;

    public static CFunction getInstance() {
        if(null == instance) {
            instance = new CFunction();
        }
        return instance;
    }

    public native String stringFromJNI();

    public native int intFromJNI();

    public native void init(String s);

    public native String getConstValue(String key);
}
