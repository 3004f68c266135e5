/*
 * Cancels the shared ToastUtils toast and nulls it, so the next showToast builds a fresh one.
 */
package com.pl.happydate.utils;

final class ToastCancelTask implements Runnable {

    @Override
    public void run() {
        ToastUtils.toast.cancel();
        ToastUtils.toast = null;
    }
}
