// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (tags "options1".."options3");
// the second wheel shows options2Items.get(first), the third options3Items.get(first).get(second).
// Items are shown by IPickerViewData.getPickerViewText() or toString().
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final Wheel[] wheels = new Wheel[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textSize,
                             ViewGroup decorView, boolean isDialog, int layoutRes, CustomListener customListener) {
        super(context, decorView, isDialog);
        this.listener = listener;
        initContent(title, layoutRes, customListener);
        LinearLayout row = addWheelRow();
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new Wheel(context, "options" + (i + 1), textSize, new Runnable() {
                @Override
                public void run() {
                    relink(level + 1);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels[0].setTexts(texts(items1));
        relink(1);
    }

    /** Refills the wheels after wheel number `from` (1 or 2) from the linked lists. */
    private void relink(int from) {
        if (from > 2) {
            return;
        }
        if (from == 1) {
            wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
            wheels[1].setTexts(texts(at(items2, wheels[0].getValue())));
        }
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheels[2].setTexts(texts(at(at(items3, wheels[0].getValue()), wheels[1].getValue())));
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    /** Calls the listener with the index shown on each wheel (0 for a wheel not in use). */
    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), null);
        }
    }
}
