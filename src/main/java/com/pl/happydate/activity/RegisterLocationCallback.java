/*
 * Runs after the location permission request. When permission is granted, it reverse-geocodes the
 * last known location, stores the country and admin area in Global, and shows both on the
 * registration screen. A denial is only logged.
 */
package com.pl.happydate.activity;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

class RegisterLocationCallback implements PermissionUtils.SimpleCallback {
    final RegisterActivity activity;

    RegisterLocationCallback(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onGranted() {
        Log.d("RegisterActivity", "onGranted: ");
        // A null location skips the lookup entirely, leaving Global and both labels as they were.
        Location location = CommonUtils.getLastLocation(this.activity);
        if (location != null) {
            List list;
            // The English locale makes the admin-area name come back in English, and at most one
            // result is requested.
            Geocoder geocoder = new Geocoder(this.activity, Locale.ENGLISH);
            try {
                list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list.size() <= 0) {
                    Log.i("RegisterActivity", "get location fail!");
                }
                Address address = (Address) list.get(0);
                // Global's country name receives the address's country code, so the Country label
                // shows that code.
                Global.setCountryName(address.getCountryCode());
                Global.setStateName(address.getAdminArea());
                this.activity.mTextviewLocation.setText("Country:" + Global.getCountryName());
                this.activity.mTextViewState.setText("StateName:" + Global.getStateName());
                Log.d("RegisterActivity", "onGranted: address.getCountryCode()-->" + address.getCountryCode() + "----->" + address.getAdminArea());
                Log.d("RegisterActivity", "1111getLocation: country name is ---->" + Global.getCountryName() + "-------->" + Global.getStateName());
                LocationManager locationManager = (LocationManager) this.activity.getSystemService("location");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDenied() {
        Log.d("RegisterActivity", "onDenied: ");
    }
}
