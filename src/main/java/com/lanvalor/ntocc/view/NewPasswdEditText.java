/*
 * A password field whose right-hand eye icon toggles between masked and visible text. init picks
 * up a right drawable from XML or else installs the closed-eye icon. setmDrawableRight swaps that
 * icon while keeping the other three drawables. onTouchEvent flips isOpen when a finger lifts over
 * the icon, then updates both the icon and the input type together so they stay in step.
 */
package com.lanvalor.ntocc.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvalor.ntocc.R;

public class NewPasswdEditText extends AppCompatEditText {
    /**
     * Tracks whether text is shown. It is flipped only by a tap on the icon, and setInputType is
     * chosen from it, so calling setmDrawableRight directly changes the icon without changing this
     * flag.
     */
    private boolean isOpen = false;//初始密码不可见
    private Drawable mDrawableRight;

    public NewPasswdEditText(Context context) {
        this(context, null);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right drawable in getCompoundDrawables' left, top, right, bottom order. A
        // right drawable set in XML is kept as-is until the first toggle.
        mDrawableRight = getCompoundDrawables()[2];
        if (mDrawableRight == null) {
            setmDrawableRight(false);
        }
    }

    //按显示状态设置右侧的眼睛图标
    public void setmDrawableRight(boolean isOpen) {
        int res;
        if (isOpen) {
            res = R.mipmap.icon_open_eye;
        } else {
            res = R.mipmap.icon_close_eye;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDrawableRight = getResources().getDrawable(res, (Resources.Theme) null);
        } else {
            mDrawableRight = getResources().getDrawable(res);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is given
        // its intrinsic size first.
        mDrawableRight.setBounds(0, 0, mDrawableRight.getIntrinsicWidth(), mDrawableRight.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], mDrawableRight, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up action is inspected, so the toggle happens once per tap rather than
        // on down and move too.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawable == null)
                return super.onTouchEvent(event);
            //如果不是按在图标上，有可能点击中间穿过，不再处理
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            // The hit zone runs from the drawable's left edge, including drawablePadding, to the
            // inner edge of paddingRight. For example, a width of 600, paddingRight 20 and
            // totalPaddingRight 78 accept x between 522 and 580.
            if (!isInnerWidth)
                return super.onTouchEvent(event);
            // 切换密码显示状态
            isOpen = !isOpen;
            setmDrawableRight(isOpen);
            if (isOpen) {
                // 设置输入框里面内容为可见
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                // 设置输入框里面内容为隐文
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            setSelection(getText().length());
        }
        // The event is still passed on, so normal focus and cursor handling happen on icon taps
        // too.
        return super.onTouchEvent(event);
    }
}
