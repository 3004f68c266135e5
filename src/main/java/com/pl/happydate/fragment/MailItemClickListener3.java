/*
 * Handles taps on rows of the mail list. Taps are ignored in edit mode; otherwise the tapped mail
 * opens a web page or a chat, is marked read, and the adapter is refreshed. The listener reads and
 * writes MailFragment state directly: mailList, countData, the unused counters, pendingFlag and
 * mailAdapter. Long presses are not consumed.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.activity.MainActivity;
import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MailBean;
import com.pl.happydate.utils.LocalLog;
import com.pl.hichatting.R;

class MailItemClickListener3 implements com.pl.happydate.adapter.recyclerview.OnItemClickListener {
    MailItemClickListener3(MailFragment fragment) {
        this.fragment = fragment;
    }

    final MailFragment fragment;

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        //如果处于编辑状态的话，点击无效。
        if (fragment.isEditMode) {
            return;
        }
        // The adapter position is one ahead of the list index; for example, position 3 reads
        // mailList index 2.
        MailBean.data mData = fragment.mailList.get(position - 1);

        // An unread ("0") mail other than mid 1000000 lowers the pending letter count by one when
        // a count with a nonzero letter_num exists. For example, letter_num 5 gives unusedCountA
        // 4, and unusedCountB copies Visitor.
        if ("0".equals(mData.status) && !"1000000".equals(mData.mid)&&fragment.countData != null && 0 != fragment.countData
                .letter_num) {
            //  减少未处理的解锁信件数量
            LocalLog.debug("mCountData != null && 0 != mCountData.letter_num: " + fragment.countData.letter_num);
            MainActivity mainActivity = (MainActivity) fragment.activity;
            fragment.unusedCountA = fragment.countData.letter_num - 1;
            fragment.unusedCountB = fragment.countData.Visitor;
        }

        // mid 1000000 is handled on its own: its status is posted to the server and a web page
        // opens instead of a chat.
        if ("1000000".equals(mData.mid)) {
            AsyncHttpResponseHandler mResponseHandler = fragment.createResponseHandler("deprecated/WebApi/Chat/meetULetterStatus");
            RequestParams params = fragment.newRequestParams();
            fragment.httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/Chat/meetULetterStatus", params, mResponseHandler));

            Intent intent = new Intent(fragment.activity, WebViewActivity.class);
            intent.putExtra("title", fragment.getString(R.string.small_secretary));
            intent.putExtra("data", "deprecated/WebApi/Buy2/secretary.html");
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.activity, ChatActivity.class);
            intent.putExtra("mid", mData.mid);
            intent.putExtra("nickname", mData.nickname);
            // When pendingFlag is set, the chat receives status 1 whatever the mail's own status
            // is.
            intent.putExtra("status", fragment.pendingFlag ? "1" : mData.status);
            intent.putExtra("img", mData.img);
            fragment.startActivity(intent);
        }

        // This runs on both paths after navigation starts, and the whole list is then redrawn.
        mData.status = "1";//将呼吸点设置为已读
        fragment.mailAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
