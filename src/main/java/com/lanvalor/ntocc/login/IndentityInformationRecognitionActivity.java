/*
 * Shows a name and identity number for the user to confirm, then passes them with the two card
 * image references to FaceRecognitionActivity. When the "isOldParty" preference is "0", the values
 * come from the OCR result and image references sent by IdentityCardInformationActivity.
 * Otherwise, name and idNum extras fill the fields, which are then disabled.
 */
package com.lanvalor.ntocc.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.OcrBean;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

public class IndentityInformationRecognitionActivity extends BaseActivity {
    @BindView(R.id.idNum)
    TextView idNum;
    @BindView(R.id.name)
    TextView name;
    /**
     * These empty defaults are what gets forwarded when the non-"0" branch runs, because that
     * branch never assigns them.
     */
    private String imgFont = "";
    private String imgBack = "";
    private OcrBean indetityInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_recognition);
        ButterKnife.bind(this);
        setTitle("身份证信息识别");

        // A missing preference yields the default "", which takes the else branch.
        if (MyPreferenceManager.getString("isOldParty", "").equals("0")) {
            indetityInformation = (OcrBean) getIntent().getSerializableExtra("indetityInformation");
            imgFont = getIntent().getStringExtra("imgFont");
            imgBack = getIntent().getStringExtra("imgBack");
        } else {
            name.setText(getIntent().getStringExtra("name"));
            idNum.setText(getIntent().getStringExtra("idNum"));
            name.setEnabled(false);
            idNum.setEnabled(false);
        }

        // Only the "0" branch can set indetityInformation, so the OCR values never overwrite the
        // extras shown in the other branch.
        if (indetityInformation != null) {
            name.setText(indetityInformation.getData().getName());
            idNum.setText(indetityInformation.getData().getIdentity());
        }
    }

    @OnClick({R.id.btn_update})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.btn_update:
                // Both fields must be non-empty whichever branch filled them, including values the
                // user typed over the OCR result.
                if (TextUtils.isEmpty(name.getText().toString()) ||
                        TextUtils.isEmpty(idNum.getText().toString())) {
                    toast("请填写完整信息");
                    return;
                }
                Intent intent = new Intent(this, FaceRecognitionActivity.class);
                intent.putExtra("name", name.getText().toString());
                intent.putExtra("idNum", idNum.getText().toString());
                intent.putExtra("imgFont", imgFont);
                intent.putExtra("imgBack", imgBack);
                startActivity(intent);
                break;
        }
    }
}
