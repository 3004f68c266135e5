/*
 * MyWheelView uses the count to bound its current item and asks for texts only at indexes within
 * it.
 */
package com.pl.happydate.view.wheelview;

/**
 * Items shown by a MyWheelView.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItemText(int index);
}
