package com.pl.happydate.view;

import android.view.View;

/**
 * Click on one of the texts of a SliderTextView.
 */
public interface ClickAction extends View.OnClickListener {
}
