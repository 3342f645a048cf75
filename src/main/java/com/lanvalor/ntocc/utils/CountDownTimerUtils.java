package com.lanvalor.ntocc.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button and keeps it unclickable until the time is up.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView view;

    public CountDownTimerUtils(TextView view, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button is locked again on every tick, so it stays unclickable until onFinish.
        view.setClickable(false);
        // Whole seconds are shown, truncated. For example, 4500 ms left shows "4S".
        view.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取");
        view.setClickable(true);
    }
}
