/*
 * Routes clicks on rl_write, rl_vip and tv_getMoney to VIPCenterActivity.OnClick through
 * debouncing listeners, without filling any view fields. unbind removes the three listeners and
 * may run only once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class VIPCenterActivity_ViewBinding implements Unbinder {
  private VIPCenterActivity target;

  /**
   * Each view reference is kept only so unbind can detach its listener.
   */
  private View viewWrite;

  private View viewVip;

  private View viewGetMoney;

  public VIPCenterActivity_ViewBinding(final VIPCenterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if rl_write is missing from source.
    view = Utils.findRequiredView(source, R.id.rl_write, "method 'OnClick'");
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'OnClick'");
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getMoney, "method 'OnClick'");
    viewGetMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VIPCenterActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewGetMoney.setOnClickListener(null);
    viewGetMoney = null;
  }
}
