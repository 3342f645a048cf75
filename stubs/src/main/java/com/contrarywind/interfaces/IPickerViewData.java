// Stand-in for WheelView's IPickerViewData (used by Android-PickerView): items implementing it are shown
// in a picker by getPickerViewText(); any other item is shown by toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
