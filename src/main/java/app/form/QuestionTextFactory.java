/*
 * Builds one text line of a question-and-answer description in the caller's typeface: questions
 * bold with a small top padding, answers plain with none.
 */
package app.form;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentavex.provider.R;

/**
 * Makes the lines of a description: a question in bold, its answer in plain text below.
 */
public class QuestionTextFactory {
    private final Context context;

    public QuestionTextFactory(Context context) {
        this.context = context;
    }

    public AppCompatTextView createQuestionText(boolean isQuestion, String text, Typeface typeface) {
        AppCompatTextView view = new AppCompatTextView(context);
        view.setText(text);
        view.setTypeface(typeface, isQuestion ? Typeface.BOLD : Typeface.NORMAL);
        int padding = (int) context.getResources().getDimension(R.dimen.spacing_small);
        // Padding only above questions separates each pair from the one before, while an answer
        // sits directly under its question.
        view.setPadding(0, isQuestion ? padding : 0, 0, 0);
        return view;
    }
}
