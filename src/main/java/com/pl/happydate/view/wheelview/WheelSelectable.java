package com.pl.happydate.view.wheelview;

/**
 * Marks a dialog that lets the user pick a value on a MyWheelView.
 */
public interface WheelSelectable {
}
