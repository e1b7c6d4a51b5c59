/*
 * Inserts the slash of an MM/YY expiry date as the user types into one edit field, and mirrors the
 * text into an optional preview that shows "MM/YY" when empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class ExpiryDateFormatter implements TextWatcher {

    private TextView expiryView;
    private AppCompatEditText editText;
    private boolean deleting;

    public ExpiryDateFormatter(AppCompatEditText data) {
        this.editText = data;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // Acts only at length 3: typing "123" becomes "12/3", while deleting from "12/3" to "12/"
        // drops the slash and leaves "12".
        if (len > 0 && len == 3) {
            // Insert the slash, or drop the last character when deleting
            if (deleting) {
                strBuilder.deleteCharAt(len - 1);
            } else {
                strBuilder.insert(len - 1, "/");
            }
            // Update edittext
            this.editText.setText(strBuilder);
            // setText re-enters the watcher at length 2 or 4, so nothing more is edited.
            this.editText.setSelection(this.editText.getText().length());
        }

        if (expiryView != null) {
            if (len == 0) {
                expiryView.setText("MM/YY");
            } else {
                expiryView.setText(strBuilder);
            }
        }
    }
}
