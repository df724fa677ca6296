package com.alnevia.dtech.exam;

/**
 * If interceptAnswer returns true, the tap is swallowed. If isShowingStats returns true, vote
 * counts are shown in single-choice rows.
 */
public interface AnswerChecker {
    public boolean interceptAnswer(AnswerBean answer);
    public boolean isShowingStats();
}
