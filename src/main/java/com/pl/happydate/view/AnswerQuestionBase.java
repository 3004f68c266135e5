/*
 * Holds a single static field that is shared app-wide and stays null until assigned.
 */
package com.pl.happydate.view;

/**
 * Holds the answer picked for the question being asked in a chat.
 */
public class AnswerQuestionBase {
    public static String currentAnswer;
}
