/*
 * Parcelable creator for QuestionBean. The raw createFromParcel and newArray delegate to typed
 * helpers: the first rebuilds a bean through the QuestionBean(Parcel) constructor, and the second
 * returns a QuestionBean array of the requested size with null entries.
 */
package com.alnevia.dtech.exam;

import android.os.Parcel;
import android.os.Parcelable;

final class QuestionBeanCreator
    implements Parcelable.Creator
{

    QuestionBeanCreator() {}

    public QuestionBean createQuestion(final Parcel in)
    {
        return new QuestionBean(in);
    }

    public QuestionBean[] newQuestionArray(final int size)
    {
        return new QuestionBean[size];
    }

    @Override
    public Object createFromParcel(final Parcel source)
    {
        return this.createQuestion(source);
    }

    @Override
    public Object[] newArray(final int size)
    {
        return this.newQuestionArray(size);
    }
}
