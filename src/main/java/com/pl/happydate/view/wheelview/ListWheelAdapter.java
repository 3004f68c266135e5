/*
 * Serves a wheel straight from the list it was given, kept by reference, so later changes to the
 * list show on the wheel's next draw.
 */
package com.pl.happydate.view.wheelview;

import java.util.List;

/**
 * Wheel adapter over a list of texts.
 */
public class ListWheelAdapter implements WheelAdapter {
    private final List<String> items;

    public ListWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItemText(int index) {
        // List.get throws for an index out of range; MyWheelView checks the range before asking.
        return items.get(index);
    }
}
