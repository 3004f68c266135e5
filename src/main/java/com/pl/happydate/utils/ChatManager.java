package com.pl.happydate.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.ChatVideoActivity;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.model.ChatHistoryBean;
import com.pl.happydate.model.ChatListBean;
import com.pl.happydate.model.ChatResBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.view.MessageNotificationWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ChatManager {

    private static final String TAG = "ChatManager";

    private static ChatManager instance;
    public ChatListBean chatList;
    private int unreadCount = 0;
    public boolean listRequested = false;
    private boolean needRefresh = true;
    public int mid;
    public boolean syncPending = false;
    private Map<Integer, ChatHistoryBean> chatHistoryCache;
    int currentChatMid = 0;


    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public ChatManager() {
        EventBus.getDefault().register(this);
        this.chatHistoryCache = new HashMap();
    }

    private void postChatToUi(ChatBean chatBean) {
        if (chatBean.is_resend_chat) {
            return;
        }
        EventMessage eventMessage = new EventMessage();
        eventMessage.message = JsonHelper.toJson2(chatBean);
        eventMessage.eventType = 10105;
        EventBus.getDefault().post(eventMessage);
    }

    private void showMainActivity() {
        Log.d(TAG, "showMainActivity: " + ActivityUtils.getTopActivity().getClass().getName());
        boolean mainActivityTop = ActivityUtils.getTopActivity().getClass().getName().equals("com.pl.happydate.activity.MainActivity");
        if (mainActivityTop) {
            Log.d(TAG, "showMainActivity: 是");
            MainActivity mainActivity = (MainActivity) ActivityUtils.getTopActivity();
            mainActivity.selectMessageTab();
        } else {
            Log.d(TAG, "showMainActivity: 不是");
            Intent i = new Intent(ActivityUtils.getTopActivity(), MainActivity.class);
            Log.d(TAG, "onClick: 1");
            i.putExtra("data", "service");
            Log.d(TAG, "onClick: 2");
            Global.isNetworkReady = true;
            ActivityUtils.getTopActivity().startActivity(i);
            Log.d(TAG, "onClick: 3");
        }
    }

    public ArrayList<ChatBean> getChatList() {
        if (this.chatList != null) {
            return this.chatList.member_chat_list;
        }
        return null;
    }

    //get chat list from server
    public void requestChatList() {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("session_key", Global.getSessionKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().send(10006, reqObj.toString());
    }

    public void requestChatSync() {
        this.listRequested = true;
        SocketManager.getInstance().send(10009, "");
    }

    public void requestChatNotifications() {
        SocketManager.getInstance().send(10008, "");
    }

    public void checkMid() {
        if (Global.pageIndex == 0) {
            return;
        }
    }

    //Subscribe：响应订阅处理，类似广播监听
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.eventType) {
            case 10101:
                this.needRefresh = true;
                SocketManager.getInstance().startHeartbeat();
                if (!this.listRequested) {
                    requestChatSync();
                }
                requestChatList();
                break;
            case 10106:  // 获取消息列表
                this.needRefresh = true;
                ChatListBean chatListBean = JsonHelper.fromJson(eventMessage.message, ChatListBean.class);
                if (chatListBean != null && chatListBean.ret_code == 0) {
                    Log.d(TAG, "onEvent: chatListBean != null");
                    setChatList(chatListBean.member_chat_list);
                }
                break;
            case 10103:
                onChatHistoryReceived(eventMessage.message);
                break;
            case 10102:
                onSendChat(eventMessage.message);
                break;
            case 10108:
                this.needRefresh = true;
                break;
            case 10107:
                this.needRefresh = true;
                onChatReadResponse(eventMessage.message);
                break;
            case 10105:
                this.needRefresh = true;
                onReceiveChat(eventMessage.message);
                break;
            case 2:
                this.needRefresh = true;
                SocketManager.getInstance().initServer();
                break;
            case 9:
                SocketManager.getInstance().reconnect();
                break;

        }
        if ("ShowMainActivity".equals(eventMessage.key)) {
            showMainActivity();
        }
    }

    public void setChatList(ArrayList<ChatBean> chatList) {
        Log.d(TAG, "setChatList: 设置聊天列表");
        if (this.chatList == null) {
            Log.d(TAG, "setChatList: chatListBean == null");
            this.chatList = new ChatListBean();
        }
        this.chatList.member_chat_list = chatList;
        this.unreadCount = 0;
        for (ChatBean chatBean : this.chatList.member_chat_list) {
            if (!chatBean.send_by_user && chatBean.smid != Global.pageIndex) {
                this.unreadCount += chatBean.recv_num;
                this.unreadCount -= chatBean.read_num;
            }
        }
        Collections.sort(this.chatList.member_chat_list, new ChatTimeDescComparator(this));
        EventMessage em = new EventMessage();
        em.resultCode = this.unreadCount;
        em.eventType = 1;
        em.count = -2;
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null)
            activity.runOnUiThread(new EventPostTask(this, em));
    }

    public void sendChat(ChatBean chatBean) {
        chatBean.hash = chatBean.smid + "_" + chatBean.time;
        chatBean.send_by_user = true;
        JSONObject reqJson = new JSONObject();
        try {
            if (!(chatBean.type == 5 || chatBean.type == 8)) {
                chatBean.setSendShowing(true);
            } else {
                Log.d(TAG, "reqSendChat: chatBean.type = ChatBean.TYPE_WORD " + chatBean.type);
                reqJson.put("answer", chatBean.answerIndex);
                reqJson.put("ask_chat_id", chatBean.ask_chat_id);
            }
            int chatedCount = Global.getMessageChatedCount(chatBean.smid, mid);
            //信息免费
            if (chatBean.type == 0 || chatBean.type == 5 || chatBean.type == 8) {
                chatBean.index = 0;
                reqJson.put("index", 0);
                chatBean.is_send_success = true;
            } else {
                chatedCount++;
                chatBean.index = chatedCount;
                reqJson.put("index", chatBean.index);
                if (chatBean.index <= Global.mineInfo.mine_app_info.max_chat_count) {
                    chatBean.is_send_success = true;
                } else {
                    chatBean.is_send_success = false;
                }
            }
            if (chatBean.type == 2) { //send pic need coin
                if (Global.config.image_cost > Global.mineInfo.mine_app_info.wallet) {
                    RechargeCoinDialogFragment.displayDialog(ActivityUtils.getTopActivity().getFragmentManager(), "ChatManager");
                    return;
                }
            }
            if (chatBean.type == 1) {
                ChatHistoryBean chatHistoryBean = getChatHistory(this.currentChatMid);
                if (chatHistoryBean!= null && chatHistoryBean.chat_coin_cost > Global.mineInfo.mine_app_info.wallet) {
                    RechargeCoinDialogFragment.displayDialog(ActivityUtils.getTopActivity().getFragmentManager(), "ChatManager");
                    return;
                }
            }
            Global.setMessageChatedCount(chatBean.smid, mid, chatedCount);
            reqJson.put("content", chatBean.content);
            reqJson.put("amid", chatBean.smid);
            reqJson.put("session_key", Global.getSessionKey());
            reqJson.put("time", System.currentTimeMillis());
            reqJson.put("type", chatBean.type);
            reqJson.put("hash", chatBean.hash);
            if (chatBean.type == 2) {
                String startStr = Environment.getExternalStorageDirectory().getPath();
                if (chatBean.content.startsWith(startStr)) {
                    Log.d(TAG, "reqSendChat: upload photo");
                    uploadPhoto(chatBean);
                    postChatToUi(chatBean);
                } else {
                    Log.d(TAG, "reqSendChat: send photo request");
                    EventMessage addChatEvent = new EventMessage();
                    addChatEvent.resultCode = this.unreadCount;
                    addChatEvent.eventType = 1;
                    addChatEvent.count = 0;
                    addChatEvent.response = chatBean;
                    addChatEvent.flag = false;
                    ((ChatBean) addChatEvent.response).setSendShowing(true);
                    EventBus.getDefault().post(addChatEvent);
                    SocketManager.getInstance().send(10002, reqJson.toString());
                }
            } else {
                postChatToUi(chatBean);
                SocketManager.getInstance().send(10002, reqJson.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestDeleteChat(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("chat_id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().send(10010, jsonObject.toString());
    }


    public void markChatRead(int mid) {
        ChatBean chatBean;
        if (this.chatList != null) {
            ArrayList<ChatBean> chatBeanList = this.chatList.member_chat_list;
            if (chatBeanList != null) {
                Iterator<ChatBean> iterator = chatBeanList.iterator();
                while (iterator.hasNext()) {
                    chatBean = iterator.next();
                    if (chatBean != null && chatBean.smid == mid) {
                        int readNum = chatBean.read_num;
                        int recvNum = chatBean.recv_num;
                        if (readNum != recvNum) {
                            chatBean.read_num = recvNum;
                            updateChat(chatBean, true);
                        }
                        break;
                    }
                }
            }
        }
    }

    // say hello to a member, with the say-hi gift when there is one; the answer is type 10104
    public void sayHello(int toMid) {
        JSONObject json = new JSONObject();
        try {
            json.put("mid", toMid);
            json.put("session_key", Global.getSessionKey());
            if (Global.sayHelloItem != null && Global.sayHelloItem.id > 0) {
                json.put("item_source", Global.sayHelloItem.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().send(10004, json.toString());
    }

    // accept new chatBean
    private void onReceiveChat(String result) {
        if (!Global.isCoinEnabled) {
            return;
        }
        ChatBean chatBean = JsonHelper.fromJson(result, ChatBean.class);
        if (ActivityUtils.getTopActivity() instanceof ChatActivity || Global.isSearching) {
            Log.d(TAG, "onReceiveChat: 这里是chatactivity");
        } else {
            Log.d(TAG, "onReceiveChat: 这里的界面是可以显示的");
            if (chatBean != null && !chatBean.send_by_user){
                Log.d(TAG, "onReceiveChat: 这里是显示收到的消息提示窗----->"+result);
                Activity activity = ActivityUtils.getTopActivity();
                if(activity != null){
                    MessageNotificationWindow.show(activity,result);
                }
            }
        }
        if (chatBean != null) {
            if (this.chatList == null) {
                requestChatHistory(chatBean.id, 0);
                return;
            }
            if (chatBean.cancel) {
                chatBean.setSendShowing(true);
                chatBean.cancel = false;
                chatBean.cancelTimeout = ((int) Math.round(Math.random() * 3.0d)) + 2;
            }
            if (chatBean.smid == this.mid && Global.getIsVip() == 0) {
                chatBean.setSendShowing(true);
            }
            if (ActivityUtils.getTopActivity() instanceof ChatVideoActivity) {
                Log.d(TAG, "onReceiveChat: ChatVideoActivity showing,no vibrator");
            } else if (!chatBean.send_by_user && chatBean.type != 6) {
                Vibrator vibrator = (Vibrator) BaseApplication.getInstance().getSystemService(BaseApplication.getInstance().VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                if (BaseApplication.getInstance().inBackground && !BaseApplication.getInstance().exiting && SocketManager.getInstance().isConnected()) {
                    showNotification(chatBean);
                }
            }
            if (chatBean.type == 4) {
                ChatVideoActivity.launch(ActivityUtils.getTopActivity(), chatBean.name, chatBean.picture);
            }
            updateChat(chatBean, false);
        }
    }


    private void uploadPhoto(ChatBean chatBean) {
        File inFile = new File(chatBean.content);
        LogUtils.i("(chatBean.content):" + chatBean.content);
        if (!inFile.exists()) {
            Log.d(TAG, "uploadPhoto: !inFile.exists()");
            return;
        }
        try {
            String resource = chatBean.smid + "_" + chatBean.time;
            RequestParams params = new RequestParams();
            params.setHttpEntityIsRepeatable(true);
            params.setUseJsonStreamer(false);
            params.put("date_token", Global.getSessionKey());
            params.put("resource", resource);
            params.put("uploadname", inFile);
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.imageUploadUrl, params, new PicUploadHandler(this, resource, chatBean)));
        } catch (FileNotFoundException e) {
            LocalLog.debug("图片发送出错,文件未找到");
            e.printStackTrace();
        }
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    //接收服务器消息回应
    private void onSendChat(String result) {
        Log.d(TAG, "onSendChat: ------>" + result);
        ChatResBean chatResBean = JsonHelper.fromJson(result, ChatResBean.class);
        if (!(chatResBean == null || StringUtils.isEmpty(chatResBean.hash))) {
            Log.d(TAG, "onSendChat: ----->" + chatResBean.wallet);
            int wallet = chatResBean.wallet;
            if (wallet >= 0) {
                Global.mineInfo.mine_app_info.wallet = wallet;
                EventBus.getDefault().post(new EventMessage("RefreshUserCoin"));
            }
            if (chatResBean.ask_chat_config_id != 0) {
                ActiveBean.getInstance().sendCustomEvent(
                        "click_getchat", new ActiveBean.CustomArgument("getchat_id", chatResBean.ask_chat_config_id + ""),
                        new ActiveBean.CustomArgument("uid", Global.imageUrl + ""));
            }
            // sendChat's hash starts with the receiver's mid, whose chat holds the message
            ChatHistoryBean chatHistoryBean = getChatHistory(Integer.parseInt(chatResBean.hash.split("_")[0]));
            if (chatHistoryBean != null) {
                Log.d(TAG, "onSendChat: ---chatHistoryBean-->" + chatHistoryBean.chat_coin_cost+"---"+(chatHistoryBean.chat_history.isEmpty() ? "" : chatHistoryBean.chat_history.get(0).required_coin)+"---"+chatHistoryBean.name+"---");
                for (int i = chatHistoryBean.chat_history.size() - 1; i >= 0; i--) {
                    ChatBean chatBean = chatHistoryBean.chat_history.get(i);
                    if (!(chatBean == null || StringUtils.isEmpty(chatBean.hash) || !chatBean.hash.equals(chatResBean.hash))) {
                        chatBean.index = chatResBean.index;
                        chatBean.id = chatResBean.id;
                        chatBean.setSendShowing(false);
                        chatBean.is_local = false;
                        EventMessage addChatResponse = new EventMessage();
                        addChatResponse.resultCode = this.unreadCount;
                        addChatResponse.eventType = 1;
                        addChatResponse.count = 0;
                        addChatResponse.response = chatBean;
                        addChatResponse.flag = false;
                        EventBus.getDefault().post(addChatResponse);
                        return;
                    }
                }
            }
        }
    }

    public void updateChat(ChatBean chatBean, boolean isUpdateTime) {
        if (this.chatList != null) {
            ArrayList<ChatBean> list;
            ChatBean chatBean2 = null;
            int listIndex = -1;
            if (chatBean.smid == 0) {
                Log.d(TAG, "updateChat: ", new Throwable("chatBean smid == 0!!!"));
                return;
            }
            if (chatBean.npc_mid > 0) {
                chatBean.smid = chatBean.npc_mid;
            }
            ChatBean tempChatBean = JsonHelper.fromJson(JsonHelper.toJson2(chatBean), ChatBean.class);
            for (int i = 0; i < this.chatList.member_chat_list.size(); i++) {
                chatBean2 = this.chatList.member_chat_list.get(i);
                if (!(chatBean2 == null || chatBean.smid == 0 || chatBean.smid != chatBean2.smid)) {
                    listIndex = i;
                    break;
                }
            }
            if (listIndex != -1) {
                if (chatBean2.is_vip == 1) {
                    chatBean.is_vip = 1;
                }
                if (chatBean.send_by_user) {
                    chatBean2.content = chatBean.getShowCotent();
                    chatBean2.id = chatBean.id;
                    chatBean2.read_num = chatBean2.recv_num;
                    chatBean2.time = chatBean.time;
                } else {
                    this.chatList.member_chat_list.set(listIndex, tempChatBean);
                }
            } else if (chatBean.is_local) {
                requestChatList();
            } else {
                this.chatList.member_chat_list.add(0, tempChatBean);
            }
            this.unreadCount = 0;
            if (listIndex == -1) {
                Collections.sort(this.chatList.member_chat_list, new ChatTimeDescOrderComparator(this));
            }
            for (ChatBean chatBean3 : this.chatList.member_chat_list) {
                if (!chatBean3.send_by_user) {
                    this.unreadCount += chatBean3.recv_num;
                    this.unreadCount -= chatBean3.read_num;
                }
            }
            int tempMid = chatBean.smid == this.mid ? this.currentChatMid == 0 ? chatBean.smid : this.currentChatMid : chatBean.smid;
            if (!isUpdateTime) {
                ChatHistoryBean chatHistoryBean = getChatHistory(tempMid);
                if (chatHistoryBean != null) {
                    if (chatHistoryBean.chat_history.size() != 0) {
                        list = chatHistoryBean.chat_history;
                        chatBean.preTime = list.get(list.size() - 1).time;
                    }
                    chatHistoryBean.chat_history.add(chatBean);
                }
            }
            EventMessage em = new EventMessage();
            em.resultCode = this.unreadCount;
            em.eventType = 1;
            em.count = listIndex;
            em.response = chatBean;
            em.flag = isUpdateTime;
            EventBus.getDefault().post(em);
        }
    }

    public void showNotification(ChatBean chatBean) {
        NotificationHelper.getInstance().sendNotification(CommonUtils.getAppContext(), chatBean.name, chatBean.getShowCotent(), chatBean.smid);
    }

    public void openChat(int mid) {
        if (mid != 0) {
            JSONObject reqJSON = new JSONObject();
            try {
                reqJSON.put("mid", mid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            markChatRead(mid);
            SocketManager.getInstance().send(10007, reqJSON.toString());
        }
    }

    private void onChatReadResponse(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("ret_code") == 0) {
                markChatRead(json.getInt("mid"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void login(int mid, String authKey) {
        this.mid = mid;
        ChatListBean  chatlist = SharedPrefsUtils.getObject(CommonUtils.getAppContext(), "chatList_" + mid, ChatListBean.class);
        if (chatlist != null) {
            setChatList(chatlist.member_chat_list);
        } else {
            this.chatList = new ChatListBean();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("mid", mid);
            obj.put("session_key", authKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "reqLogin: ");
        SocketManager.getInstance().send(10001, obj.toString());
    }

    public void sendChatMessage(int amid, int chatType, String content) {
        createAndSendChat(amid, chatType, content, 0, 0);
    }

    public void createAndSendChat(int amid, int chatType, String content, int ask_chat_id, int answer) {
        ChatBean chatBean = new ChatBean();
        chatBean.smid = amid;
        chatBean.content = content;
        chatBean.time = System.currentTimeMillis();
        chatBean.type = chatType;
        chatBean.ask_chat_id = ask_chat_id;
        chatBean.answerIndex = answer;
        chatBean.is_local = true;
        sendChat(chatBean);
    }

    public void requestChatHistory(int amid, int chatID) {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("mid", amid);
            reqObj.put("session_key", Global.getSessionKey());
            reqObj.put("id", chatID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().send(10003, reqObj.toString());
    }

    public void reset() {
        this.chatList = new ChatListBean();
        this.listRequested = false;
        this.unreadCount = 0;
        this.chatHistoryCache.clear();
    }

    private Comparator<ChatBean> chatComparator = new ChatTimeAscComparator(this);

    public void onChatHistoryReceived(String result) {
        ChatHistoryBean chatBeanHistory = JsonHelper.fromJson(result, ChatHistoryBean.class);
        ChatHistoryBean realHistory = getChatHistory(chatBeanHistory.mid);
        ArrayList<ChatBean> chatBeanList = chatBeanHistory.chat_history;
        Collections.sort(chatBeanList, this.chatComparator);
        ChatBean preChatBean = null;
        for (ChatBean chatBean : chatBeanList) {
            if (preChatBean != null) {
                chatBean.preTime = preChatBean.time;
            }
            preChatBean = chatBean;
        }
        int resultCode = 2;
        if (realHistory != null && realHistory.chat_history.size() != 0) {
            realHistory.chat_coin_cost = chatBeanHistory.chat_coin_cost;
            realHistory.name = chatBeanHistory.name;
            realHistory.online = chatBeanHistory.online;
            realHistory.rank = chatBeanHistory.rank;
            if (chatBeanList.size() != 0) {
                ChatBean chatBean2 = realHistory.chat_history.get(realHistory.chat_history.size() - 1);
                ChatBean firstHistory = realHistory.chat_history.get(0);
                ChatBean newHistory = chatBeanList.get(0);
                ChatBean lastHistory = chatBeanList.get(chatBeanList.size() - 1);
                if (lastHistory.time <= chatBean2.time) {
                    resultCode = 0;
                    for (int i = chatBeanList.size() - 1; i >= 0; i--) {
                        ChatBean chatBean4 = chatBeanList.get(i);
                        if (chatBean4.time < firstHistory.time) {
                            realHistory.chat_history.add(0, chatBean4);
                            resultCode = 1;
                        }
                    }
                } else {
                    realHistory.chat_history.clear();
                    realHistory.chat_history.addAll(chatBeanList);
                    resultCode = 2;
                }
            } else {
                resultCode = 0;
            }
        } else {
            putChatHistory(chatBeanHistory.mid, chatBeanHistory);
            realHistory = chatBeanHistory;
        }
        EventMessage em = new EventMessage();
        em.eventType = 6;
        em.resultCode = resultCode;
        em.response = realHistory;
        EventBus.getDefault().post(em);
    }

    public void handleServerEvent(String key, JSONObject json) {
        int index = -1;
        switch (key.hashCode()) {
            case 1219304020:
                if (key.equals("vip_status")) {
                    index = 0;
                    break;
                }
        }
        switch (index) {
            case 0:
                MineInfoBean mineInfo = Global.mineInfo;
                if (mineInfo != null) {
                    try {
                        JSONObject vipStatus = json.getJSONObject("vip_status");
                        if (vipStatus != null && mineInfo.mine_app_info.is_vip != vipStatus.getInt("is_vip")) {
                            mineInfo.mine_app_info.is_vip = vipStatus.getInt("is_vip");
                            Log.d(TAG, "onEvent: is_vip:" + mineInfo.mine_app_info.is_vip);
                            EventMessage eventMessage = new EventMessage();
                            eventMessage.eventType = 4;
                            eventMessage.resultCode = mineInfo.mine_app_info.is_vip;
                            EventBus.getDefault().post(eventMessage);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                EventBus.getDefault().post(new EventMessage(key, json));
                return;
        }
    }

    public ChatHistoryBean getChatHistory(int amid) {
        this.currentChatMid = amid;
        if (this.chatHistoryCache.containsKey(Integer.valueOf(amid))) {
            return this.chatHistoryCache.get(amid);
        }
        ChatHistoryBean chatBeanHistory = SharedPrefsUtils.getObject(CommonUtils.getAppContext(), "chatHistory_" + Global.pageIndex + "_" + amid, ChatHistoryBean.class);
        if (chatBeanHistory == null) {
            return null;
        }
        //去除is_local 和 id==0 的消息记录
        for (int i = 0; i < chatBeanHistory.chat_history.size(); i++) {
            ChatBean chatBean = chatBeanHistory.chat_history.get(i);
            if (chatBean.is_local || chatBean.id == 0) {
                chatBeanHistory.chat_history.remove(i);
                i--;
            }
        }
        this.chatHistoryCache.put(amid, chatBeanHistory);
        return chatBeanHistory;
    }

    public void putChatHistory(int chatMid, ChatHistoryBean chatHistoryBean) {
        this.chatHistoryCache.put(chatMid, chatHistoryBean);
    }

    public void resendChat(ChatBean chatBean) {
        if (!chatBean.is_local) {
            return;
        }
        chatBean.setSendShowing(true);
        chatBean.is_resend_chat = true;
        sendChat(chatBean);
    }
}
