/*
 * Persists exam progress through Preferences. The current exam id goes to the default store. Begin
 * time, whole-question answers and per-option answers go to a store named after the exam, and
 * their keys also embed the exam id.
 */
package com.alnevia.dtech.exam;

import android.content.Context;

import com.alnevia.dtech.util.Preferences;

/**
 * 考试答案存储
 */
public class ExamAnswerStore {
    /**
     * Gives the store name for one exam, e.g. examId "12" gives "exam12"; every per-exam method
     * below opens this name.
     */
    public static String examKey(String examId) {
        return "exam" + examId;
    }

    /** Remembers which exam is being answered. */
    public static void saveExamId(Context context, String examId) {
        Preferences.getDefault(context).putString("key_exam_id", examId);
    }

    public static long getBeginTime(Context context, String examId) {
        return Preferences.open(context, examKey(examId)).getLong("key_exam_begin_time_" + examId);
    }

    public static void recordBeginTime(Context context, String examId) {
        Preferences.open(context, examKey(examId)).putLong("key_exam_begin_time_" + examId, System.currentTimeMillis());
    }

    public static void saveAnswer(Context context, String examId, String questionId, String answer) {
        // Key example: exam "12" and question "3" give "key_question_answer_12_3", and saveOption
        // with option "0" appends "_0". getAnswer and getOption must build identical keys to read
        // the values back.
        Preferences.open(context, examKey(examId)).putString("key_question_answer_" + examId + "_" + questionId, answer);
    }

    public static String getAnswer(Context context, String examId, String questionId) {
        return Preferences.open(context, examKey(examId)).getString("key_question_answer_" + examId + "_" + questionId);
    }

    public static void saveOption(Context context, String examId, String questionId, String optionId, String answer) {
        Preferences.open(context, examKey(examId)).putString("key_question_answer_" + examId + "_" + questionId + "_" + optionId, answer);
    }

    public static String getOption(Context context, String examId, String questionId, String optionId) {
        return Preferences.open(context, examKey(examId)).getString("key_question_answer_" + examId + "_" + questionId + "_" + optionId);
    }
}
