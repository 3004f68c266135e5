/*
 * Text option with a selection flag that is false when constructed.
 */
package com.pl.happydate.model;

public class SelectedBean extends BaseBean {
    public String content;
    public boolean isSelected = false;

    public SelectedBean(String content) {
        this.content = content;
    }
}
