/*
 * Response holding a question, a user and a list of options. It uses private fields with accessors
 * instead of extending OldBean, and data carries the nested payload.
 */
package com.pl.happydate.model;

import java.util.List;

public class RecommendDatas {

    /**
     * code is a String here, whereas OldBean keeps code as an int, so codes from the two types
     * compare differently.
     */
    private String code;
    private String msg;
    private DataBean data;
    private String PHPSESSID;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPHPSESSID() {
        return PHPSESSID;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    /**
     * Nested payload with the question, the user's mid, nickname and img, and the list of
     * selectable options.
     */
    public static class DataBean {

        private QuestionBean question;
        private String mid;
        private String nickname;
        private String img;
        private List<SelectBean> select;

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Returns the stored list as it is, which is null when it was never set.
         */
        public List<SelectBean> getSelect() {
            return select;
        }

        public void setSelect(List<SelectBean> select) {
            this.select = select;
        }

        /**
         * Question id and title, both strings.
         */
        public static class QuestionBean {

            private String qid;
            private String title;

            public String getQid() {
                return qid;
            }

            public void setQid(String qid) {
                this.qid = qid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One option, with an int sid and its content text. sid is an int, while the question's
         * qid is a string.
         */
        public static class SelectBean {

            private int sid;
            private String content;

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
