package com.lanvalor.ntocc.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ToolAlert;

/**
 * Base of the tab fragments: paging counters, toasts, the loading dialog and the login checks.
 */
public class BaseFragment extends Fragment {
    protected int page = 1;
    protected int pagesize = 10;

    public void toast(String msg) {
        // No toast once detached, because getActivity() is null then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void loading(boolean show) {
        if (show) {
            ToolAlert.loading(getActivity());
        } else {
            ToolAlert.closeLoading();
        }
    }

    /**
     * True when a user is logged in; otherwise says so.
     */
    public boolean isLogin() {
        if (isLoginNotost()) {
            return true;
        }
        toast("请先登录");
        return false;
    }

    public boolean isLoginNotost() {
        // Same rule as BaseActivity: a non-empty token means logged in. This version shows no
        // toast.
        return !Constant.getToken().isEmpty();
    }
}
