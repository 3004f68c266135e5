/*
 * Leaderboard response with reset_time plus entries holding id, age, gender, name, image_url,
 * rank, score and an int VIP flag.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class RankBean extends BaseBean {
    public int reset_time;
    public ArrayList<InfoBean> rank_info;

    public static class InfoBean {

        public int id,age,gender;
        public String name,image_url;
        public int rank,score,is_vip;
    }
}
