/*
 * Name and score pair with getters only; score is 0 until set.
 */
package com.alnevia.dtech.exam;

/**
 * One member's score in an exam.
 */
public class ScoreBean {
    private String userName;
    private int score;

    public String getUserName() {
        return userName;
    }

    public int getScore() {
        return score;
    }
}
