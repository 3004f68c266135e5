/*
 * Mutable carrier for EventBus events: senders set eventType and whichever public fields an event
 * needs, and subscribers read them directly, such as eventType with resultCode. Each constructor
 * fills only some fields, and the rest keep Java defaults.
 */
package com.pl.happydate.other;

import com.pl.happydate.model.BaseBean;

import org.json.JSONObject;

/**
 * 消息通知类型
 */
public class EventMessage {

    /**
     * eventType 事件类型
     */
    public int eventType;
    public String message;
    public boolean flag;
    public String key;
    public JSONObject json;
    public String jsonKey;

    public String sourceId; //更新的界面的来源
    public int count;//总条数

    public int eventSubtype;//消息的二级分类

    public int resultCode;//结果返回码
    public String name;//事件名称
    public BaseBean response; //响应结果
    public String payload;

    public String text;

    public EventMessage() {
        super();
    }

    public EventMessage(String message) {
        super();
        // The lone String goes into key, not message.
        this.key = message;
    }

    public EventMessage(int eventType, String message) {
        super();
        this.eventType = eventType;
        this.message = message;
    }

    public EventMessage(String jsonKey, JSONObject json) {
        this.jsonKey = jsonKey;
        this.json = json;
    }

}
