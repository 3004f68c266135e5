/*
 * Supplies fragments to MainActivity's pager. The page count is the size of the static
 * MainActivity.fragmentClasses list, and each page's fragment is built by reflection from the
 * class stored at that position.
 */
package com.pl.happydate.activity;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class MainPagerAdapter extends FragmentPagerAdapter {
  final MainActivity activity;

  MainPagerAdapter(MainActivity activity, FragmentManager manager) {
    super(manager);
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return MainActivity.fragmentClasses.size();
  }

  @Override
  public Fragment getItem(int position) {
    Class<?> clazz;
    Fragment fragment;
    clazz = (Class<?>) MainActivity.fragmentClasses.get(position);
    fragment = null;
    if (clazz != null) {
      try {
        // This needs a public no-argument constructor; any failure is printed and leaves fragment
        // null.
        fragment = (Fragment) clazz.getConstructor().newInstance();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Falls back to an empty fragment when no instance could be created
    if (fragment == null) return new Fragment();
    return fragment;
  }
}
