/*
 * Shows the oil card layout and opens OilDetailActivity when the ll_you view is tapped; no data is
 * loaded or passed along.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;

/**
 * 我的油卡
 */
public class OilActivity extends BaseActivity {
    /**
     * Reassigned on every tap, so it holds only the latest Intent.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_you})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_you:
                intent = new Intent(this, OilDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
