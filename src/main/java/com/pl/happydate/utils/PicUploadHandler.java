/*
 * Tracks one picture upload for a chat bean. Progress is posted as event type 11 with a
 * percentage. A successful response with error 0 stores hash-to-local-path and url-to-local-path
 * preferences, points the matching history bean at the uploaded url, resends it through
 * ChatManager, and posts event type 10 with the hash. Failures are only logged.
 */
package com.pl.happydate.utils;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.model.ChatHistoryBean;
import com.pl.happydate.model.UploadPicBean;
import com.pl.happydate.other.EventMessage;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

class PicUploadHandler extends AsyncHttpResponseHandler {
    final ChatManager outer;
    final String resourceKey;
    final ChatBean chatBean;

    PicUploadHandler(ChatManager chatManager, String resourceKey, ChatBean chatBean) {
        outer = chatManager;
        this.resourceKey = resourceKey;
        this.chatBean = chatBean;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.d("ChatManager", "onFailure: uploadPhoto" + error.getMessage());
    }

    @Override
    public void onProgress(long current, long total) {
        super.onProgress(current, total);
        // total can be 0 when the size is unknown; progress is then reported as 0.
        int progress = total > 0 ? (int) (current * 100 / total) : 0;
        EventMessage msg2 = new EventMessage();
        msg2.eventType = 11;
        msg2.key = resourceKey;
        msg2.count = progress;
        EventBus.getDefault().post(msg2);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A missing or empty body ends handling without any event.
        if (responseBody == null) {
            return;
        }

        String responseStr = new String(responseBody);

        if (StringUtils.isEmpty(responseStr)) {
            return;
        }

        UploadPicBean o = JsonHelper.fromJson(responseStr, UploadPicBean.class);

        // Any other parsed result posts no event.
        if (o != null && o.error == 0) {
            // The history of the chat the picture was sent in (smid is the receiver) is searched for the bean.
            ChatHistoryBean historyBean = outer.getChatHistory(chatBean.smid);

            // 将图片上传成功的图片hash和对应的本地地址存入sharePreference
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), resourceKey, chatBean.content);

            if (historyBean != null) {
                // The search runs from the newest entry backwards and stops at the first bean
                // whose hash matches, so only one bean is updated.
                for (int i = historyBean.chat_history.size() - 1; i >= 0; i--) {
                    ChatBean bean = historyBean.chat_history.get(i);

                    if (bean != null && resourceKey.equals(bean.hash)) {
                        bean.is_local = false; // 上传成功，图片为available状态
                        // The bean is stamped with the current time before it is resent, with the
                        // uploaded url as its content and the local file kept in localPicPath.
                        bean.time = System.currentTimeMillis();

                        bean.content = o.url;
                        bean.localPicPath = chatBean.content;

                        SharedPrefsUtils.putValue(CommonUtils.getAppContext(), o.url, chatBean.content);
                        ChatManager.getInstance().sendChat(bean);
                        break;
                    }
                }
            }

            // Event 10 is posted even when no history or no matching bean was found.
            EventMessage msg2 = new EventMessage();
            msg2.eventType = 10;
            com.blankj.utilcode.util.LogUtils.d("success\u3002\u3002resourceKey" + resourceKey);
            msg2.key = resourceKey; // Hash value.
            EventBus.getDefault().post(msg2);
        }
    }
}
