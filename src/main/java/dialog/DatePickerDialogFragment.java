/*
 * Opens a DatePickerDialog at today, clamps it with the optional bounds read from the arguments,
 * and when the user confirms, formats the chosen day and passes it to the host activity. Bounds
 * and result share one pattern, so a result can be handed back later as a bound.
 */
package dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date, as yyyy-MM-dd, for the activity that shows it, which must be a
 * DatePickerListener. The optional EXTRA_MINIMUM_DATE and EXTRA_MAXIMUM_DATE arguments (same
 * format) bound the choice.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String FORMAT = "yyyy-MM-dd";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Missing arguments act as an empty bundle, so both bounds read as null and the picker is
        // unbounded.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        Date minimum = parse(arguments.getString("EXTRA_MINIMUM_DATE"));
        Date maximum = parse(arguments.getString("EXTRA_MAXIMUM_DATE"));
        // The picker takes bounds in milliseconds; a parsed bound is midnight of that day in the
        // default time zone.
        if (minimum != null) dialog.getDatePicker().setMinDate(minimum.getTime());
        if (maximum != null) dialog.getDatePicker().setMaxDate(maximum.getTime());
        return dialog;
    }

    private static Date parse(String date) {
        // Only the first ten characters are parsed, so a value with a time after the date still
        // works; null, shorter or unparsable text gives no bound.
        if (date == null || date.length() < FORMAT.length()) return null;
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(date.substring(0, FORMAT.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The host activity must implement DatePickerListener, or the cast below throws
        // ClassCastException.
        Calendar picked = Calendar.getInstance();
        // The picker's month is zero-based, as Calendar.set expects, so it passes straight
        // through; the time of day left over from now is dropped by the format.
        picked.set(year, month, day);
        ((DatePickerListener) requireActivity()).onDateSelected(new SimpleDateFormat(FORMAT, Locale.US).format(picked.getTime()));
    }

    /**
     * Told the date that was picked.
     */
    public interface DatePickerListener {
        void onDateSelected(String date);
    }
}
