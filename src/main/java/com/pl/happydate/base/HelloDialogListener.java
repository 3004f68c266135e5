package com.pl.happydate.base;

import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.ConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Confirm handler for the hello dialog. It resets the open counter and stores today's date so the
 * dialog is not shown again today.
 */
class HelloDialogListener implements ConfirmDialog.ConfirmDialogListener {

    final BaseActivity activity;

    HelloDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialog p, int which) {
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), "randomCount", 0);
            Date dt = new Date();
            // Stored in the same yyyyMMdd form that showHelloDialogIfNeeded compares against, e.g.
            // "20240131".
            SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
            String str = sdf.format(dt);
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), "markDate", str);

    }
}
