/*
 * Fill-in-the-blank answer view. For a question, it builds one numbered EditText row per blank,
 * fills each row from ExamAnswerStore, and saves every edit back under the exam id, question id
 * and blank index. Rows go into the inherited candidateLayout. EditTextWatcher reports edits
 * through onInputChanged with the EditText, whose tag holds its zero-based blank index as a
 * string.
 */
package com.alnevia.dtech.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

/**
 * 填空题答案输入界面
 */
public class AnswerInputLayout extends QuestionLayout implements TextChangeListener{

    public AnswerInputLayout(Context context) {
        this(context, null);
    }

    public AnswerInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AnswerInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void updateView(QuestionBean question) {
        // getNumber is treated as the count of blanks; zero or a negative number builds no rows.
        int blankNumber = question.getNumber();
        // Removing old rows first keeps repeated updateView calls from stacking rows of different
        // questions.
        candidateLayout.removeAllViews();
        // For 3 blanks, count runs 0, 1, 2, giving tags "0", "1", "2" and visible labels 1, 2, 3.
        for (int count = 0; count <= blankNumber - 1; count++) {
            View answerItem = createItemView(question, count);
            candidateLayout.addView(answerItem);
            candidateLayout.invalidate();
        }
    }

    private View createItemView(QuestionBean question, int number) {
        View answerItem = inflater.inflate(R.layout.answer_input_item_layout, null);
        TextView answerFlag = (TextView) answerItem.findViewById(R.id.answer_flag);
        EditText answerContent = (EditText) answerItem.findViewById(R.id.answer_content);
        // The tag is the storage key that onInputChanged reads back, so it must match the index
        // used in getOption just below.
        answerContent.setTag(""+number);
        // The watcher is attached before setText, so it also sees the stored text being filled in.
        answerContent.addTextChangedListener(new EditTextWatcher(answerContent,this));
        String previousResult = ExamAnswerStore.getOption(getContext(), examId, question.getId(), ""+number);
        answerContent.setText(previousResult);
        RelativeLayout answerParent = (RelativeLayout) answerItem.findViewById(R.id.answer_parent);
        answerParent.setTag(question);

        answerFlag.setText("" + (number + 1));
        return answerItem;
    }

    @Override
    public void onInputChanged(EditText editText, String currentInput) {
        String answerIndex = (String) editText.getTag();
        // Saves under the layout's inherited question field, not the question that was passed to
        // createItemView.
        ExamAnswerStore.saveOption(getContext(), examId, question.getId(), answerIndex,currentInput);
    }
}
