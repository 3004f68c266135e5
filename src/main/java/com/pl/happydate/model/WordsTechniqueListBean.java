/*
 * List of lines, each pairing an int id with its line text.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class WordsTechniqueListBean extends BaseBean {
    public ArrayList<WordsTechniqueBean> lines;

    public static class WordsTechniqueBean {

        public int id;
        public String line;
    }
}
