/*
 * Rewrites the text after every edit and writes it back only when the rewrite differs. The
 * write-back fires afterTextChanged again, but that pass finds nothing to change, so it does not
 * loop. Examples: ".5" becomes "0.5", "12.3.45" becomes "12.34", "1.234" becomes "1.23".
 */
package com.lanvalor.ntocc.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a plain number with at most two decimals: a leading "." becomes "0.", a
 * second "." and a third decimal are dropped.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            String decimals = fixed.substring(dot + 1).replace(".", "");
            fixed = fixed.substring(0, dot + 1) + (decimals.length() > 2 ? decimals.substring(0, 2) : decimals);
        }
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            // setText moves the caret, so it is put back at the end.
            editText.setSelection(fixed.length());
        }
    }
}
