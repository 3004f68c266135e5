/*
 * Recharge entries plus display_time; each entry has id, num, orderType, nickName, image_url and
 * text.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class RechargeDisplayBean extends BaseBean {
    public ArrayList<RechargeBean> recharges;
    public int display_time;

    public static class RechargeBean {
        public int id,num,orderType;
        public String nickName,image_url,text;

    }
}
