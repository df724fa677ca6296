/*
 * Callback that tells a listener which course the user picked.
 */
package com.alnevia.dtech.train;

public interface CourseSelectListener {
    void onCourseSelected(CourseBean course);
}
