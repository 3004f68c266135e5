/*
 * Chat response whose data holds the message list, two boolean flags, my_img, num and
 * flag_showinput. The TAG_ constants are distinct int codes from 1 to 9, the same type as
 * MessageChat.tag.
 */
package com.pl.happydate.model;

import java.util.List;

public class OldChatBean extends OldBean {

    public static final int TAG_TXT_FROM = 1;
    public static final int TAG_TXT_TO = 2;
    public static final int TAG_VOICE_FROM = 3;
    public static final int TAG_VOICE_TO = 4;
    public static final int TAG_ANSWER = 5;
    public static final int TAG_COMPLETE = 6;
    public static final int TAG_PICTURE_FROM = 7;//对方发送的图片
    public static final int TAG_TXT_TO_ENCRYPT = 8;
    public static final int TAG_TXT_TO_ATTENTION = 9;
    public data data;

    public static class data {
        public boolean send_bool, flag_refresh;
        public List<MessageChat> list;

        public String my_img,num;
        public int flag_showinput;

        /**
         * Prints only list, flag_showinput and num. flag_showinput is an int but is printed in
         * quotes like the strings.
         */
        @Override
        public String toString() {
            return "data{" +
                    "list=" + list +
                    ", flag_showinput='" + flag_showinput + '\'' +
                    ", num='" + num + '\'' +
                    '}';
        }
    }

    public static class MessageChat {

        public String content, time, img,showtime,id;
        public List<String> answer, answer_full;
        public int tag;

        /**
         * Leaves out id, and prints the int tag in quotes.
         */
        @Override
        public String toString() {
            return "MessageChat{" +
                    "content='" + content + '\'' +
                    ", time='" + time + '\'' +
                    ", showtime='" + showtime + '\'' +
                    ", img='" + img + '\'' +
                    ", tag='" + tag + '\'' +
                    ", answer=" + answer +
                    ", answer_full=" + answer_full +
                    '}';
        }
    }

}
