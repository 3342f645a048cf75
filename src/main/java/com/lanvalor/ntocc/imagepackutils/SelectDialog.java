/*
 * A Dialog built with the given theme that fills its layout in onCreate, sits at the bottom of the
 * window at full width and shows the names in a ListView. Tapping a name closes the dialog and
 * then passes the tap to the listener; the cancel button only closes it.
 */
package com.lanvalor.ntocc.imagepackutils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvalor.ntocc.R;

import java.util.List;

/**
 * A bottom sheet of choices ("拍照", "相册"...) with a cancel row; a choice closes it and goes to
 * the listener with its position.
 */
public class SelectDialog extends Dialog {
    private final SelectDialogListener listener;
    private final List<String> names;
    private final Activity activity;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int themeResId, SelectDialogListener listener, List<String> names) {
        // themeResId goes straight to Dialog, which applies it to this window.
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_select);
        // The window is set up after setContentView: gravity at the bottom, full width, and height
        // that wraps the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView list = findViewById(R.id.dialog_list);
        // Each name's toString is put into the R.id.item_name text view inside the
        // item_select_dialog row layout.
        list.setAdapter(new ArrayAdapter<>(activity, R.layout.item_select_dialog, R.id.item_name, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is closed before the listener runs, so the listener already finds it
                // dismissed.
                dismiss();
                // listener is called without a null check, so a listener must be passed to the
                // constructor.
                listener.onItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.mBtn_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
