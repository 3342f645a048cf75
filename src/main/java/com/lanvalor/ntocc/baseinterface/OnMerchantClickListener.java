package com.lanvalor.ntocc.baseinterface;

import android.view.View;

/**
 * The merchant tapped in MerchantDialog / MerchantDialog2: its code, account type and the
 * certificate number it was opened with.
 */
public interface OnMerchantClickListener {
    /**
     * idNumber is the one the dialog was opened with, not a value read from the tapped merchant.
     */
    void onClick(View view, String merchantCode, int type, String idNumber);
}
