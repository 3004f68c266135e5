/*
 * Handles a tap on a mail row: in edit mode it flips the row's checkbox, and otherwise it opens
 * the sender's member detail page with the mid as the "data" extra.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.model.MailBean;

class MailItemClickListener2 implements View.OnClickListener {
    final MailFragment.MailAdapter mailAdapter;
    final CheckBox checkBox;
    final MailBean.data mailData;

    MailItemClickListener2(MailFragment.MailAdapter mailAdapter, CheckBox checkBox, MailBean.data mailData) {
        this.mailAdapter = mailAdapter;
        this.checkBox = checkBox;
        this.mailData = mailData;
    }

    @Override
    public void onClick(View v) {
        // Edit mode takes priority, so while it is on a tap only toggles the checkbox and never
        // navigates. Outside edit mode, a row whose mid equals "1000000" opens nothing.
        if (mailAdapter.fragment.isEditMode) {
            checkBox.setChecked(!checkBox.isChecked());
        } else if (!"1000000".equals(mailData.mid)) {
            Intent intent = new Intent(mailAdapter.fragment.activity, MemberDetailActivity.class);
            intent.putExtra("data", mailData.mid);
            mailAdapter.fragment.startActivity(intent);
        }

    }
}
