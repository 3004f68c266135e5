/*
 * Records one app session in memory and reports it. startActive stamps the first start, visitView
 * and exitView track which page is open and how it was left, sendCustomEvent appends named events,
 * and saveActive computes the stay, closes the open view and posts the JSON. The singleton's
 * ActiveObject holds the lists. The current view, the last event key and pending event start times
 * live in static fields shared by every call. toJsonString serializes the instance through Gson,
 * so the device and active fields go out together and the static fields are left out.
 */
package com.pl.happydate.model;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.hichatting.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A Active data bean
 */
public class ActiveBean extends BaseBean {
	private static final String TAG = "ActiveBean";
	private static ActiveBean instance;
	DeviceObject device = DeviceObject.getInstance();
	ActiveObject active = new ActiveObject();
	/**
	 * The view that is open now. visitView replaces it, while exitView and saveActive only fill in
	 * its exit and end_time. It is the same object stored in active.views, so those edits reach
	 * the saved record.
	 */
	private static ViewObject curViewObject;
	/**
	 * Key of the last event sent. sendCustomEvent drops a call whose key equals it, so the same
	 * event twice in a row is recorded once.
	 */
	private static String preMsgName = "";

	private ActiveBean() {
	}

	/**
	 * Start time in milliseconds for each event key. beginCustomEvent sets it, and sendCustomEvent
	 * resets it to 0 once it has used it.
	 */
	private static Map<String, Long> startActiveMap = new HashMap<String, Long>();


	/**
	 * Turns a comma-separated list of 1-based indexes into the matching entries of a string array,
	 * joined by ", ". Empty pieces and indexes outside the array are skipped, so "2,,9" against a
	 * four-entry array gives just entry 2. A piece that is not a number makes Integer.valueOf
	 * throw, which setUserData catches.
	 */
	private String getDescribeString(String stringIndex, int arrayId) {
		String resultText = "";
		String[] interestStrings = CommonUtils.getAppContext().getResources().getStringArray(arrayId);
		if (interestStrings == null)
			return "";

		String[] splitStrings = stringIndex.split(",");
		for (int i = 0; i < splitStrings.length; i++)
			if (TextUtils.isEmpty(resultText)) {
				if (!TextUtils.isEmpty(splitStrings[i])) {
					// Subtract 1 because stored indexes start at 1 while the array starts at 0.
					if (Integer.valueOf(splitStrings[i]) - 1 >= 0 && Integer.valueOf(splitStrings[i]) - 1 < interestStrings.length) {
						resultText = interestStrings[Integer.valueOf(splitStrings[i]) - 1];
					}
				}
			} else if (!TextUtils.isEmpty(splitStrings[i])) {
				if (Integer.valueOf(splitStrings[i]) - 1 >= 0 && Integer.valueOf(splitStrings[i]) - 1 < interestStrings.length) {
					resultText = resultText + ", " + interestStrings[Integer.valueOf(splitStrings[i]) - 1];
				}
			}
		return resultText;
	}

	/**
	 * Maps one 1-based index to its array entry. An index that is 0, negative or past the end
	 * gives the R.string.secret text instead, so index 1 gives the first entry and index 0 gives
	 * the secret text.
	 */
	private String getIndexString(int intIndex, int arrayId) {
		String resultText = "";
		String[] indexString = CommonUtils.getAppContext().getResources().getStringArray(arrayId);
		if (indexString == null) {
			return CommonUtils.getAppContext().getString(R.string.secret);
		}
		if (intIndex - 1 >= 0 && intIndex - 1 < indexString.length) {
			resultText = indexString[intIndex - 1];
		} else
			resultText = CommonUtils.getAppContext().getString(R.string.secret);

		return resultText;
	}

	/**
	 * Returns the shared instance. A null active, which saveActive leaves after an upload, is
	 * replaced with an empty ActiveObject, so the returned instance has an active record.
	 */
	public static ActiveBean getInstance() {
		if (instance == null) {
			instance = new ActiveBean();
		} else if (instance.active == null) {
			instance.active = new ActiveObject();
		}
		return instance;
	}

	/**
	 * Remembers now as the start of this event key; the next sendCustomEvent with that key reports
	 * the time elapsed since then.
	 */
	public void beginCustomEvent(String key) {
		startActiveMap.put(key, System.currentTimeMillis());
	}

	/**
	 * Marks how the current view was left, but only when page matches the view that is open.
	 * end_time is set only if no earlier call set it.
	 */
	public void exitView(String way, String page) {
		// Seconds rounded up, as in every timestamp here: 1500 ms gives 2.
		int timestamp = (int) Math.ceil(System.currentTimeMillis() / 1000.0);
		if (curViewObject != null) {
			if (!page.equals(curViewObject.page))
				return;
			curViewObject.exit = way;

			if (curViewObject.end_time == 0) {
				curViewObject.end_time = timestamp;
			}

		}
	}

	/**
	 * Builds the stay from the first start to now, closes an open view as "close", then sends the
	 * record under Global.getActiveId(). Nothing happens before startActive has run, and nothing
	 * is sent while the active id is empty.
	 */
	public void saveActive() {
		if (active == null || active.starts.size() == 0) {
			LogUtils.d("active no start");
			return;
		}
		int start_time = active.starts.get(0).start;
		int currentTime = (int) Math.ceil(System.currentTimeMillis() / 1000.0);
		// With a start of 100 s and now at 160 s, the stay runs from 100 with duration 60.
		StayObject curStay = new StayObject(start_time, currentTime - start_time);
		// Slot 0 is overwritten, so the list holds one stay that grows with each save.
		if (active.stays.size() == 0) {
			active.stays.add(0, curStay);
		} else {
			active.stays.set(0, curStay);
		}

		if (curViewObject != null && curViewObject.end_time == 0) {
			int end_time = (int) Math.ceil(System.currentTimeMillis() / 1000.0);
			curViewObject.end_time = end_time;
			curViewObject.exit = "close";
		}
		String activeId = Global.getActiveId();
		if (StringUtils.isEmpty(activeId)) {
			return;
		}
		// If a record for this id is already stored, that stored copy is posted again and the live
		// record is kept. Otherwise the live record is stored, posted and then dropped, so the
		// next getInstance starts afresh.
		String activeHistory = (String) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), activeId, "");
		if (!StringUtils.isEmpty(activeHistory)) {
			CommonUtils.postActiveDetail(activeId, activeHistory);
		} else {
			String activeData = toJsonString();
			SharedPrefsUtils.putValue(CommonUtils.getAppContext(), activeId, activeData);
			CommonUtils.postActiveDetail(activeId, activeData);
			active = null;//把总的活跃状态清空
		}

	}

	/**
	 * Appends one event to active.invokes. Consecutive calls with the same key are ignored, and
	 * all keys that start with res_loading are named res_loading. duration_ms is filled only when
	 * beginCustomEvent set a start for this key that is earlier than now.
	 */
	public void sendCustomEvent(String key, CustomArgument... args) {

		//当前点击为上一次点击时,不发消息
		if (preMsgName.equals(key)) {
			return;
		}
		preMsgName = key;
		Long startTime = startActiveMap.get(key);
		if (startTime != null) {
			// The start is spent here: setting it to 0 means a later send with no fresh
			// beginCustomEvent carries no duration.
			startActiveMap.put(key, 0l);
		} else {
			startTime = 0l;
		}

		String eventName = key;
		if (key.startsWith("res_loading")) {
			eventName = "res_loading";
		}

		long currentTime_ms = System.currentTimeMillis();
		int currentTime_s = (int) Math.ceil(currentTime_ms / 1000.0);
		JSONObject argument = new JSONObject();
		CustomObject curCustom = new CustomObject(currentTime_s, eventName);
		if (startTime != 0) {
			long during = currentTime_ms - startTime;
			if (during > 0) {
				curCustom.duration_ms = during;
			}
		}

		// Arguments go into arg0 to arg9 by position through reflection. An eleventh argument has
		// no field, so getField throws and the loop stops, dropping it and any after it.
		for (int i = 0; i < args.length; i++) {
			CustomArgument ele = args[i];
			try {
				argument.put(ele.key, ele.val);
				Field field = CustomObject.class.getField("arg" + i);
				field.set(curCustom, ele);
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		if (active.invokes != null) {
			active.invokes.add(curCustom);
		}
		if (ActivityUtils.getTopActivity() == null) {
			BaseApplication.getInstance();
		}
	}

	/**
	 * 设置用户基础信息
	 */
	public void setUserData() {
		// Builds a JSON object from the device JSON plus the user's profile, turning numeric
		// choices into readable labels through getIndexString and getDescribeString. It returns at
		// once when no profile is loaded.
		if (Global.mineInfo == null) {
			return;
		}
		MineInfoBean.DataBean mine_app_info = Global.mineInfo.mine_app_info;
		// Any exception, such as a non-numeric hobby index, is printed and skips the remaining
		// fields.
		try {
			DeviceObject deviceObject = DeviceObject.getInstance();
			JSONObject json = new JSONObject(deviceObject.toJsonString());
			json.put("nickname", mine_app_info.nickname);
			// Gender is stored from 0, while getIndexString expects 1-based indexes, so 0 maps to
			// the first gender entry.
			int genderIndex = mine_app_info.gender + 1;
			String gender = "";
			gender = getIndexString(genderIndex, R.array.gender);
			json.put("gender", gender);
			json.put("age", mine_app_info.age);
			json.put("height", mine_app_info.height);
			String body_type = getIndexString(mine_app_info.body_type, R.array.body_type);
			json.put("body_type", body_type);
			String purpose = getIndexString(mine_app_info.purpose, R.array.purpose);
			json.put("purpose", purpose);
			String job = getIndexString(mine_app_info.job, R.array.job);
			json.put("job", job);
			String relationship = getIndexString(mine_app_info.relationship, R.array.relationship);
			json.put("relationship", relationship);
			String education = getIndexString(mine_app_info.education, R.array.education);
			json.put("education", education);
			String kid_opinion = getIndexString(mine_app_info.kid_opinion, R.array.kid_opinion);
			json.put("kid_opinion", kid_opinion);
			String smoke = getIndexString(mine_app_info.smoke, R.array.smoke);
			json.put("smoke", smoke);
			String drink = getIndexString(mine_app_info.drink, R.array.drink);
			json.put("drink", drink);
			json.put("drink", drink);
			String hobbies = getDescribeString(mine_app_info.hobbies, R.array.Hobby);
			json.put("hobbies", hobbies);
			String foods = getDescribeString(mine_app_info.foods, R.array.food);
			json.put("foods", foods);
			String pets = getDescribeString(mine_app_info.pets, R.array.pet);
			json.put("pets", pets);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the record if needed and stamps the first start only. Later calls leave the original
	 * start in place, so the stay always runs from the earliest start.
	 */
	public void startActive() {
		if (active == null) {
			active = new ActiveObject();
		}
		StartObject curStart = new StartObject();
		if (active.starts.size() == 0) {
			active.starts.add(0, curStart);
		}
	}


	public void pageVisit(String pageName) {

	}

	/**
	 * Closes the open view, giving it exit "other" and an end time unless exitView already set
	 * them, then opens a new view for exactPage and adds it to the record. Ignored when no record
	 * exists.
	 */
	public void visitView(String exactPage) {

		if (active == null) {
			return;
		}

		Log.d("ActiveBean", "pageVisit: " + exactPage);
		int currentTime = (int) Math.ceil(System.currentTimeMillis() / 1000.0);

		if (curViewObject != null) {
			if (StringUtils.isEmpty(curViewObject.exit))
				curViewObject.exit = "other";
			if (curViewObject.end_time == 0)
				curViewObject.end_time = currentTime;
			curViewObject = null;
		}


		curViewObject = new ViewObject(exactPage, currentTime);
		if (active.views != null) {
			active.views.add(curViewObject);
		}

	}

	/**
	 * Lists for one session; Gson writes them under the names stays, starts, views and invokes.
	 */
	public static class ActiveObject {
		public ArrayList<StayObject> stays = new ArrayList<>();
		public ArrayList<StartObject> starts = new ArrayList<>();
		public ArrayList<ViewObject> views = new ArrayList<>();
		public ArrayList<CustomObject> invokes = new ArrayList<>();
	}

	public static class StartObject {
		public int start;

		public StartObject() {
			double startTime = System.currentTimeMillis() / 1000.0;
			this.start = (int) Math.ceil(startTime);
		}
	}

	public static class StayObject {
		public int from;
		public int duration;

		public StayObject(int starTime, int diff) {
			this.from = starTime;
			this.duration = diff;
		}
	}

	public static class ViewObject {
		public String page;
		public int start_time;
		public int end_time;
		public String exit;

		public ViewObject(String pageName, int startTime) {
			this.page = pageName;
			this.start_time = startTime;
		}
	}

	public static class CustomArgument {
		public String key;
		public String val;

		public CustomArgument(String key, String value) {
			this.key = key;
			this.val = value;
		}
	}


	/**
	 * One event with its timestamp in seconds, its name, an optional duration and up to ten
	 * positional arguments filled by sendCustomEvent.
	 */
	public static class CustomObject {
		public int time;
		public long duration_ms;
		public String event;
		public CustomArgument arg0;
		public CustomArgument arg1;
		public CustomArgument arg2;
		public CustomArgument arg3;
		public CustomArgument arg4;
		public CustomArgument arg5;
		public CustomArgument arg6;
		public CustomArgument arg7;
		public CustomArgument arg8;
		public CustomArgument arg9;

		public CustomObject(int timestamp, String eventName) {
			this.time = timestamp;
			this.event = eventName;
			this.duration_ms = 0;//初始为0,这样没值会有这个字段
		}
	}
}
