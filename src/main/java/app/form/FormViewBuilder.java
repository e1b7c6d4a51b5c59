/*
 * Builds an Android form at run time from a ServiceForms question list and keeps a running list of
 * the user's answers. renderChildViews picks each question whose getSqSqaId equals a given option
 * id and adds a label plus a widget for its input type to a holder layout. Choosing an option that
 * has follow-up questions creates a vertical holder whose view id is that option's answer id,
 * renders those questions into it, and inserts it just below the widget; deselecting empties the
 * holders found by id under container. Each rendered question adds an entry to selections, widget
 * listeners update that entry's answers, and detach listeners remove it. setForms and setContainer
 * must be called before rendering or selecting, and setTypeface before rendering for widgets to
 * use the font.
 */
package app.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class FormViewBuilder {

    /**
     * Used to create every view and to read resources; its resources also give the image tile size
     * in the constructor.
     */
    private Context context;
    /**
     * Root searched by removeLayoutById and removeLayoutsById; holders must sit somewhere inside
     * it to be found, so it must be set before the first deselection.
     */
    private LinearLayout container;
    /**
     * Question source for hasChildQuestions and renderChildViews; both call forms.getQuestions()
     * directly, so it must be set before either runs.
     */
    private ServiceForms forms;
    /**
     * Read when each widget is made, so a later setTypeface affects only widgets built afterward;
     * a null value is passed on to each widget's setTypeface as is.
     */
    private Typeface typeface = null;
    /**
     * One ServiceFormQuestions entry per rendered question, built by getSelectedServiceQuestions,
     * whose sqOptions hold the chosen answers: empty for an unanswered choice widget, one answer
     * for radio, spinner and text, any number for check boxes. Entries are found by sqId through
     * indexOfQuestion.
     */
    private List selections = new ArrayList();
    /**
     * Pixel size, set in the constructor, to which every option image, placeholder and error
     * drawable is scaled.
     */
    private int imageWidth, imageHeight;


    public FormViewBuilder(Context context) {
        this.context = context;
        // getDimension converts the dimension resource to pixels for this screen; the cast drops
        // any fraction.
        imageHeight = (int) context.getResources().getDimension(R.dimen.rb_height_marrage);
        imageWidth = (int) context.getResources().getDimension(R.dimen.rb_width_marrage);
    }

    /**
     * Styles a multi-line text field and records its question in selections with one answer made
     * from an empty string, which the field's text watcher later edits. The margins are set on the
     * params passed in, so the caller must hand that same params object to addView for them to
     * apply.
     */
    private void initEditText(AppCompatEditText editText, LinearLayout.LayoutParams params, final ServiceFormQuestions questions) {
        // The same offset is added to every generated id in this class; holders instead take raw
        // answer ids as their ids (see createAnswerLayout), and the removal methods find them by
        // those ids.
        editText.setId(View.generateViewId() + 9999999);
        editText.setTextAppearance(context, R.style.PlainEditTextForm);
        editText.setTextColor(ContextCompat.getColor(context, R.color.main_on_background));
        editText.setLines(4);
        editText.setSingleLine(false);
        // IME_FLAG_NO_ENTER_ACTION keeps the Enter key inserting new lines instead of running an
        // editor action, which fits the four-line, non-single-line field.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        editText.setTypeface(this.typeface);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        editText.setPadding(20, 20, 20, 20);
        params.setMargins(0, 10, 0, 20);
        editText.setLayoutParams(params);

        //add selection  for default empty at time of creation
        ServiceFormQuestions singleQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(questions);
        ServiceFormAnswers answer = new ServiceFormAnswers().getSelectedAnswers("");
        List sqOptions = new ArrayList();
        sqOptions.add(answer);
        singleQuestion.setSqOptions(sqOptions);
        // Added at creation so the question has an entry before any typing; onTextChanged only
        // edits an existing entry and never adds one.
        selections.add(singleQuestion);

    }

    /**
     * Fills the spinner with option names through an ArrayAdapter whose selected and drop-down
     * rows are forced to 14sp. The names list must be in the same order as the options list,
     * because addSpinner maps the selected position straight back to options.
     */
    private void setupSpinner(AppCompatSpinner spinner, List array, LinearLayout.LayoutParams params) {
        spinner.setLayoutParams(params);
        spinner.setPadding(8, 4, 8, 0);
        spinner.setId(View.generateViewId() + 9999999);
        ArrayAdapter<String> adapter;

        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, array) {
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
        spinner.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Scans every question in forms for one whose getSqSqaId equals the option id; true means
     * choosing that option has follow-up questions to render. An empty question list gives false.
     * Example: with questions whose getSqSqaId values are 0, 12 and 12, option 12 gives true and
     * option 15 gives false.
     */
    private boolean hasChildQuestions(int forOptionId) {
        List<ServiceFormQuestions> questions = forms.getQuestions();
        int size = questions.size();
        if (size > 0)
            for (int j = 0; j < size; j++) {
                if (forOptionId == questions.get(j).getSqSqaId())
                    return true;
            }
        return false;
    }


    /**
     * Empties the holder whose view id is the given answer id; the holder itself stays in its
     * parent as an empty layout, so a later check inserts a new holder above it. If no view has
     * that id, findViewById returns null, and the resulting exception, like a cast failure on a
     * view that is not a LinearLayout, is caught and only logged.
     */
    private void removeLayoutById(int layoutIdRemove) {
        Logger.log("remove view id : " + layoutIdRemove);
        try {
            LinearLayout layout = (LinearLayout) container.findViewById(layoutIdRemove);
            // Removing the child widgets detaches them, and all their descendants, from the window
            // when the form is showing, which fires their detach listeners and drops their
            // questions from selections.
            layout.removeAllViews();
            Logger.log("layout.getId " + layout.getId() + " layout removed from parent layout");
        } catch (Exception e) {
            Logger.log("removeView" + e.getMessage());
        }
    }

    /**
     * Empties the holder of every id in the list, skipping ids with no view and logging any
     * exception per id so one failure does not stop the rest. Radio groups and spinners pass all
     * their option ids, so whichever option's questions are on screen get cleared. Each id is
     * unboxed from the Integer that collectAnswerIds stored.
     */
    private void removeLayoutsById(List layoutIdRemove) {
        Logger.log("remove view  List of ids.. : " + layoutIdRemove);
        for (int i = 0; i < layoutIdRemove.size(); i++) {
            try {
                LinearLayout layout = (LinearLayout) container.findViewById((Integer) layoutIdRemove.get(i));
                if (layout != null) {
                    layout.removeAllViews();
                    Logger.log("layout.getId " + layout.getId() + " layout removed from parent layout");
                }

            } catch (Exception e) {
                Logger.log("removeView failed : " + e.getMessage());
            }
        }
    }

    /**
     * Adds one answer to a check-box question's entry. Since addEmptySelection runs when the group
     * is built, the entry normally exists and the answer is appended to its list; otherwise a new
     * entry holding just that answer is created. Example: the entry for sqId 7 holds [answer 12];
     * checking answer 15 leaves [answer 12, answer 15].
     */
    private void selectMultiChoice(ServiceFormQuestions currentQuestion, ServiceFormAnswers currentSelectedAnswer) {
        int index = indexOfQuestion(currentQuestion.getSqId(), selections);
        //was on selected already record exist
        if (index != -1) {
            ServiceFormQuestions question = (ServiceFormQuestions) selections.get(index);
            List mAnswers = question.getSqOptions();
            // The list from getSqOptions is edited in place and then set back on the same entry;
            // this branch appends the answer object as passed, while the new-entry branch wraps it
            // with getSelectedAnswers.
            mAnswers.add(currentSelectedAnswer);
            ((ServiceFormQuestions) selections.get(index)).setSqOptions(mAnswers);
        } else {
            //Add new selection
            ServiceFormQuestions singleQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(currentQuestion);
            ServiceFormAnswers singleAns = new ServiceFormAnswers().getSelectedAnswers(currentSelectedAnswer);
            List answers = new ArrayList();
            answers.add(singleAns);
            singleQuestion.setSqOptions(answers);
            selections.add(singleQuestion);
        }
    }

    /**
     * Stores exactly one answer for a radio or spinner question, replacing whatever its entry
     * held, or creates the entry if none exists. Example: the entry for sqId 9 holds [answer 21];
     * choosing answer 22 leaves [answer 22], not both.
     */
    private void selectSingleChoice(ServiceFormQuestions currentQuestion, ServiceFormAnswers currentSelectedAnswer) {
        int index = indexOfQuestion(currentQuestion.getSqId(), selections);
        Logger.log("Inside Select single choice " + index + " aList size " + selections.size());
        //Add new selection
        if (index == -1) {
            ServiceFormQuestions singleQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(currentQuestion);
            ServiceFormAnswers singleAns = new ServiceFormAnswers().getSelectedAnswers(currentSelectedAnswer);
            List answers = new ArrayList();
            answers.add(singleAns);
            singleQuestion.setSqOptions(answers);
            selections.add(singleQuestion);
        }
        //replace with existing
        else {
            ServiceFormQuestions question = (ServiceFormQuestions) selections.get(index);
            List answers = new ArrayList();
            answers.add(new ServiceFormAnswers().getSelectedAnswers(currentSelectedAnswer));
            question.setSqOptions(answers);
            selections.set(index, question);
        }
    }

    /**
     * Renders one plain check box per option in a horizontally scrolling row. Checking a box
     * records the answer and inserts a holder of that answer's follow-up questions directly below
     * the row; unchecking removes the answer and empties that holder. Because each new holder goes
     * at the row's index plus one, the most recently checked option's questions appear first.
     */
    private void addCheckBoxGroup(final LinearLayout layout, final ServiceFormQuestions question, final List options) {
        // The entry is added before the size check, so a question with no options still gets an
        // entry with no answers, even though no widget is built for it.
        addEmptySelection(question); //add empty selection

        int size = options.size();
        if (size <= 0) return;

        final HorizontalScrollView scrollView;
        final LinearLayout checkBoxGroup;

        scrollView = new HorizontalScrollView(context);
        scrollView.setId(View.generateViewId() + 9999999);
        scrollView.setHorizontalScrollBarEnabled(false);

        checkBoxGroup = new LinearLayout(context);
        checkBoxGroup.setId(View.generateViewId() + 9999999);
        checkBoxGroup.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < size; i++) {
            final int index = i;
            CheckBox checkBoxRow = new CheckBox(context);
            checkBoxRow.setId(View.generateViewId() + 9999999);
            checkBoxRow.setPadding(10, 25, 30, 25);
            checkBoxRow.setText(((ServiceFormAnswers) options.get(index)).getSqaName());
            checkBoxRow.setTypeface(typeface);
            checkBoxRow.setTextSize(14);
            checkBoxRow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The answer id doubles as the holder's view id, which is how the unchecked
                    // branch finds the same holder again.
                    int nextRender = ((ServiceFormAnswers) options.get(index)).getSqaId();
                    if (isChecked) {
                        selectMultiChoice(question, (ServiceFormAnswers) options.get(index));
                        final LinearLayout childQuesHolder = createAnswerLayout(nextRender);
                        renderChildViews(nextRender, childQuesHolder);

                        layout.addView(childQuesHolder, layout.indexOfChild(scrollView) + 1);
                    } else {
                        removeAnswerFromSelection(question, (ServiceFormAnswers) options.get(index));
                        removeLayoutById(nextRender);
                    }
                }
            });

            checkBoxRow.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Every box in the group carries this listener, so when the row leaves the
                    // window each box's detach removes one entry matching this question's sqId, as
                    // long as one remains.
                    int index = indexOfQuestion(question.getSqId(), selections);
                    if (index != -1) {
                        try {
                            selections.remove(index);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            checkBoxGroup.addView(checkBoxRow);
        }
        scrollView.addView(checkBoxGroup);
        layout.addView(scrollView);
    }

    /**
     * Turns a check box into an image tile: Picasso loads the option's image, and the placeholder,
     * the failure drawable and the loaded bitmap are each rescaled to imageWidth by imageHeight
     * and set as the drawable above the text. The check mark is hidden, and the box is sized 250
     * by 400 pixels with a background that its check listener swaps when toggled.
     */
    private void loadCheckBoxImage(final CheckBox checkbox, final int index, final List options) {
        Picasso.get()
                .load(((ServiceFormAnswers) options.get(index)).getSqaImage())
                .error(R.drawable.unknown)
                .placeholder(R.drawable.unknown)
                .resize(imageWidth, imageHeight).into(new Target() {
            // Picasso holds a Target only weakly, so the view keeps this one until it loads.
            {
                checkbox.setTag(this);
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                // The cast requires R.drawable.unknown, used as both the placeholder and the error
                // image, to be a bitmap drawable; the same holds in onBitmapFailed.
                Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                // Picasso's resize applies to the loaded image only, so the placeholder is scaled
                // here by hand to the same tile size.
                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, imageWidth, imageHeight, true);
                Drawable d = new BitmapDrawable(context.getResources(), bitmapResized);
                checkbox.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable drawable) {
                Bitmap bitmapResized = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), imageWidth, imageHeight, true);
                Drawable d = new BitmapDrawable(context.getResources(), bitmapResized);
                checkbox.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Bitmap b = bitmap;
                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, imageWidth, imageHeight, true);
                Drawable d = new BitmapDrawable(context.getResources(), bitmapResized);
                checkbox.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            }
        });

        checkbox.setPadding(20, 20, 20, 20);
        checkbox.setCompoundDrawablePadding(10);
        checkbox.setText(((ServiceFormAnswers) options.get(index)).getSqaName());
        // An empty StateListDrawable replaces the check mark, so only the image, the text and the
        // background show.
        checkbox.setButtonDrawable(new StateListDrawable());
        checkbox.setGravity(Gravity.CENTER);
        checkbox.setTextSize(12);
        checkbox.setHeight(400);
        checkbox.setWidth(250);
        checkbox.setTypeface(typeface);
        // A TextView runs its marquee only while selected, so this, together with single line and
        // MARQUEE ellipsizing, lets a long name scroll, up to ten repeats.
        checkbox.setSelected(true);
        checkbox.setSingleLine(true);
        checkbox.setSingleLine(true);
        checkbox.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        checkbox.setMarqueeRepeatLimit(10);
        checkbox.setBackgroundResource(R.drawable.bg_form_checkbox_rb);
    }

    /**
     * Same flow as addCheckBoxGroup, but each option is an image tile from loadCheckBoxImage laid
     * out with 20-pixel right and bottom margins, and toggling also swaps the tile's background
     * and text colour between the checked and unchecked looks.
     */
    private void addImageCheckBoxGroup(final LinearLayout layout, final ServiceFormQuestions question, final List options) {

        //add empty selection
        addEmptySelection(question);
        int size = options.size();
        if (size <= 0) return;

        final HorizontalScrollView scrollView;
        final LinearLayout checkBoxGroup;

        scrollView = new HorizontalScrollView(context);
        scrollView.setId(View.generateViewId() + 9999999);
        scrollView.setHorizontalScrollBarEnabled(false);

        checkBoxGroup = new LinearLayout(context);
        checkBoxGroup.setId(View.generateViewId() + 9999999);
        // One params object is passed for every tile; addView stores it on each, so all tiles
        // share these margins.
        LinearLayout.LayoutParams lpChk = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpChk.rightMargin = 20;
        lpChk.topMargin = 0;
        lpChk.bottomMargin = 20;
        checkBoxGroup.setOrientation(LinearLayout.HORIZONTAL);


        for (int i = 0; i < size; i++) {
            final int index = i;
            final CheckBox checkbox = new CheckBox(context);
            checkbox.setId(View.generateViewId() + 9999999);
            loadCheckBoxImage(checkbox, index, options);

            // Overrides the 12sp that loadCheckBoxImage set.
            checkbox.setTextSize(14);

            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int nextRenderId = (((ServiceFormAnswers) options.get(index)).getSqaId());
                    if (isChecked) {
                        checkbox.setBackgroundResource(R.drawable.bg_form_checkbox_rb_checked);
                        checkbox.setTextColor(Color.WHITE);
                        //save selection
                        selectMultiChoice(question, (ServiceFormAnswers) options.get(index));
                        final LinearLayout childQuesHolder = createAnswerLayout(nextRenderId);
                        renderChildViews(nextRenderId, childQuesHolder);
                        layout.addView(childQuesHolder, layout.indexOfChild(scrollView) + 1);
                    } else {
                        checkbox.setBackgroundResource(R.drawable.bg_form_checkbox_rb);
                        checkbox.setTextColor(Color.BLACK);
                        //remove selection
                        removeAnswerFromSelection(question, (ServiceFormAnswers) options.get(index));
                        //remove current data rendered

                        removeLayoutById(nextRenderId);
                    }
                }
            });

            checkbox.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    int index = indexOfQuestion(question.getSqId(), selections);
                    if (index != -1) {
                        try {
                            selections.remove(index);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            checkBoxGroup.addView(checkbox, lpChk);

        }
        scrollView.addView(checkBoxGroup);
        layout.addView(scrollView);
    }


    /**
     * Adds a multi-line field for a text question (input types 1 and 2 both come here). Its entry
     * in selections is created by initEditText with a single answer, whose name the text watcher
     * keeps equal to the field text.
     */
    private void addTextInput(final LinearLayout layout, final ServiceFormQuestions question, int margin) {

        AppCompatEditText textInput = new AppCompatEditText(context);
        LinearLayout.LayoutParams textInputParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textInput.setMinimumHeight(60);
        initEditText(textInput, textInputParams, question);
        textInput.setBackgroundResource(R.drawable.bg_form_input);

        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The position is looked up on each change, since removing an earlier entry from
                // selections shifts it. Empty text is stored too, so a cleared field counts as
                // unanswered. The stored answer object is edited in place.
                final int index = indexOfQuestion(question.getSqId(), selections);
                if (index != -1) {
                    ServiceFormAnswers answer = (ServiceFormAnswers) ((ServiceFormQuestions) selections.get(index)).getSqOptions().get(0);
                    answer.setSqaName(s.toString());
                    ((ServiceFormQuestions) selections.get(index)).getSqOptions().set(0, answer);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        textInput.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Logger.log("On Attached..");

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Taking the field off the window removes its question's entry, so text typed into
                // a follow-up question whose holder was emptied no longer appears in selections.
                int index = indexOfQuestion(question.getSqId(), selections);
                try {
                    if (index != -1) {
                        selections.remove(index);
                    }
                    Logger.log("On onViewDetachedFromWindow.." + index + " Removed : ");
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        layout.addView(textInput, textInputParams);
    }

    /**
     * Radio counterpart of loadCheckBoxImage: the same Picasso loading, scaling and 250 by 400
     * tile size, with the radio background and the button-border text colour.
     */
    private void styleRadioButton(final AppCompatRadioButton radioButton, int index, List options) {

        Picasso.get()
                .load(((ServiceFormAnswers) options.get(index)).getSqaImage())
                .error(R.drawable.unknown)
                .placeholder(R.drawable.unknown)
                .resize(imageWidth, imageHeight).into(new Target() {
            // Picasso holds a Target only weakly, so the view keeps this one until it loads.
            {
                radioButton.setTag(this);
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, imageWidth, imageHeight, true);
                Drawable d = new BitmapDrawable(context.getResources(), bitmapResized);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable drawable) {
                Bitmap bitmapResized = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), imageWidth, imageHeight, true);
                Drawable d = new BitmapDrawable(context.getResources(), bitmapResized);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true);
                Drawable d = new BitmapDrawable(context.getResources(), bitmapResized);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            }
        });

        radioButton.setPadding(20, 20, 20, 20);
        radioButton.setText(((ServiceFormAnswers) options.get(index)).getSqaName());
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
        radioButton.setBackgroundResource(R.drawable.bg_form_radio_rb);
        // The empty StateListDrawable hides the radio circle, leaving only the image tile, its
        // text and the background.
        radioButton.setButtonDrawable(new StateListDrawable());
        radioButton.setTextColor(ContextCompat.getColor(context, R.color.main_btn_border));
    }


    /**
     * Renders plain radio buttons in a horizontally scrolling RadioGroup, so at most one option is
     * checked. The button listener records the choice through selectSingleChoice; the group
     * listener replaces the rendered follow-up questions. Example: options with ids 30 and 31 and
     * questions under 31: checking 31 empties holders 30 and 31 and inserts a new holder 31 under
     * the row; checking 30 afterwards only empties them.
     */
    private void addRadioGroup(final LinearLayout layout, final ServiceFormQuestions question, final List options) {

        //add empty selection
        addEmptySelection(question);

        // There is no early return on zero options here; the loop simply adds no buttons and an
        // empty group is still shown.
        final int size = options.size();

        final HorizontalScrollView scrollView;
        final RadioGroup radioGroup;

        scrollView = new HorizontalScrollView(context);
        scrollView.setId(View.generateViewId() + 9999999);
        scrollView.setHorizontalScrollBarEnabled(false);

        radioGroup = new RadioGroup(context);
        radioGroup.setId(View.generateViewId() + 9999999);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);

        for (int i = 0; i < size; i++) {
            final int index = i;
            final AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setId(View.generateViewId() + 9999999);
            radioButton.setPadding(10, 10, 30, 10);
            radioButton.setText(((ServiceFormAnswers) options.get(index)).getSqaName());
            radioButton.setTypeface(typeface);
            radioButton.setTextSize(14);

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Logger.log("radio button index : " + radioGroup.indexOfChild(radioButton));
                    if (isChecked == true) {
                        // The option is taken by the button's position in the group, which matches
                        // its position in options because buttons are added in option order.
                        selectSingleChoice(question, (ServiceFormAnswers) options.get(radioGroup.indexOfChild(radioButton)));
                    }
                }
            });
            // A RadioGroup keeps only one such listener, so setting it on each pass leaves the
            // last one, which behaves like the others because all read the same options list.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int radioButtonId = group.getCheckedRadioButtonId();
                    // Maps the checked id back to the button's position and from there to its
                    // option.
                    int clickedIndex = group.indexOfChild(group.findViewById(radioButtonId));
                    int nextRenderId = (((ServiceFormAnswers) options.get(clickedIndex)).getSqaId());

                    List optIds = collectAnswerIds(options); // gather option ids

                    if (hasChildQuestions(nextRenderId)) {
                        if (optIds != null && optIds.size() > 0) {
                            // Every option's holder is emptied, not only the one for the previous
                            // choice, since the previous choice is not stored.
                            removeLayoutsById(optIds); //remove current quesions and all children
                        }

                        final LinearLayout childQuesHolder = createAnswerLayout(nextRenderId);
                        renderChildViews(nextRenderId, childQuesHolder);

                        layout.addView(childQuesHolder, layout.indexOfChild(scrollView) + 1);
                    } else {
                        removeLayoutsById(optIds);
                    }
                }
            });


            radioButton.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    int index = indexOfQuestion(question.getSqId(), selections);
                    if (index != -1) {
                        try {
                            selections.remove(index);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            radioGroup.addView(radioButton);
        }

        scrollView.addView(radioGroup);
        layout.addView(scrollView);

    }


    /**
     * Image tile version of addRadioGroup: styleRadioButton builds each tile, a checked tile gets
     * white text and an unchecked one black, and the group listener swaps follow-up questions in
     * the same way.
     */
    private void addImageRadioGroup(final LinearLayout layout, final ServiceFormQuestions question, final List options) {

        //add empty selection
        addEmptySelection(question);

        final int size = options.size();

        final HorizontalScrollView scrollView;
        final RadioGroup radioGroup;

        scrollView = new HorizontalScrollView(context);
        scrollView.setId(View.generateViewId() + 9999999);
        scrollView.setHorizontalScrollBarEnabled(false);

        radioGroup = new RadioGroup(context);
        radioGroup.setId(View.generateViewId() + 9999999);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        // This params object is shared by every tile in the group, so all get the same margins.
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = 20;
        lp.topMargin = 0;
        lp.bottomMargin = 20;
        lp.leftMargin = 8;
        for (int i = 0; i < size; i++) {
            final int index = i;
            final AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setId(View.generateViewId() + 9999999);

            //Apply style
            styleRadioButton(radioButton, index, options);
            // Overrides the 12sp set in styleRadioButton.
            radioButton.setTextSize(14);

            radioButton.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    int index = indexOfQuestion(question.getSqId(), selections);
                    if (index != -1) {
                        try {
                            selections.remove(index);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked == true) {
                        radioButton.setTextColor(Color.WHITE);
                        selectSingleChoice(question, (ServiceFormAnswers) options.get(radioGroup.indexOfChild(radioButton)));
                    } else {
                        radioButton.setTextColor(Color.BLACK);
                    }
                }
            });
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    int radioButtonId = group.getCheckedRadioButtonId();
                    int clickedIndex = group.indexOfChild(group.findViewById(radioButtonId));

                    int nextRenderId = (((ServiceFormAnswers) options.get(clickedIndex)).getSqaId());

                    List optIds = collectAnswerIds(options); // gather option ids

                    if (hasChildQuestions(nextRenderId)) {
                        if (optIds != null && optIds.size() > 0)
                            removeLayoutsById(optIds);  //remove current quesions and all childs

                        final LinearLayout childQuesHolder = createAnswerLayout(nextRenderId);
                        renderChildViews(nextRenderId, childQuesHolder);
                        layout.addView(childQuesHolder, layout.indexOfChild(scrollView) + 1);
                    }
                    //remove current child screen
                    else {
                        removeLayoutsById(optIds);
                    }
                }
            });

            radioGroup.addView(radioButton, lp);
        }

        scrollView.addView(radioGroup);
        layout.addView(scrollView);

    }


    /**
     * Renders a drop-down for a question whose options start with the placeholder from
     * addDefaultOption; array holds the option names in the same order, so a selected position
     * indexes options directly. Picking the placeholder (id -1) empties every option's holder and
     * resets the entry to no answers; picking a real option stores it and swaps in its follow-up
     * questions below the spinner.
     */
    private void addSpinner(final LinearLayout layout, final ServiceFormQuestions question, List array, final List options) {

        //add empty selection
        addEmptySelection(question);
        final AppCompatSpinner spinner;

        spinner = new AppCompatSpinner(context);
        spinner.setId(View.generateViewId() + 9999999);
        final LinearLayout.LayoutParams lpSpinner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupSpinner(spinner, array, lpSpinner);

        spinner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                int index = indexOfQuestion(question.getSqId(), selections);
                if (index != -1) {
                    try {
                        selections.remove(index);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // selection of the spinner
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // value of selected item
                TextView textView = (TextView) adapter.getChildAt(0);
                textView.setTextSize(14);
                // A Spinner reports its initial selection, position 0, once laid out, so this
                // placeholder branch also runs when the form first appears, before the user
                // touches it.
                if (((ServiceFormAnswers) options.get(position)).getSqaId() == -1) {
                    //remove all existing children
                    List optIds = collectAnswerIds(options); // gather option ids
                    removeLayoutsById(optIds);  //remove current quesions and all childs

                    //here should clear all children from selection
                    clearSelections(question, (ServiceFormAnswers) options.get(position));

                } else {
                    int nextRenderId = (((ServiceFormAnswers) options.get(position)).getSqaId());
                    Logger.log("Spinner  setOnItemSelectedListener Render Id : " + nextRenderId);

                    //save selection
                    selectSingleChoice(question, (ServiceFormAnswers) options.get(position));

                    // Example: options [placeholder -1, A 12, B 15] with questions under 15:
                    // choosing B stores B, empties holders -1, 12 and 15, and inserts holder 15
                    // below the spinner; choosing A then stores A and empties them all.
                    List optIds = collectAnswerIds(options); // gather option ids

                    //Check mapping
                    if (hasChildQuestions(nextRenderId)) {
                        removeLayoutsById(optIds);  //remove current questions and all children
                        final LinearLayout childQuesHolder = createAnswerLayout(nextRenderId);
                        renderChildViews(nextRenderId, childQuesHolder);
                        layout.addView(childQuesHolder, layout.indexOfChild(spinner) + 1);
                        Logger.log("linearLayout.indexOfChild(spinner) : " + layout.indexOfChild(spinner));

                    }
                    //remove current child screen
                    else {
                        removeLayoutsById(optIds);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });

        layout.addView(spinner, lpSpinner);
    }

    /**
     * Adds the question name as a bold 14sp label with 40 pixels of space above it; a question
     * whose getSqRequired is 1 gets a trailing asterisk.
     */
    private void addQuestionLabel(LinearLayout layout, ServiceFormQuestions childQuestions) {

        LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 40, 0, 20);

        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setLayoutParams(params);
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_on_background));

        if (childQuestions.getSqRequired() == 1) {
            String text = childQuestions.getSqName() + " *";
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            int mark = text.indexOf('*');
            ssb.setSpan(new SuperscriptSpan(), mark, mark, 0);

            textView.setText(ssb);
        } else {
            textView.setText(childQuestions.getSqName());
        }
        textView.setTypeface(this.typeface, Typeface.BOLD);
        textView.setPadding(8, 18, 8, 0);
        textView.setGravity(Gravity.START);
        textView.setTextSize(14);
        textView.setId(View.generateViewId() + 9999999);

        layout.addView(textView, params);
    }


    /**
     * Adds a 1-pixel, full-width line in the divider colour; margin becomes its bottom margin.
     */
    private void addDivider(Context context, LinearLayout layout, int margin) {
        View view = new View(context);

        LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1);
        params.setMargins(0, 0, 0, margin);
        view.setLayoutParams(params);

        view.setBackgroundColor(ContextCompat.getColor(context, R.color.main_divider_bg));
        layout.addView(view);
    }


    /**
     * Makes sure the list starts with a placeholder option whose id is -1, adding one at position
     * 0 only when no option anywhere in the list has that id. It adds to the list it is given and
     * returns that same list, so a second call on the same list finds the placeholder and adds
     * none. Example: [A 12, B 15] becomes [Select Option -1, A 12, B 15].
     */
    private List addDefaultOption(List options) {

        boolean hasDefault = false;     //add default values to array.

        for (ServiceFormAnswers item : (List<ServiceFormAnswers>) options) {
            if (item.getSqaId() == -1) {
                hasDefault = true;
                break;
            }
        }

        if (!hasDefault) {
            ServiceFormAnswers answers = new ServiceFormAnswers(-1, "Select Option", -1, -1.0, "-1");
            options.add(0, answers);
        }

        return options;
    }


    /**
     * Records a question with no answers yet, so choice questions appear in selections as soon as
     * they are rendered; the select methods then fill this entry.
     */
    private void addEmptySelection(ServiceFormQuestions question) {
        ServiceFormQuestions singleQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(question);
        singleQuestion.setSqOptions(new ArrayList());
        selections.add(singleQuestion);
    }

    /**
     * Drops one answer, matched by answer id, from the question's entry when a check box is
     * unchecked; it does nothing if the entry or the answer is missing, and only the first
     * matching answer goes. The entry itself stays, possibly with no answers.
     */
    private void removeAnswerFromSelection(ServiceFormQuestions quest, ServiceFormAnswers ans) {
        int index = indexOfQuestion(quest.getSqId(), selections);
        if (index != -1) {
            List array = ((ServiceFormQuestions) selections.get(index)).getSqOptions();
            int index2 = indexOfAnswer(ans.getSqaId(), array);
            if (index2 != -1) {
                array.remove(index2);
            }
        }
    }

    /**
     * Replaces the question's entry with a fresh one holding no answers, at the same position in
     * selections; nothing is added when the question has no entry.
     */
    private void clearSelections(ServiceFormQuestions quest, ServiceFormAnswers ans) {
        int index = indexOfQuestion(quest.getSqId(), selections);
        Logger.log("deleteAllChildInSelectionList index : " + index);
        if (index != -1) {
            ServiceFormQuestions singleQuestion = new ServiceFormQuestions().getSelectedServiceQuestions(quest);
            singleQuestion.setSqOptions(new ArrayList());
            selections.set(index, singleQuestion);
        }
    }

    /**
     * Linear search by answer id; returns the first match's position or -1.
     */
    private int indexOfAnswer(int sqaId, List opt) {
        int size = opt.size();
        for (int i = 0; i < size; i++) {
            if (((ServiceFormAnswers) opt.get(i)).getSqaId() == sqaId)
                return i;
        }
        return -1;
    }

    /**
     * Lists each option's answer id in option order, boxed as Integer; these are the holder ids
     * given to removeLayoutsById, and for a spinner they include the placeholder's -1.
     */
    private List collectAnswerIds(List options) {
        List tempArray = new ArrayList();   //Collect IDs for remove
        for (ServiceFormAnswers item : (List<ServiceFormAnswers>) options) {
            tempArray.add(item.getSqaId());
        }
        Logger.log("tempArray " + tempArray.toString());
        return tempArray;
    }

    /**
     * Option names in option order; addSpinner relies on this order matching options position for
     * position.
     */
    private List collectAnswerNames(List options) {
        List tempArray = new ArrayList();   //Collect names for the spinner
        for (ServiceFormAnswers item : (List<ServiceFormAnswers>) options) {
            tempArray.add(item.getSqaName());
        }
        return tempArray;
    }

    /**
     * Linear search of selections by question id; returns the first match or -1, so if one id has
     * several entries only the earliest is ever read or changed.
     */
    private int indexOfQuestion(int sqId, List aList) {
        int size = aList.size();
        for (int i = 0; i < size; i++) {
            if (((ServiceFormQuestions) aList.get(i)).getSqId() == sqId)
                return i;
        }
        return -1;
    }

    /**
     * Makes the vertical holder for one option's follow-up questions, using the answer id itself
     * as the view id so removeLayoutById and removeLayoutsById can find it later under container.
     */
    private LinearLayout createAnswerLayout(int layoutId) {
        final LinearLayout childQuesHolder = new LinearLayout(context);
        childQuesHolder.setOrientation(LinearLayout.VERTICAL);
        childQuesHolder.setId(layoutId);
        return childQuesHolder;
    }

    /**
     * render all sub questions to answer
     */
    public void renderChildViews(int forOptionId, LinearLayout linearLayout) {
        // Walks every question in forms and renders, in list order, each whose getSqSqaId equals
        // forOptionId: a label, then the widget for its input type (1 and 2 text, 3 spinner, 4
        // radio, 5 image radio, 6 check box, 7 image check box). Any other input type is skipped,
        // label included. The widgets call back into this method when an option with follow-up
        // questions is chosen, so holders nest inside holders.
        List<ServiceFormQuestions> questions = forms.getQuestions();
        int size = questions.size();
        if (size > 0)
            for (int j = 0; j < size; j++) {
                if (forOptionId == questions.get(j).getSqSqaId()) {
                    switch (questions.get(j).getSqInputType()) {
                        case 3: // spinner
                            addQuestionLabel(linearLayout, questions.get(j));

                            // The spinner gets the placeholder first so the question starts
                            // unanswered; the names and the options lists then line up by
                            // position.
                            List answerList = addDefaultOption(questions.get(j).getSqOptions());
                            addSpinner(linearLayout, questions.get(j), collectAnswerNames(answerList), answerList);
                            addDivider(context, linearLayout, 0);
                            break;
                        case 6: // checkbox
                            addQuestionLabel(linearLayout, questions.get(j));
                            addCheckBoxGroup(linearLayout, questions.get(j), questions.get(j).getSqOptions());
                            break;
                        case 7: // image checkbox
                            addQuestionLabel(linearLayout, questions.get(j));
                            addImageCheckBoxGroup(linearLayout, questions.get(j), questions.get(j).getSqOptions());
                            break;
                        case 4: // radio
                            addQuestionLabel(linearLayout, questions.get(j));
                            addRadioGroup(linearLayout, questions.get(j), questions.get(j).getSqOptions());
                            break;
                        case 5: // image radio
                            addQuestionLabel(linearLayout, questions.get(j));
                            addImageRadioGroup(linearLayout, questions.get(j), questions.get(j).getSqOptions());
                            break;
                        case 1: // text input
                            addQuestionLabel(linearLayout, questions.get(j));
                            addTextInput(linearLayout, questions.get(j), (int) context.getResources().getDimension(R.dimen.form_text_input_height));
                            break;
                        case 2: // text area
                            addQuestionLabel(linearLayout, questions.get(j));
                            addTextInput(linearLayout, questions.get(j), (int) context.getResources().getDimension(R.dimen.form_text_area_height));
                            break;
                    }
                }
            }

    }

    /**
     * Call before renderChildViews; widgets already built keep the font they were given.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Must be the rendered holders' ancestor for deselection to find and empty them.
     */
    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    /**
     * Widgets already rendered keep the question and option objects they captured; only later
     * lookups and renders use the new forms.
     */
    public void setForms(ServiceForms forms) {
        this.forms = forms;
    }

    /**
     * Returns the live list, not a copy, so it reflects later choices and detach removals, and
     * changes made through it affect this builder.
     */
    public List getSelections() {
        return selections;
    }
}
