/*
 * Gathers device and app details once into a singleton that is sent as JSON through Gson. The
 * field initializers read the build, package and Android id values first. The constructor body
 * then adds the app version, language, timezone, network type and the debug flag.
 */
package com.pl.happydate.model;

import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.pl.happydate.state.Global;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.utils.CommonUtils;

import java.util.TimeZone;

/**
 * 初始	{
 * "os": "Android",
 * "os_ver": "5.0",
 * "brand":"xiaomi",
 * "model": "xxx",
 * "package_ver":"1.xx",
 * "package_name":"com.happydate",
 * "connection_type":"Wifi",
 * "gaid": "string" //如果有gaid,就传，没有就不传
 * "device_id": "string" //如果是安卓设备，就传xxx，不是的话就不传
 * "idfa":"string", //如果是IOS 设备，就传xxx，不是的话就不传
 * "limit_ad_tracking":"string", //追踪广告的，用户设置，如果设置了，那就传true，没给就传false，不需要的话不传
 * "idfv":"string", //如果是IOS 设备，就传xxx，不是的话就不传
 * "sdk_ver":"string" //sdk的版本信息，不需要就不传。
 * "timezone": "CST",
 * "language": "string",
 * }
 */
public class DeviceObject extends BaseBean {

	private static DeviceObject instance;
	public static BaseActivity mActivity;
	public String os = "Android";
	public String os_ver = Build.VERSION.RELEASE;
	public String brand = Build.BRAND;
	public String model = Build.MODEL;
	public String package_name = BaseApplication.getInstance().getPackageName();
	public String package_ver;
	public String device_id = Settings.System.getString(CommonUtils.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	public String timezone;
	public String language;
	public String connection_type;
	public boolean isTestUser;

	public String sdk_ver;
	public String gaid ;
	public String idfa ;
	public String idfv;
	public String limit_ad_tracking;


	private DeviceObject() {

		try {
			// Relies on package_name, which its field initializer has already set; if the lookup
			// fails, package_ver stays null.
			this.package_ver = BaseApplication.getInstance().getPackageManager().getPackageInfo(package_name, 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		language = BaseApplication.getInstance().getResources().getConfiguration().locale.getLanguage();
		// Short standard-time name of the default zone, such as CST.
		timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

		NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
		// The network type is read once at creation; a type not listed here leaves connection_type
		// null.
		switch (type) {
			case NETWORK_WIFI:
				connection_type = "Wifi";
				break;
			case NETWORK_2G:
				connection_type = "2G";
				break;
			case NETWORK_3G:
				connection_type = "3G";
				break;
			case NETWORK_4G:
				connection_type = "4G";
				break;
			case NETWORK_UNKNOWN:
				connection_type = "UnKnown";
				break;
			case NETWORK_NO:
				connection_type = "No";
				break;

		}
		// Debug builds mark the device as a test user.
		if (AppUtils.isAppDebug()) {
			isTestUser = true;
		}
	}

	public static DeviceObject getInstance() {

		if (instance == null) {
			synchronized (DeviceObject.class) {
				// The second check inside the lock stops a thread that waited on it from building
				// another instance.
				if (instance == null) {
					instance = new DeviceObject();
				}
			}
		}
		return instance;
	}

	@Override
	public String toJsonString() {
		return Global.gson.toJson(this);
	}

}
