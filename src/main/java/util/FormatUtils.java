/*
 * Static, stateless helpers that check and format user text, plus one that shows a blocking
 * progress dialog.
 */
package util;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;

import java.util.Locale;

/**
 * Text checks and formats shared by the screens.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static boolean isValidEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** A phone number is ten digits, once separators are taken out. */
    public static boolean isValidPhone(String text) {
        // Strips whitespace, dots, parentheses and hyphens, so (123) 456-7890 passes; a leading +
        // or a country code fails the ten-digit match.
        return text != null && text.replaceAll("[\\s.()\\-]", "").matches("\\d{10}");
    }

    /** Ten digits shown as 123-456-7890; anything else as it is. */
    public static String formatPhoneNumber(String number) {
        if (number == null) return "";
        // Every non-digit is dropped before the count, so 9 or 11 digits return the input
        // unchanged.
        String digits = number.replaceAll("\\D", "");
        if (digits.length() != 10) return number;
        return digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /** Minutes as hours and minutes, e.g. 150 as "2:30". */
    public static String formatHours(int minutes) {
        // Integer division and remainder: 59 gives 0:59, and 61 gives 1:01.
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    /** Hours, e.g. "2.5", as whole minutes, e.g. 150. */
    public static int hoursToMinutes(String hours) {
        // Rounds to the nearest whole minute: 1.25 gives 75. Text that is not a number throws
        // NumberFormatException.
        return (int) Math.round(Double.parseDouble(hours) * 60);
    }

    /** A card type such as "visa" or "master_card" as "Visa" or "Master Card". */
    public static String getCardTypeName(String type) {
        if (type == null) return "";
        StringBuilder name = new StringBuilder();
        // Underscores become spaces, then each word gets an upper-case first letter and a
        // lower-case rest, so MASTER_CARD also gives Master Card; an empty string gives an empty
        // string.
        for (String word : type.replace('_', ' ').trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.US));
        }
        return name.toString();
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static ProgressDialog createProgressDialog(Context context) {
        // Shown at once and not cancelable, so the caller must dismiss the dialog it gets back.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
