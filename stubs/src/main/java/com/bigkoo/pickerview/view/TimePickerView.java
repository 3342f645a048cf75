// Stand-in for Android-PickerView's TimePickerView: wheels for year, month, day, hour, minute and second
// (tags "year".."second"), each shown only where setType's flag is true; it starts at the current time and
// hidden wheels keep their part of it.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private final OnTimeSelectListener listener;
    private final Wheel[] wheels = new Wheel[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, ViewGroup decorView) {
        super(context, decorView, false);
        this.listener = listener;
        initContent("", 0, null);
        LinearLayout row = addWheelRow();
        Calendar now = Calendar.getInstance();
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            Runnable onChange = i < 2 ? new Runnable() {
                @Override
                public void run() {
                    fitDays();
                }
            } : null;
            wheels[i] = new Wheel(context, TAGS[i], 0, onChange);
            wheels[i].setRange(ranges[i][0], ranges[i][1]);
            wheels[i].setValue(values[i]);
            boolean shown = type == null || (i < type.length && type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        fitDays();
    }

    /** Keeps the day wheel within the chosen month. */
    private void fitDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setRange(1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Calls the listener with the date and time shown on the wheels. */
    @Override
    public void returnData() {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                    wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
            listener.onTimeSelect(c.getTime(), null);
        }
    }
}
