/*
 * Handles the chat slider board reply by parsing the JSON body into a ChatSliderBoardBean and
 * storing it in Global; when parsing fails or the request fails, Global keeps the board it already
 * had.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ChatSliderBoardBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;

import cz.msebera.android.httpclient.Header;

final class ChatSliderResponse implements ModelHttpManager.IHttpResponse{
    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String tag) {
        ChatSliderBoardBean chatSliderBoardBean = JsonHelper.fromJson(responseBody, ChatSliderBoardBean.class);
        if (chatSliderBoardBean == null) {
            return;
        }
        Global.setChatSliderBoard(chatSliderBoardBean);
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String tag) {
    }
}
