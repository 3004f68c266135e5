/*
 * Reacts to label selection on the impressions registration screen. After every change it enables
 * or disables the activity's next button by the number of selected labels, then logs the changed
 * label.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.pl.happydate.model.ImpressionBean;

class RegisterImpressionsSelectListener implements LabelsView.OnLabelSelectChangeListener {
  final RegisterImpressionsActivity activity;

  RegisterImpressionsSelectListener(RegisterImpressionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
    // This is checked again on every change, so deselecting the last label disables the button.
    if (activity.mlabelListView.getSelectLabelDatas().size() > 0) {
      activity.enableNextButton();
    } else {
      activity.disableNextButton();
    }
    // The cast assumes every label's data is a UserImpressionBean; any other data throws
    // ClassCastException.
    ImpressionBean.UserImpressionBean bean = (ImpressionBean.UserImpressionBean) data;
    Log.d("ImpressionsActivity", "onLabelSelectChange: --->" + label.getText().toString() + "----->" + bean.name + "----->" + bean.id + "---->" + position);
  }
}
