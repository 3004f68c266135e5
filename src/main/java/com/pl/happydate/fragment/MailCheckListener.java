/*
 * Keeps the mail fragment's shared selectedIds list in step with one mail row's check box. The
 * row's mid is added when the box is checked and removed when it is unchecked. Each id is held at
 * most once.
 */
package com.pl.happydate.fragment;

import android.widget.CompoundButton;

import com.pl.happydate.model.MailBean;
import com.pl.happydate.utils.LocalLog;

class MailCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The mail entry this row's check box stands for; only its mid is used.
     */
    final MailBean.data item;

    final MailFragment.MailAdapter adapter;

    MailCheckListener(MailFragment.MailAdapter mailAdapter, MailBean.data data) {
        this.adapter = mailAdapter;
        this.item = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LocalLog.debug("setOnCheckedChangeListener()...");
        if (isChecked) {
            // The contains guard stops a repeated checked event from adding the same mid twice.
            if (this.adapter.mailFragment.selectedIds.contains(this.item.mid)) {
                return;
            }
            this.adapter.mailFragment.selectedIds.add(this.item.mid);
        } else {
            // Unchecking an id that is not in the list is a no-op, so remove runs only for ids
            // already present.
            if (!this.adapter.mailFragment.selectedIds.contains(this.item.mid)) {
                return;
            }
            this.adapter.mailFragment.selectedIds.remove(this.item.mid);
        }
    }
}
