/*
 * A horizontal layout that wraps a ViewFlipper cycling through one centered text line per string
 * with slide-in and slide-out animations. The flipper starts at construction, before any text
 * exists, and setTexts later fills it; every line shares one click listener. release stops and
 * empties the flipper, after which setTexts adds nothing.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pl.hichatting.R;

import java.util.ArrayList;

/**
 * text slider
 */

public class SliderTextView extends LinearLayout {

    private Context context;
    private View rootView;
    private ViewFlipper flipper;
    /**
     * Stored by setTexts along with texts; addTextViews works from its arguments instead.
     */
    private ClickAction clickListener;

    public void setTexts(ArrayList<String> texts, ClickAction clickListener) {
        this.texts = texts;
        this.clickListener = clickListener;
        addTextViews(texts,clickListener);
    }

    private ArrayList<String> texts;



    public SliderTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SliderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflating with a null parent drops the layout's own root params, so explicit
        // match-parent, wrap-content params are given when adding it.
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_chat_slider_textview_layout, null);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(rootView, params);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewFlipper);
        //set the animation
        flipper.setInAnimation(AnimationUtils.loadAnimation(context,
                R.anim.chatactivity_slide_in_bottom));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(context,
                R.anim.chatactivity_slide_out_top));
        // Flipping starts here, so lines added later join the cycle without another start call.
        flipper.startFlipping();
    }


    public void release() {
        if (rootView != null) {
            if (flipper != null) {
                flipper.stopFlipping();
                // Nulling flipper makes later addTextViews calls return early, so a released view
                // takes no new lines.
                flipper.removeAllViews();
                flipper = null;
            }
            rootView = null;
        }
    }

    /**
     * add one text view per text to the flipper
     */
    public void addTextViews(ArrayList<String> texts, ClickAction clickAction) {
        // A null or empty list returns before removeAllViews, so the lines already shown stay in
        // place.
        if (texts == null || texts.size() == 0 || flipper == null) {
            return;
        }
        // Replaces rather than appends: three texts after five earlier ones leave exactly three
        // children.
        flipper.removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(texts.get(i));
            textView.setGravity(Gravity.CENTER);
            // ClickAction is passed as a View.OnClickListener, so the same handler gets every
            // line's click, with the clicked TextView as its view.
            textView.setOnClickListener(clickAction);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            flipper.addView(textView, lp);

        }
    }


}
