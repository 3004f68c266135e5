/*
 * Caches chat messages in a map keyed by smid and time. Removing a message posts an event of type
 * 12 carrying its key, and save writes the global cache object to preferences.
 */
package com.pl.happydate.model;

import com.pl.happydate.state.Global;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CacheBean extends BaseBean {
	public Map<String,ChatBean> cacheChatMap = new HashMap<>();

	public void addChatBean(ChatBean chatBean) {
		if(chatBean == null)
			return;
		// For smid 7 and time 1000 the key is 7_1000; a second message with the same pair replaces
		// the first.
		String key = chatBean.smid+"_"+chatBean.time;
		cacheChatMap.put(key, chatBean);
	}

	public void removeChatCache(String key) {
		if (cacheChatMap.containsKey(key)) {
			cacheChatMap.remove(key);
			EventMessage message = new EventMessage();
			message.eventType = 12;
			message.sourceId = key;
			EventBus.getDefault().post(message);
		}
	}

	public void save() {
		// Stores Global.getCacheBean(), which need not be this instance.
		SharedPrefsUtils.putObject(CommonUtils.getAppContext(), "cacheBean",Global.getCacheBean());
	}
}
