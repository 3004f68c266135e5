/*
 * Models one chat message, received from the server or sent locally, with helpers for its preview
 * text and for per-message display flags. Those flags are kept in shared preferences under keys
 * built from smid and id. isAnswered looks up the conversation through ChatManager to decide
 * whether a question has been answered.
 */
package com.pl.happydate.model;

import android.util.Log;

import com.pl.happydate.utils.ChatManager;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

import java.util.ArrayList;

public class ChatBean extends BaseBean {
	private static final String TAG = "ChatBean";
	/**
	 * Values of type; getShowCotent and isAnswered branch on them.
	 */
	public static final int TYPE_SAY_HELLO= 0;
	public static final int TYPE_WORD = 1;
	public static final int TYPE_PIC = 2;
	public static final int TYPE_SOUND = 3;
	public static final int TYPE_CALL = 4;
	public static final int TYPE_QUESTION = 5;
	public static final int TYPE_GIFT = 6;
	public static final int TYPE_ViDEO = 7;
	public static final int TYPE_QUESTION_ANSWER = 8;


	public String name;
	public int smid;
	public int ret_code;
	public String content;
	public String picture;
	public int type;
	public long time;
	public int id;
	public boolean is_local; //== true用户发的(本地),false 是服务器收到的对方发的
	public int ask_chat_id;//问一次的 chat_id 如果是问题答案才设定该值
	public int answer_chat_id = 0;  //如果回答了问题,改变状态的需要这个字段
	public int index;
	public int read_num;
	public int recv_num;
	public int is_vip;
	public int vip_end_time;
	public boolean online;
	public int npc_mid;
	public int npc_id;
	public String answer[];
	public int answerIndex;  //自己回答的问题
	public long preTime;
	public boolean is_send_success; //仅存在于本地的字段
	public boolean is_resend_chat;//仅存在于本地的字段
	public String hash;
	public String localPicPath; //发图片消息用
	public boolean is_loading_local_pic; //用于标识 本地图片成功了没
	public boolean send_by_user;
	private boolean isCancelShowing;
	public boolean cancel;
	public int required_coin;
	public boolean paid;
	private boolean isSendShowing;
	public int cancelTimeout = -1;
	public int sendTimeout = -1;

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/**
	 * Returns a fixed label for question, picture, call and voice messages, and the raw content
	 * for every other type.
	 */
	public String getShowCotent(){
		String resultStr = content;
		switch (this.type){

			case TYPE_QUESTION:
				resultStr = CommonUtils.getAppContext().getString(R.string.question_title);
				break;
			case TYPE_PIC:
				resultStr = CommonUtils.getAppContext().getString(R.string.photol);
				break;
			case TYPE_CALL:
				resultStr = CommonUtils.getAppContext().getString(R.string.video_call);
				break;
			case TYPE_SOUND:
				resultStr = CommonUtils.getAppContext().getString(R.string.voice);
				break;
		}
		return resultStr;
	}

	/**
	 * 返回该问题是否回答
	 */
	public boolean isAnswered(){
		// A nonzero answer_chat_id already proves an answer. Otherwise the history is read newest
		// first: an answer entry met before this question's entry means true, and reaching this
		// question first means false. A missing history or no match also gives false.
		if (answer_chat_id == 0){
			ChatHistoryBean chatHistoryBean = ChatManager.getInstance().getChatHistory(smid);
			if (chatHistoryBean == null){
				return false;
			}
			ArrayList<ChatBean> chatBeens = chatHistoryBean.chat_history;
			for (int i = chatBeens.size() - 1;i >= 0;i --){
				ChatBean chatBeen = chatBeens.get(i);
				if (chatBeen.type == TYPE_QUESTION_ANSWER){
					return true;
				}else if( chatBeen.type == TYPE_QUESTION && chatBeen.id == this.id){
					return false;
				}
			}
			return false;
		}

		return true;
	}

	public boolean isCancelShowing() {
		Log.d(TAG, "isCancelShowing: ----->"+this.smid +"---"+this.id);
		// Defaults to true when the preference was never written, so cancel shows until it is set
		// otherwise.
		this.isCancelShowing = (boolean) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), "messageCancel_" + this.smid + "_" + this.id, true);
		return this.isCancelShowing;
	}

	public boolean isPaid() {
		return this.paid;
	}

	public boolean isSendShowing() {
		// Defaults to false; the result is cached in isSendShowing, which setSendShowing compares
		// against.
		this.isSendShowing = (boolean) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), "messageSending_" + this.smid + "_" + this.id, false);;
		return isSendShowing;
	}

	/**
	 * Writes to preferences only when the stored value changes.
	 */
	public void setCancelShowing(boolean value) {
		// Calls isCancelShowing, so the comparison uses the stored value rather than the field.
		if (isCancelShowing() != value) {
			Log.d(TAG, "setCancelShowing: ---》messageCancel----"+ this.smid +"---"+this.id);
			this.isCancelShowing = value;
			SharedPrefsUtils.putValue(CommonUtils.getAppContext(), "messageCancel_" + this.smid + "_" + this.id, this.isCancelShowing);
		}
	}

	public void setSendShowing(boolean value) {
		// Compares with the cached field only, which reflects preferences after isSendShowing or
		// an earlier call here. Passing true also resets sendTimeout to 5.
		if (this.isSendShowing != value) {
			SharedPrefsUtils.putValue(CommonUtils.getAppContext(), "messageSending_" + this.smid + "_" + this.id, value);
		}
		this.isSendShowing = value;
		if (value) {
			this.sendTimeout = 5;
		}
	}
}
