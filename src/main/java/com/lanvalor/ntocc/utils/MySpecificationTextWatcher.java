/*
 * Watches an EditText and undoes any change that breaks the field's rules taken from a
 * PropertysBean. Numeric fields accept only allowed characters, at most one dot and at most two
 * decimals, and any field can carry a length cap. beforeTextChanged saves the text, and
 * onTextChanged checks the new text; if it fails, it puts the saved text back and moves the cursor
 * to the end. A toast shows the limit when the length cap is exceeded.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvalor.ntocc.base.BaseApp;
import com.lanvalor.ntocc.bean.PropertysBean;

public class MySpecificationTextWatcher implements TextWatcher{

     private String numberStr = "0123456789";
     private String numberDecimalStr = "0123456789.";

     /**
      * Holds the allowed characters for the current numeric check. It is set from numberType on
      * every change and keeps its previous set when the type is neither "int" nor "float".
      */
     private String regStr = "0123456789";

    Context context;
    EditText valueEdit;
    String oldStr;
    PropertysBean proBean;

    public MySpecificationTextWatcher(Context context, PropertysBean proBean, EditText valueEdit) {
        this.oldStr   = "";
        this.context  = context;
        this.proBean  = proBean;
        this.valueEdit= valueEdit;
    }
        /**
         * Filled by hasNum, which only ever adds to it, so it must be reset to 0 before each
         * count.
         */
        private int cnt = 0;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

            // Kept so that a rejected change can be reverted to exactly this text.
            oldStr = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean flag = false;
        int selectionStart = 0;
        if (proBean.isNumber()) {
            if ("int".equals(proBean.getNumberType())){
                regStr = numberStr;
            }else if ("float".equals(proBean.getNumberType())){
                regStr = numberDecimalStr;
            }

            selectionStart = s.toString().length();
                if(!TextUtils.isEmpty(s.toString()) && selectionStart > 0 && valueEdit.getSelectionStart() > 0){
                    // Only the character just left of the cursor, normally the one just typed, is
                    // checked against regStr.
                    String num = s.toString().charAt(valueEdit.getSelectionStart() - 1)+"";

                    if (proBean.isNumber()){
                        cnt = 0;
                        if (s.toString().startsWith(".")){
                            flag = true;
                        }else if (regStr.contains(num+"")){
                            // Examples for a float field: ".5" is rejected for the leading dot,
                            // "1.2." for having two dots and "1.234" for three decimals, while
                            // "1.23" passes.
                            if (hasNum(s.toString(), ".") > 1){
                                flag = true;
                            }else if (!s.toString().contains(".") || s.toString().split("\\.").length<=1 || s.toString().split("\\.")[1].length()<=2 ){

                            }else {
                                flag = true;
                            }
                        }else {
                            flag = true;
                        }
                        if (flag) {
                            // recount the dots of the rejected text
                            cnt = 0;
                            hasNum(s.toString(), ".");
                        }
                    }else {
                        flag = false;
                    }
                }else {
                    flag = false;
                }
        }else {
            flag = false;
        }
        if(proBean.getTextLength()>0){
                if (proBean.isNumber()) {
                    // && binds tighter than ||. Without a dot the whole text is measured; with a
                    // dot only the part before it counts. With a limit of 3, "1234" is rejected,
                    // "123.45" passes and "1234.5" is rejected.
                    if (s.toString().length() > proBean.getTextLength() && !s.toString().contains(".") || s.toString().contains(".") && s.toString().split("\\.").length>0 && s.toString().split("\\.")[0].length()>proBean.getTextLength()) {
                        flag = true;
                        Toast.makeText(BaseApp.gainContext(),"最多"+proBean.getTextLength()+"位",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (s.toString().length() > proBean.getTextLength()) {
                        flag = true;
                        Toast.makeText(BaseApp.gainContext(),"最多"+proBean.getTextLength()+"位",Toast.LENGTH_SHORT).show();
                    }
                }
            }

        if (flag) {
            // Putting back the saved text with the cursor at the end undoes the edit.
            valueEdit.setText(oldStr);
            Editable etable = valueEdit.getText();
            Selection.setSelection(etable, etable.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * 计算字符串str中有多少个word
     */
    public int hasNum(String str, String word) {
        // Counts occurrences recursively: each level adds one to cnt and searches the rest after
        // the match. With cnt at 0, hasNum("1.2.3", ".") returns 2.
        String tmp;
        int length;
        if (str.indexOf(word) == -1) {
            return 0;
        } else if (str.indexOf(word) != -1) {
            length = word.length(); // 需要查询的字符串的长度，用于后面的字符串截取
            cnt++;
            tmp = str.substring(str.indexOf(word) + length);
            hasNum(tmp, word); // 回溯
            return cnt;
        }
        return 0;
    }

}
