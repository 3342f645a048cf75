package com.lanvalor.ntocc.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An empty page behind a tab: the tab screens show their list above the pager and only use the
 * pages to drive the tabs.
 */
public class SimpleCardFragment extends Fragment {

    /**
     * The title is kept in the arguments so it survives re-creation; this class never reads it.
     */
    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank view: the page only exists to drive its tab.
        return new View(inflater.getContext());
    }
}
