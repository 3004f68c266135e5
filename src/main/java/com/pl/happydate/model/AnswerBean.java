/*
 * Wraps a single answer option under data: its text, whether it was selected, and whether it is
 * the answer.
 */
package com.pl.happydate.model;

public class AnswerBean extends BaseBean {


    /**
     * data : {"text":"","ifSeleted":true,"isAnswer":true}
     */

    public DataBean data;


    public static class DataBean {
        /**
         * text :
         * ifSeleted : true
         * isAnswer : true
         */

        public String text;
        public boolean ifSeleted;
        public boolean isAnswer;
    }
}
