package com.pl.happydate.base;

/**
 * Empty class with a package-private constructor and no members.
 */
class BaseMarker {
    BaseMarker() {
    }
}
