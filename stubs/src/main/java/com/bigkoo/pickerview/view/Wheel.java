// Part of the Android-PickerView stand-in: one wheel of a picker, a NumberPicker that reports every change of
// its value (scrolled by the user or set in code) so linked wheels can follow.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

class Wheel extends NumberPicker {
    private final Runnable onChange;
    private boolean filling;

    Wheel(Context context, String tag, int textSize, Runnable onChange) {
        super(context);
        this.onChange = onChange;
        setTag(tag);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
            setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                changed();
            }
        });
    }

    @Override
    public void setValue(int value) {
        super.setValue(value);
        changed();
    }

    /** Shows these texts (at least one entry), keeping the current index where it still fits. */
    void setTexts(String[] texts) {
        int keep = getValue();
        filling = true;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        super.setValue(Math.min(keep, texts.length - 1));
        filling = false;
    }

    /** Shows the numbers min..max, keeping the current value where it still fits. */
    void setRange(int min, int max) {
        int keep = getValue();
        filling = true;
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(max);
        setWrapSelectorWheel(false);
        super.setValue(Math.max(min, Math.min(keep, max)));
        filling = false;
    }

    private void changed() {
        if (!filling && onChange != null) {
            onChange.run();
        }
    }
}
