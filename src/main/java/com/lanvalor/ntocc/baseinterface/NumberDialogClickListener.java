package com.lanvalor.ntocc.baseinterface;

import android.widget.TextView;

/**
 * What NumberDialog hands back: a tap on "get code" (with the view to count down on) and the
 * confirm (with the code's input field).
 */
public interface NumberDialogClickListener {
    void getNumberclick(TextView textView);

    /**
     * Called on confirm with the code's input field; reading and checking the code is left to the
     * implementer.
     */
    void sureBankCard(TextView numberdialog);
}
