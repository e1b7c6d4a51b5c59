/*
 * Groups a card number typed into one edit field into four-character blocks separated by spaces,
 * and mirrors the result into an optional preview view.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class CardNumberFormatter implements TextWatcher {

    private TextView numberView;
    private ImageView cardIcon;
    private AppCompatEditText editText;
    private boolean deleting;

    public CardNumberFormatter(AppCompatEditText data) {
        this.editText = data;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-zero before means text was removed or replaced, and afterTextChanged later reads
        // that as a deletion.
        this.deleting = before != 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        final String pin = s.toString();
        final int len = pin.length();

        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(pin);
        // At lengths 5, 10 and 15, typing "12345" becomes "1234 5". Deleting from "1234 5" to
        // "1234 " drops the trailing space and leaves "1234".
        if (len > 0 && len % 5 == 0) {
            // Insert a space, or drop the last character when deleting
            if (deleting) {
                strBuilder.deleteCharAt(len - 1);
            } else {
                strBuilder.insert(len - 1, " ");
            }
            // Update edittext
            this.editText.setText(strBuilder);
            // setText re-enters this watcher with a length that isn't a multiple of 5, so it makes
            // no further edit; the cursor then moves to the end.
            this.editText.setSelection(this.editText.getText().length());
        }

        if (numberView != null) {
            if (len == 0) {
                numberView.setText("XXXX XXXX XXXX XXXX");
            } else {
                numberView.setText(strBuilder);
            }
        }
        if (cardIcon != null && len == 0) {
            cardIcon.setImageResource(android.R.color.transparent);
        }
    }

}
