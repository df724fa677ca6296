/*
 * Carries one exam question between screens as a Parcelable, and is also the element type of the
 * question request's answer. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: id, question, type ordinal, number, candidates, answer. CREATOR
 * builds instances from a Parcel, and HttpQuestionBean wraps the list together with the isLimit
 * flag.
 */
package com.alnevia.dtech.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevia.base.HttpBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One exam question: its text, type, candidates (choice questions) or number of blanks (input
 * questions). answer is the right answer, sent by the server for a mock exam only.
 */
public class QuestionBean implements Parcelable {

    public enum QuestionType {
        /**
         * The SerializedName values map the JSON strings "0" to "3" onto these constants, and each
         * constant's type equals its ordinal. For example, JSON "2" becomes JUDGMENT, is written
         * as 2 and is read back as values()[2].
         */
        @SerializedName("0") SINGLE(0),
        @SerializedName("1") MULTI(1),
        @SerializedName("2") JUDGMENT(2),
        @SerializedName("3") INPUT(3);

        public final int type;

        QuestionType(int type) {
            this.type = type;
        }
    }

    public static final Parcelable.Creator CREATOR = new QuestionBeanCreator();

    private String id;
    private String question;
    private QuestionType type;
    private int number;
    private ArrayList<AnswerBean> candidates;
    private String answer;

    @SuppressWarnings("unchecked")
    QuestionBean(Parcel in) {
        id = in.readString();
        question = in.readString();
        // The ordinal is turned back through values(), so reordering the constants changes what
        // already-written parcels decode to. An ordinal outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        type = QuestionType.values()[in.readInt()];
        number = in.readInt();
        candidates = (ArrayList<AnswerBean>) in.readSerializable();
        answer = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public QuestionType getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public List<AnswerBean> getCandidates() {
        return candidates;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(question);
        // type must be non-null here, because ordinal() is called on it.
        dest.writeInt(type.ordinal());
        dest.writeInt(number);
        // ArrayList is Serializable, so the candidates travel as one object. Its AnswerBean
        // elements must be Serializable as well, or writing fails.
        dest.writeSerializable(candidates);
        dest.writeString(answer);
    }

    /** Answer of the question request: the questions, and whether the exam is time-limited. */
    public static class HttpQuestionBean extends HttpBaseBean {
        private int isLimit;
        private List<QuestionBean> data;

        public int getIsLimit() {
            return isLimit;
        }

        public List<QuestionBean> getData() {
            return data;
        }
    }
}
