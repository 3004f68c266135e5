/*
 * LabelsView text provider for RegisterImpressionsActivity. For each label position the view
 * passes the matching UserImpressionBean, and the provider returns that bean's name as the label
 * text.
 */
package com.pl.happydate.activity;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.pl.happydate.model.ImpressionBean;

/**
 * Gives each impression label its name as text.
 */
class LabelsClickListener implements LabelsView.LabelTextProvider<ImpressionBean.UserImpressionBean> {
    final RegisterImpressionsActivity activity;

    LabelsClickListener(RegisterImpressionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, ImpressionBean.UserImpressionBean data) {
        return data.name;
    }
}
