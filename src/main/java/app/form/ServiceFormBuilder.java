/*
 * Builds an Android form at runtime from the questions of a ServiceForms object and records the
 * user's answers while the form is used. addChildQuestions draws each question whose parent answer
 * id matches the given id as a label plus a widget chosen by its input type. When a spinner item,
 * radio button or checkbox picks an answer, a vertical layout whose view id is that answer id is
 * put just below the widget and filled by calling addChildQuestions again, so follow-up questions
 * nest to any depth. selectedQuestions holds an entry per drawn question with its chosen answers;
 * widget listeners update it, and detach listeners drop entries when nested layouts are emptied.
 * setServiceForms must be called before building, and setContainer before any nested layout is
 * removed or restoreCheckedState runs; typeface and edit mode are read as views are built.
 */
package app.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.SuperscriptSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fentavex.provider.R;
import com.fentavex.provider.model.ServiceFormAnswers;
import com.fentavex.provider.model.ServiceFormQuestions;
import com.fentavex.provider.model.ServiceForms;
import com.fentavex.provider.model.ViewId;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class ServiceFormBuilder {

    /**
     * Ids of radio buttons whose answer came in marked selected, each stored with view type 4.
     * They are recorded whether or not edit mode is on, and are only checked later by
     * restoreCheckedState, once the buttons can be found in the container.
     */
    private List<ViewId> checkedViewIds = new ArrayList<>();
    /**
     * The answers collected so far, one entry per drawn question. Every lookup matches on sqId and
     * takes the first match, so the entry is found again by question id, not by position.
     */
    private List<ServiceFormQuestions> selectedQuestions = new ArrayList<>();

    /**
     * Pixel size that every image-option thumbnail is scaled to, for the placeholder, error and
     * loaded bitmaps alike.
     */
    private int thumbWidth, thumbHeight;

    private ServiceForms serviceForms;
    private Context context;
    private LinearLayout container;
    /**
     * Read while widgets are built: true makes text fields, spinners and checkboxes start from the
     * answers marked selected or edited.
     */
    private boolean editMode = false;

    /**
     * Null until setTypeface is called; TextView treats a null typeface as the default one, so
     * widgets still render.
     */
    private Typeface typeface = null;


    /**
     * getDimension returns pixels as a float; the int cast drops the fraction. Width comes from
     * the sixty dimension and height from the forty one.
     */
    public ServiceFormBuilder(Context context) {
        this.context = context;
        thumbHeight = (int) context.getResources().getDimension(R.dimen.home_custom_large_forty);
        thumbWidth = (int) context.getResources().getDimension(R.dimen.home_custom_large_sixty);
    }

    /**
     * Walks the whole question list of the current form and draws, in list order, each question
     * whose parent answer id equals saId. It is the entry point for the top level and is called
     * again by selection listeners with a chosen answer's id and a fresh layout. Input types
     * outside 1 to 7 fall through the switch and add nothing, not even a label.
     */
    public void addChildQuestions(final int saId, LinearLayout linearLayout) {

        List<ServiceFormQuestions> questions = serviceForms.getQuestions();

        int questionSize = questions.size();

        if (questionSize > 0) {

            for (int i = 0; i < questionSize; i++) {

                if (saId == questions.get(i).getSqSqaId()) {

                    switch (questions.get(i).getSqInputType()) {

                        case 1:
                            addQuestionLabel(linearLayout, questions.get(i));

                            // Types 1 and 2 take the same path; only the height dimension passed
                            // along differs.
                            addEditText(linearLayout, questions.get(i), (int) context.getResources().getDimension(R.dimen.form_text_input_height));
                            break;
                        case 2:
                            addQuestionLabel(linearLayout, questions.get(i));

                            addEditText(linearLayout, questions.get(i), (int) context.getResources().getDimension(R.dimen.form_text_area_height));

                            break;
                        case 3:

                            addQuestionLabel(linearLayout, questions.get(i));

                            // The placeholder is put at index 0 here, so spinner position and
                            // answer index stay in step for the whole life of the spinner.
                            List<ServiceFormAnswers> answers = withSelectOption(questions.get(i).getSqOptions());

                            addSpinner(linearLayout, questions.get(i), getAnswerNames(answers), answers);

                            // The divider goes in after the spinner; a nested layout from a later
                            // selection is put at the spinner's index plus one, so it lands
                            // between the spinner and this divider.
                            addDivider(context, linearLayout);

                            break;
                        case 4:
                            addQuestionLabel(linearLayout, questions.get(i));

                            addRadioGroup(linearLayout, questions.get(i), questions.get(i).getSqOptions());

                            break;
                        case 5:

                            addQuestionLabel(linearLayout, questions.get(i));

                            addImageRadioGroup(linearLayout, questions.get(i), questions.get(i).getSqOptions());

                            break;
                        case 6:
                            addQuestionLabel(linearLayout, questions.get(i));

                            addCheckBoxes(linearLayout, questions.get(i), questions.get(i).getSqOptions());

                            break;
                        case 7:
                            addQuestionLabel(linearLayout, questions.get(i));

                            addImageCheckBoxes(linearLayout, questions.get(i), questions.get(i).getSqOptions());
                            break;

                    }
                }
            }

        }
    }


    /**
     * Adds a free-text field whose selection entry has exactly one answer, and the text watcher
     * keeps that answer's name equal to the typed text.
     */
    private void addEditText(final LinearLayout linearLayout, final ServiceFormQuestions questions, int height) {

        AppCompatEditText editText = new AppCompatEditText(context);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Minimum height in raw pixels, not a dimension resource.
        editText.setMinimumHeight(55);

        // Must run before the listeners are attached: it registers the question's entry, which the
        // text watcher needs to find, or typed text is dropped.
        configureEditText(editText, param, questions);

        editText.setBackgroundResource(R.drawable.form_input_bg);

        Logger.log("CustomViewEstUpdate : " + editMode);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // configureEditText registered the question. Its position is looked up on each
                // change, since detached entries shift it, and cleared text is written too.
                int questionIndex = indexOfQuestion(questions.getSqId(), selectedQuestions);
                if (questionIndex != -1) {

                    ServiceFormAnswers answers = selectedQuestions.get(questionIndex).getSqOptions().get(0);

                    answers.setSqaName(s.toString());

                    selectedQuestions.get(questionIndex).getSqOptions().set(0, answers);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // When the field leaves the window, for example because its nested layout was emptied, the
        // question's entry is removed so hidden questions are not reported.
        editText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Logger.log("On Attached..");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                int index = indexOfQuestion(questions.getSqId(), selectedQuestions);
                if (index != -1) {
                    try {
                        selectedQuestions.remove(index);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Set after the watcher is attached, so restoring the edited text also writes it into the
        // selection entry.
        if (editMode) {
            editText.setText(questions.getEditedAnswerName());
        }


        linearLayout.addView(editText, param);
    }

    /**
     * Adds a drop-down of answers whose first item is the -1 placeholder. Picking a real answer
     * records it as the only answer and swaps in that answer's follow-up questions; picking the
     * placeholder clears both.
     */
    private void addSpinner(final LinearLayout linearLayout, final ServiceFormQuestions questions, List<String> answerName, final List<ServiceFormAnswers> answers) {

        // Registered with no answers, so a question left on the placeholder is reported with an
        // empty answer list.
        registerQuestion(questions);

        AppCompatSpinner spinner = new AppCompatSpinner(context);

        spinner.setId(View.generateViewId() + 9999999);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        configureSpinner(spinner, answerName, param);


        // Leaving the window drops the question's entry, the same as for text fields.
        spinner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                int index = indexOfQuestion(questions.getSqId(), selectedQuestions);
                if (index != -1) {
                    try {
                        selectedQuestions.remove(index);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TextView) parent.getChildAt(0)).setTextSize(14);

                // The placeholder keeps no answer: every layout named by an answer id of this
                // spinner is emptied, and the entry is reset to no answers.
                if (answers.get(position).getSqaId() == -1) {
                    List<Integer> ids = getAnswerIds(answers);
                    // The -1 id is in this list too; findViewById returns null for -1, so the null
                    // check in removeChildViewsByIds skips it.
                    removeChildViewsByIds(ids);
                    clearSelectedAnswers(questions);
                } else {
                    int saId = answers.get(position).getSqaId();
                    // Replaces any earlier choice, since a spinner holds one answer at a time.
                    replaceAnswerInSelection(questions, answers.get(position));

                    List<Integer> ids = getAnswerIds(answers);
                    // The old follow-up layouts are emptied first, so switching from answer A to B
                    // takes A's nested questions off screen before B's appear.
                    if (hasQuestionForAnswerId(saId)) {
                        removeChildViewsByIds(ids);
                        LinearLayout childLayout = createLayout(saId);
                        addChildQuestions(saId, childLayout);
                        // With a label at 0, spinner at 1 and divider at 2, the new layout goes to
                        // 2 and the divider moves to 3.
                        linearLayout.addView(childLayout, linearLayout.indexOfChild(spinner) + 1);
                        Logger.log("linearLayout.indexOfChild(spinner) : " + linearLayout.indexOfChild(spinner));
                    } else {
                        removeChildViewsByIds(ids);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Added before edit-mode selection, so the index used when a nested layout is inserted
        // already finds the spinner.
        linearLayout.addView(spinner, param);

        if (editMode) {
            // Falls back to position 0, the placeholder, when no answer is marked selected; the
            // item-selected listener then records the chosen answer.
            spinner.setSelection(indexOfSelectedAnswer(answers));
        }
    }

    /**
     * Adds a horizontally scrolling row of text radio buttons, one per answer, in answer order. A
     * selected button stores its answer as the only answer, and the group listener swaps in the
     * follow-up questions of the checked answer.
     */
    private void addRadioGroup(final LinearLayout linearLayout, final ServiceFormQuestions questions, final List<ServiceFormAnswers> answers) {

        registerQuestion(questions);

        int answerSize = answers.size();

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        horizontalScrollView.setId(View.generateViewId() + 9999999);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        final RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setId(View.generateViewId() + 9999999);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);

        // Buttons go into the group in the same order as answers, and nothing else is added to the
        // group, so a button's child index equals its answer index.
        for (int i = 0; i < answerSize; i++) {

            final AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setId(View.generateViewId() + 9999999);
            radioButton.setPadding(10, 10, 30, 10);
            radioButton.setText(answers.get(i).getSqaName());
            radioButton.setTypeface(typeface);
            radioButton.setTextSize(14);


            // Preselected answers are not checked here but recorded for restoreCheckedState.
            if (answers.get(i).isSelected()) {
                checkedViewIds.add(new ViewId(radioButton.getId(), 4));
            }

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Logger.log("radio button index : " + radioGroup.indexOfChild(radioButton));
                    if (isChecked) {
                        // Looks the index up at check time rather than capturing i; both give the
                        // same answer since the group's children never change.
                        replaceAnswerInSelection(questions, answers.get(radioGroup.indexOfChild(radioButton)));
                    }
                }
            });

            // Set on every pass; each call replaces the previous listener with one that behaves
            // the same, so one group listener remains.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Turns the checked button's id back into its position, which picks the
                    // matching answer.
                    int selectedIndex = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));

                    int saId = answers.get(selectedIndex).getSqaId();

                    List<Integer> ids = getAnswerIds(answers);

                    // Only answers with follow-up questions get a new layout; otherwise the
                    // layouts of all this group's answers are just emptied.
                    if (hasQuestionForAnswerId(saId)) {
                        if (ids != null && ids.size() > 0) {
                            removeChildViewsByIds(ids);
                        }
                        LinearLayout childLayout = createLayout(saId);
                        addChildQuestions(saId, childLayout);
                        // Put right below the scroll row that holds this group.
                        linearLayout.addView(childLayout, linearLayout.indexOfChild(horizontalScrollView) + 1);
                    } else {
                        removeChildViewsByIds(ids);
                    }
                }
            });

            // Each button carries this listener, so when the row leaves the window the first one
            // removes the entry; later ones remove a further entry with the same id if one exists,
            // otherwise nothing.
            radioButton.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                    int index = indexOfQuestion(questions.getSqId(), selectedQuestions);
                    if (index != -1) {
                        try {
                            selectedQuestions.remove(index);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            radioGroup.addView(radioButton);
        }

        horizontalScrollView.addView(radioGroup);

        linearLayout.addView(horizontalScrollView);

    }

    /**
     * Same flow as addRadioGroup, but each button shows an image above its name, and its text
     * turns white when checked and black when unchecked.
     */
    private void addImageRadioGroup(final LinearLayout linearLayout, final ServiceFormQuestions questions, final List<ServiceFormAnswers> answers) {

        registerQuestion(questions);

        int answerSize = answers.size();

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        horizontalScrollView.setId(View.generateViewId() + 9999999);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        final RadioGroup radioGroup = new RadioGroup(context);

        radioGroup.setId(View.generateViewId() + 9999999);

        radioGroup.setOrientation(RadioGroup.HORIZONTAL);

        // One set of margins reused for every button in the row.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);

        params.rightMargin = 20;
        params.topMargin = 0;
        params.bottomMargin = 20;
        params.leftMargin = 8;

        for (int i = 0; i < answerSize; i++) {

            final int index = i;

            final AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setId(View.generateViewId() + 9999999);
            bindRadioButtonImage(radioButton, index, answers);
            radioButton.setTextSize(14);

            if (answers.get(i).isSelected()) {
                checkedViewIds.add(new ViewId(radioButton.getId(), 4));
            }

            radioButton.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                    int index = indexOfQuestion(questions.getSqId(), selectedQuestions);
                    if (index != -1) {
                        try {
                            selectedQuestions.remove(index);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        // -1 is opaque white as an ARGB int; -16777216 below is opaque black.
                        radioButton.setTextColor(-1);
                        replaceAnswerInSelection(questions, answers.get(radioGroup.indexOfChild(radioButton)));
                    } else {
                        radioButton.setTextColor(-16777216);
                    }
                }
            });

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    int selectedIndex = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));

                    int saId = answers.get(selectedIndex).getSqaId();

                    List<Integer> ids = getAnswerIds(answers);

                    if (hasQuestionForAnswerId(saId)) {

                        if (ids != null && ids.size() > 0) {
                            removeChildViewsByIds(ids);
                        }

                        LinearLayout childLayout = createLayout(saId);
                        addChildQuestions(saId, childLayout);
                        linearLayout.addView(childLayout, linearLayout.indexOfChild(horizontalScrollView) + 1);
                    } else {
                        removeChildViewsByIds(ids);
                    }
                }
            });

            radioGroup.addView(radioButton, params);
        }

        horizontalScrollView.addView(radioGroup);

        linearLayout.addView(horizontalScrollView);
    }

    /**
     * Adds a horizontally scrolling row of checkboxes, one per answer. Each checked box appends
     * its answer and gets its own nested layout, so several answers and their follow-ups can be
     * open at once.
     */
    private void addCheckBoxes(final LinearLayout linearLayout, final ServiceFormQuestions questions, final List<ServiceFormAnswers> answers) {

        registerQuestion(questions);

        int answerSize = answers.size();

        // With no answers, the question stays registered with an empty list and no row is added.
        if (answerSize > 0) {


            final HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
            horizontalScrollView.setId(View.generateViewId() + 9999999);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            // Added before any box is checked, so a box checked in edit mode places its nested
            // layout right below this row.
            linearLayout.addView(horizontalScrollView);

            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setId(View.generateViewId() + 9999999);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < answerSize; i++) {

                final int index = i;

                CheckBox checkBox = new CheckBox(context);
                checkBox.setId(View.generateViewId() + 9999999);
                checkBox.setPadding(10, 25, 30, 25);
                checkBox.setText(answers.get(i).getSqaName());
                checkBox.setTypeface(typeface);
                checkBox.setTextSize(14);

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        int saId = answers.get(index).getSqaId();

                        // Checking a box adds its nested layout even when no question is nested
                        // under that answer; the layout then stays empty.
                        if (isChecked) {

                            addAnswerToSelection(questions, answers.get(index));

                            LinearLayout childLayout = createLayout(saId);
                            addChildQuestions(saId, childLayout);
                            // Each new layout goes directly under the row, so if boxes A then B
                            // are checked, B's layout sits above A's.
                            linearLayout.addView(childLayout, linearLayout.indexOfChild(horizontalScrollView) + 1);
                        } else {

                            // Unchecking removes only this answer and empties only this answer's
                            // layout, leaving other checked boxes as they are.
                            removeSelectedAnswer(questions, answers.get(index));

                            removeChildViews(saId);
                        }
                    }
                });


                checkBox.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                        int index = indexOfQuestion(questions.getSqId(), selectedQuestions);
                        if (index != -1) {
                            try {
                                selectedQuestions.remove(index);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


                rowLayout.addView(checkBox);

                // Runs after the listener is attached, so restoring a box also records its answer
                // and builds its follow-up questions.
                if (editMode) {

                    if (answers.get(i).isSelected()) {
                        checkBox.setChecked(true);
                    }

                }

            }


            horizontalScrollView.addView(rowLayout);
        }

    }

    /**
     * Same flow as addCheckBoxes, but each box shows an image above its name and swaps its
     * background and text color with its checked state.
     */
    private void addImageCheckBoxes(final LinearLayout linearLayout, final ServiceFormQuestions questions, final List<ServiceFormAnswers> answers) {

        registerQuestion(questions);

        int answerSize = answers.size();

        if (answerSize > 0) {

            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
            horizontalScrollView.setId(View.generateViewId() + 9999999);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            // Added before any box is checked, so a box checked in edit mode places its nested
            // layout right below this row.
            linearLayout.addView(horizontalScrollView);

            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setId(View.generateViewId() + 9999999);
            // One set of margins reused for every box in the row.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param.rightMargin = 20;
            param.topMargin = 0;
            param.bottomMargin = 20;
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < answerSize; i++) {

                final int index = i;

                final CheckBox checkBox = new CheckBox(context);
                checkBox.setId(View.generateViewId() + 9999999);
                checkBox.setTextSize(14);

                bindCheckBoxImage(checkBox, index, answers);

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        int saId = answers.get(index).getSqaId();

                        if (isChecked) {

                            // Checked boxes use the green stroke with white text, unchecked ones
                            // the red stroke with black text, matching the red start set when the
                            // image is bound.
                            checkBox.setBackgroundResource(R.drawable.rounded_stroke_green);
                            checkBox.setTextColor(-1);
                            addAnswerToSelection(questions, answers.get(index));

                            LinearLayout childLayout = createLayout(saId);
                            addChildQuestions(saId, childLayout);
                            linearLayout.addView(childLayout, linearLayout.indexOfChild(horizontalScrollView) + 1);

                        } else {
                            checkBox.setBackgroundResource(R.drawable.rounded_stroke_red);
                            checkBox.setTextColor(-16777216);

                            removeSelectedAnswer(questions, answers.get(index));

                            removeChildViews(saId);
                        }
                    }
                });

                checkBox.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                        int index = indexOfQuestion(questions.getSqId(), selectedQuestions);
                        if (index != -1) {
                            try {
                                selectedQuestions.remove(index);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                rowLayout.addView(checkBox, param);

                if (editMode) {

                    if (answers.get(i).isSelected()) {
                        checkBox.setChecked(true);
                    }

                }

            }


            horizontalScrollView.addView(rowLayout);

        }
    }


    /**
     * Empties the layout whose view id equals the given answer id; the layout itself stays in
     * place.
     */
    private void removeChildViews(int layoutId) {

        try {

            // Searches the whole container, so the nested layout must live inside it. A missing
            // layout gives null, and the call below then throws; the catch logs it and moves on.
            LinearLayout linearLayout = container.findViewById(layoutId);

            // Taking the children out detaches them from the window, and their detach listeners
            // remove their questions from selectedQuestions.
            linearLayout.removeAllViews();

        } catch (Exception e) {
            Logger.log("removeView" + e.getMessage());
        }

    }


    /**
     * Empties the layout for each id in turn; ids with no layout, such as the -1 placeholder, are
     * skipped, and a failure on one id does not stop the rest.
     */
    private void removeChildViewsByIds(List<Integer> ids) {
        for (int i = 0; i < ids.size(); i++) {
            try {
                LinearLayout linearLayout = container.findViewById(ids.get(i));
                if (linearLayout != null) {
                    linearLayout.removeAllViews();
                }
            } catch (Exception e) {
                Logger.log("removeView failed : " + e.getMessage());
            }
        }
    }


    /**
     * Adds the question's name as a bold label above its widget, with a raised star for required
     * questions.
     */
    private void addQuestionLabel(LinearLayout linearLayout, ServiceFormQuestions question) {

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        param.setMargins(0, 40, 0, 20);


        AppCompatTextView label = new AppCompatTextView(context);
        label.setLayoutParams(param);
        label.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack));

        // Only the value 1 marks a question as required.
        if (question.getSqRequired() == 1) {
            String labelText = question.getSqName() + " *";

            SpannableStringBuilder styledLabel = new SpannableStringBuilder(labelText);

            // For "Size" the text is "Size *"; indexOf finds the star at 5, so the span covers 5
            // to 6.
            int starIndex = labelText.indexOf('*');
            styledLabel.setSpan(new SuperscriptSpan(), starIndex, starIndex + 1, 0);

            label.setText(styledLabel);
        } else {
            label.setText(question.getSqName());
        }

        label.setTypeface(typeface, Typeface.BOLD);
        label.setPadding(8, 18, 8, 0);
        label.setGravity(Gravity.START);
        label.setTextSize(14);
        label.setId(View.generateViewId() + 9999999);

        linearLayout.addView(label, param);

    }

    /**
     * Adds a one-pixel, full-width line with small side margins.
     */
    private void addDivider(Context context, LinearLayout linearLayout) {

        View view = new View(context);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

        param.setMargins(2, 1, 2, 1);

        view.setLayoutParams(param);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.view_color));

        linearLayout.addView(view);
    }

    /**
     * Puts a "Select Option" answer with id -1 at the front unless one with id -1 is already
     * there, so drawing the same question again adds no second placeholder.
     */
    private List<ServiceFormAnswers> withSelectOption(List<ServiceFormAnswers> answers) {

        for (ServiceFormAnswers serviceFormAnswer : answers) {
            if (serviceFormAnswer.getSqaId() == -1) {
                return answers;
            }
        }

        // Changes the list it was given, which is the question's own option list, and returns that
        // same list.
        answers.add(0, new ServiceFormAnswers(-1, "Select Option", -1, -1d, "-1"));
        return answers;
    }

    /**
     * Styles the field and registers the question with a single answer with empty text that the
     * text watcher fills in.
     */
    private void configureEditText(AppCompatEditText editText, LinearLayout.LayoutParams param, ServiceFormQuestions questions) {
        editText.setId(View.generateViewId() + 9999999);
        editText.setTextAppearance(context, R.style.FloatingLabelAlert);
        editText.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack));
        editText.setLines(4);
        editText.setSingleLine(false);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        editText.setTypeface(typeface);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        editText.setPadding(20, 20, 20, 20);

        param.setMargins(0, 10, 0, 20);

        editText.setLayoutParams(param);

        // register the question with a single empty answer that the text watcher fills in
        ServiceFormQuestions formQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(questions);
        ServiceFormAnswers formAnswers = new ServiceFormAnswers().getSelectedAnswers("");
        List<ServiceFormAnswers> answers = new ArrayList<>();
        answers.add(formAnswers);
        formQuestion.setSqOptions(answers);
        selectedQuestions.add(formQuestion);
    }

    private void configureSpinner(AppCompatSpinner spinner, List<String> answerName, LinearLayout.LayoutParams param) {

        spinner.setLayoutParams(param);

        spinner.setPadding(8, 4, 8, 0);

        spinner.setId(View.generateViewId() + 9999999);

        // Both the closed item and the drop-down rows are forced to 14sp text.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, answerName) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                ((TextView) view).setTextSize(14);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTextSize(14);
                return view;
            }
        };

        spinner.setAdapter(spinnerArrayAdapter);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    }

    /**
     * Adds a selection entry for the question with an empty answer list; answers are filled in
     * later by the widget's listeners.
     */
    private void registerQuestion(ServiceFormQuestions question) {

        ServiceFormQuestions formQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(question);

        formQuestion.setSqOptions(new ArrayList<ServiceFormAnswers>());

        selectedQuestions.add(formQuestion);

    }


    /**
     * Appends an answer for multi-choice questions, making a new entry if the question has none.
     * It does not check for duplicates; each check of a box adds once because the listener fires
     * only on a change.
     */
    private void addAnswerToSelection(ServiceFormQuestions question, ServiceFormAnswers answer) {

        int index = indexOfQuestion(question.getSqId(), selectedQuestions);

        List<ServiceFormAnswers> sqOptions;

        if (index != -1) {
            sqOptions = selectedQuestions.get(index).getSqOptions();

            // An existing entry gets the answer object itself, while a new entry gets the result
            // of getSelectedAnswers.
            sqOptions.add(answer);

            selectedQuestions.get(index).setSqOptions(sqOptions);
        } else {
            ServiceFormQuestions formQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(question);
            ServiceFormAnswers formAnswers = new ServiceFormAnswers().getSelectedAnswers(answer);
            List<ServiceFormAnswers> answers = new ArrayList<>();
            answers.add(formAnswers);
            formQuestion.setSqOptions(answers);
            selectedQuestions.add(formQuestion);
        }
    }

    /**
     * Leaves the question with exactly one answer, the given one, making the entry if needed. Used
     * by spinners and radio groups.
     */
    private void replaceAnswerInSelection(ServiceFormQuestions question, ServiceFormAnswers answer) {

        int index = indexOfQuestion(question.getSqId(), selectedQuestions);

        if (index == -1) {
            ServiceFormQuestions formQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(question);
            ServiceFormAnswers formAnswers = new ServiceFormAnswers().getSelectedAnswers(answer);
            List<ServiceFormAnswers> answers = new ArrayList<>();
            answers.add(formAnswers);
            formQuestion.setSqOptions(answers);
            selectedQuestions.add(formQuestion);
        } else {
            ServiceFormQuestions formQuestion = selectedQuestions.get(index);

            List<ServiceFormAnswers> answers = new ArrayList<>();

            ServiceFormAnswers formAnswers = new ServiceFormAnswers().getSelectedAnswers(answer);

            answers.add(formAnswers);

            formQuestion.setSqOptions(answers);

            // The entry keeps its place in the list; only its answer list is swapped.
            selectedQuestions.set(index, formQuestion);

        }

    }

    /**
     * Drops the first answer with the same answer id from the question's entry; nothing happens
     * when the question or answer is absent.
     */
    private void removeSelectedAnswer(ServiceFormQuestions question, ServiceFormAnswers answer) {

        int questionIndex = indexOfQuestion(question.getSqId(), selectedQuestions);

        if (questionIndex != -1) {

            List<ServiceFormAnswers> answers = selectedQuestions.get(questionIndex).getSqOptions();

            int answerIndex = indexOfAnswer(answer.getSqaId(), answers);

            if (answerIndex != -1) {
                answers.remove(answerIndex);
            }
        }

    }


    /**
     * Resets the entry to no answers by putting a fresh entry in its place; nothing happens when
     * the question has no entry.
     */
    private void clearSelectedAnswers(ServiceFormQuestions question) {

        int questionIndex = indexOfQuestion(question.getSqId(), selectedQuestions);

        Logger.log("deleteAllChildInSelectionList index : " + questionIndex);

        if (questionIndex != -1) {

            ServiceFormQuestions formQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(question);

            formQuestion.setSqOptions(new ArrayList<ServiceFormAnswers>());

            selectedQuestions.set(questionIndex, formQuestion);
        }

    }


    /**
     * Linear search on answer id; first match wins, -1 when none match or the list is empty.
     */
    private int indexOfAnswer(int aId, List<ServiceFormAnswers> answers) {

        for (int i = 0, sz = answers.size(); i < sz; i++)
            if (answers.get(i).getSqaId() == aId)
                return i;

        return -1;
    }

    /**
     * Collects answer ids in list order; these double as the view ids of the answers' nested
     * layouts.
     */
    private List<Integer> getAnswerIds(List<ServiceFormAnswers> answers) {
        List<Integer> ids = new ArrayList<>();
        for (ServiceFormAnswers answer : answers) {
            ids.add(answer.getSqaId());
        }
        return ids;
    }

    /**
     * Names come out in the same order as answers, so a spinner position indexes straight into the
     * answer list.
     */
    private List<String> getAnswerNames(List<ServiceFormAnswers> answers) {
        List<String> ids = new ArrayList<>();
        for (ServiceFormAnswers answer : answers) {
            ids.add(answer.getSqaName());
        }
        return ids;
    }

    /**
     * Linear search on question id; first match wins, -1 when none match.
     */
    private int indexOfQuestion(int sqId, List<ServiceFormQuestions> questions) {

        for (int i = 0, sz = questions.size(); i < sz; i++)
            if (questions.get(i).getSqId() == sqId)
                return i;

        return -1;
    }

    /**
     * True when any question in the form names this answer id as its parent, meaning choosing the
     * answer should open follow-up questions.
     */
    private boolean hasQuestionForAnswerId(int aId) {

        List<ServiceFormQuestions> questions = serviceForms.getQuestions();

        for (int i = 0, sz = questions.size(); i < sz; i++)
            if (aId == questions.get(i).getSqSqaId())
                return true;

        return false;

    }

    /**
     * Returns the first answer marked selected, or 0 when none is. For [Select Option, A, B
     * selected] it returns 2.
     */
    private int indexOfSelectedAnswer(List<ServiceFormAnswers> answers) {

        for (int i = 0, sz = answers.size(); i < sz; i++)
            if (answers.get(i).isSelected())
                return i;

        return 0;

    }

    /**
     * The answer id becomes the layout's view id; that is how removeChildViews and
     * removeChildViewsByIds find it later.
     */
    private LinearLayout createLayout(int id) {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setId(id);

        return linearLayout;
    }

    /**
     * Turns a checkbox into an image tile: the answer's image on top, the name below, and no check
     * box drawn.
     */
    private void bindCheckBoxImage(final CheckBox checkBox, int index, final List<ServiceFormAnswers> answers) {

        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                // The cast needs the loader resource to be a bitmap drawable; any other drawable
                // type throws here.
                Bitmap sourceBitmap = ((BitmapDrawable) placeHolderDrawable).getBitmap();
                placeHolderDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(sourceBitmap, thumbWidth, thumbHeight, true));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(null, placeHolderDrawable, null, null);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Bitmap sourceBitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                errorDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(sourceBitmap, thumbWidth, thumbHeight, true));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(null, errorDrawable, null, null);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                // Every stage is scaled to the same thumbnail size, so the tile keeps its size
                // from placeholder to final image.
                Drawable img = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true));
                checkBox.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            }

        };
        // Picasso holds a Target only weakly, so the view keeps this one until it loads.
        checkBox.setTag(target);
        Picasso.get()
                .load(answers.get(index).getSqaImage())
                .error(R.drawable.loader)
                .placeholder(R.drawable.loader)
                .resize(thumbWidth, thumbHeight)
                .into(target);

        checkBox.setPadding(20, 20, 20, 20);
        checkBox.setCompoundDrawablePadding(10);

        checkBox.setText(answers.get(index).getSqaName());
        // An empty state-list drawable draws nothing, which hides the check box and leaves only
        // the image and text.
        checkBox.setButtonDrawable(new StateListDrawable());
        checkBox.setGravity(Gravity.CENTER);
        checkBox.setTextSize(12);
        checkBox.setHeight(400);
        checkBox.setWidth(250);
        checkBox.setTypeface(typeface);
        // A single-line TextView runs its marquee only while selected or focused, so selecting it
        // lets long names scroll.
        checkBox.setSelected(true);

        checkBox.setSingleLine(true);
        checkBox.setSingleLine(true);
        checkBox.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        checkBox.setMarqueeRepeatLimit(10);

        checkBox.setBackgroundResource(R.drawable.rounded_stroke_red);

    }

    /**
     * Turns a radio button into an image tile in the same way as bindCheckBoxImage, with a neutral
     * stroke and disabled-color text until it is checked.
     */
    private void bindRadioButtonImage(final AppCompatRadioButton radioButton, int index, final List<ServiceFormAnswers> answers) {

        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                Bitmap sourceBitmap = ((BitmapDrawable) placeHolderDrawable).getBitmap();
                placeHolderDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(sourceBitmap, thumbWidth, thumbHeight, true));
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, placeHolderDrawable, null, null);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Bitmap sourceBitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                errorDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(sourceBitmap, thumbWidth, thumbHeight, true));
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, errorDrawable, null, null);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Drawable img = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true));
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            }

        };
        // Picasso holds a Target only weakly, so the view keeps this one until it loads.
        radioButton.setTag(target);
        Picasso.get()
                .load(answers.get(index).getSqaImage())
                .error(R.drawable.loader)
                .placeholder(R.drawable.loader)
                .resize(thumbWidth, thumbHeight)
                .into(target);

        radioButton.setPadding(20, 20, 20, 20);
        radioButton.setText(answers.get(index).getSqaName());
        radioButton.setCompoundDrawablePadding(10);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTypeface(typeface);
        radioButton.setTextSize(12);
        radioButton.setHeight(400);
        radioButton.setWidth(250);
        radioButton.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        radioButton.setMarqueeRepeatLimit(10);
        radioButton.setSelected(true);
        radioButton.setSingleLine(true);

        radioButton.setBackgroundResource(R.drawable.rounded_stroke);
        radioButton.setButtonDrawable(new StateListDrawable());
        radioButton.setTextColor(ContextCompat.getColor(context, R.color.disabled_color));

    }

    /**
     * Checks each recorded radio button found in the container, which runs its listeners and so
     * records its answer and builds its follow-up questions. Call it after the form is in the
     * container; ids not found there are skipped.
     */
    public void restoreCheckedState() {

        if (checkedViewIds.size() > 0) {

            for (ViewId viewId : checkedViewIds) {

                if (viewId.getViewType() == 4 || viewId.getViewType() == 5) {

                    // The image and text radio builders both create AppCompatRadioButton, which
                    // extends RadioButton, so the lookup type fits either.
                    RadioButton button = container.findViewById(viewId.getViewId());

                    if (button != null) {
                        button.setChecked(true);
                    }

                }

            }

        }

    }

    /**
     * Only widgets built after this call use the new typeface.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Root that every nested-layout lookup and restoreCheckedState search through.
     */
    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    /**
     * Must be set before addChildQuestions or hasQuestionForAnswerId runs, since both read its
     * question list.
     */
    public void setServiceForms(ServiceForms serviceForms) {
        this.serviceForms = serviceForms;
    }

    /**
     * Read while widgets are built, so set it before building the form.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Returns the live list, which keeps changing as the user edits the form or nested layouts are
     * emptied.
     */
    public List<ServiceFormQuestions> getSelectedQuestions() {
        return selectedQuestions;
    }
}
