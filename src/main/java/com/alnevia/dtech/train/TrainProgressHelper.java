/*
 * Keeps, for each training, the last course watched and its playback position in the default
 * Preferences store, and reports study time to the server. Keys are fixed prefixes with ids
 * appended. The position is keyed by both training id and course id, while the course name and
 * course id are keyed by the training id alone, so each training remembers a single last course.
 * updateDuration posts asynchronously through HttpClient and only logs the outcome.
 */
package com.alnevia.dtech.train;

import android.content.Context;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.util.Preferences;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Locale;

public final class TrainProgressHelper {
    public static void saveProgress(Context context, String trainId, String id, long p) {
        // For trainId "7" and id "12" the key is last_course_progress_7_12, which getProgress and
        // clearCourse rebuild the same way.
        Preferences.getDefault(context).putLong("last_course_progress_" + trainId + "_" + id, p);
    }

    public static long getProgress(Context context, String trainId, String id) {
        return Preferences.getDefault(context).getLong("last_course_progress_" + trainId + "_" + id);
    }

    public static void saveCourseName(Context context, String trainId, String courseName) {
        Preferences.getDefault(context).putString("last_course_name_" + trainId, courseName);
    }

    public static String getCourseName(Context context, String trainId) {
        return Preferences.getDefault(context).getString("last_course_name_" + trainId);
    }

    public static void clearCourse(Context context, String trainId, String id) {
        Preferences preferences = Preferences.getDefault(context);
        preferences.remove("last_course_progress_" + trainId + "_" + id);
        // The name and id keys do not depend on the course, so clearing any course of a training
        // drops that training's whole last-course record.
        preferences.remove("last_course_name_" + trainId);
        preferences.remove("last_course_id_" + trainId);
    }

    /**
     * Here id is the training id, which matches the last_course_id_ key that clearCourse removes.
     */
    public static void saveCourseId(Context context, String id, String courseId) {
        Preferences.getDefault(context).putString("last_course_id_" + id, courseId);
    }

    public static String getCourseId(Context context, String id) {
        return Preferences.getDefault(context).getString("last_course_id_" + id);
    }

    //更新课时
    public static void updateDuration(String id, double duration) {
        // The duration is rounded to two decimals, so 2.456 becomes "2.46", with a decimal point
        // in every locale.
        RequestBody body = new FormEncodingBuilder()
                .add("id", id)
                .add("duration", String.format(Locale.US, "%.2f", duration))
                .build();
        String url = "http://203.0.113.10:8080/djgl/phone/updateDuration.do";
        HttpClient.enqueue(new Request.Builder().url(url).post(body).build(), new DurationCallback(HttpBaseBean.class));
    }
}
