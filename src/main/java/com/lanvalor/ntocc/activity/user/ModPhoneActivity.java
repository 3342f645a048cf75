/*
 * Lets the user change their phone number. The current number arrives in the "phone" extra and is
 * shown; the user types the new number twice plus a password, and tapping apply validates the
 * input before modPhone posts the change. Validation runs in order: all three fields non-empty,
 * then both numbers passing Validation.isMobile after trimming, then the two numbers equal; each
 * failure only shows its own toast. A successful post shows the server message and closes the
 * screen, while an error keeps it open.
 */
package com.lanvalor.ntocc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.PropertysBean;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.Md5Utils;
import com.lanvalor.ntocc.utils.MySpecificationTextWatcher;
import com.lanvalor.ntocc.utils.MyStringTestback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.utils.Validation;

import java.util.HashMap;

public class ModPhoneActivity extends BaseActivity {
  @BindView(R.id.tel)
  TextView tel;
  @BindView(R.id.et_tel)
  EditText et_tel;
  @BindView(R.id.et_new_tel)
  EditText et_new_tel;
  @BindView(R.id.et_password)
  EditText et_password;
  /**
   * Holds the current number from the launching intent and is sent as oldPhone; it is null when
   * the extra is absent.
   */
  String phone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modtel);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    phone = intent.getStringExtra("phone");
    tel.setText(phone);
    // Attaches MySpecificationTextWatcher, configured by the given PropertysBean, to the password
    // field.
    et_password.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",50),et_password));
  }

  @OnClick({R.id.tv_apply,R.id.back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_apply:
        if (!et_tel.getText().toString().isEmpty()
                && !et_new_tel.getText().toString().isEmpty()
                && !et_password.getText().toString().isEmpty())
        {
          if (Validation.isMobile(et_tel.getText().toString().trim()) && Validation.isMobile(et_new_tel.getText().toString().trim())) {
            // The equality check uses the raw text rather than the trimmed form checked above, and
            // modPhone receives the raw first entry.
            if (et_tel.getText().toString().equals(et_new_tel.getText().toString())){
              modPhone(et_tel.getText().toString(),et_password.getText().toString());
            }else {
              toast("两次手机号不一致");
            }
          }else {
            toast("请输入正确的手机号");
          }
        }else {
          toast("请填写完整");
        }
        break;
    }
  }

  /**
   * Sends the stored old number, the new number, the password in sfz transformed by
   * Md5Utils.getBase64, and the branch code from Constant.
   */
  private void modPhone(String newPhone, String sfz){
    HashMap<String, String> params = new HashMap<>();
    params.put("oldPhone",phone);
    params.put("newPhone",newPhone);
    params.put("pwd", Md5Utils.getBase64(sfz));
    params.put("branchCode", Constant.getBranchCode());

    OkgoUtils.post(HttpPath.mod_tel, params, new MyStringTestback() {
      @Override
      public void onTransformSuccess(ErrorBean model) {
        toast(model.msg);
        // The screen closes only on success; on error the message is shown and the entries stay
        // for another try.
        finish();
      }

      @Override
      public void onTransformError(ErrorBean model) {
        toast(model.msg);
      }
    });
  }


}
