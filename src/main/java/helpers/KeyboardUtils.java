/*
 * Shows and hides the soft keyboard through the system InputMethodManager.
 */
package helpers;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for an EditText.
 */
public class KeyboardUtils {

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first because showSoftInput only acts on the view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes a soft request, and the system may decline it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so the keyboard can be hidden even after editText
        // has lost focus.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
