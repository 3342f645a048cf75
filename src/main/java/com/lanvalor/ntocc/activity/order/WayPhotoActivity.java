/*
 * Shows a grid of the photo URLs passed in the "data" extra, titled by the "type" extra, and opens
 * a full viewer when a photo is tapped. onCreate copies the non-empty entries into newData and
 * shows the empty state when none remain. It then picks the title and builds the grid. The adapter
 * and the viewer both use newData as their only list.
 */
package com.lanvalor.ntocc.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.ImgDetailActivity;
import com.lanvalor.ntocc.adapter.WayPhotoAdapter;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.baseinterface.OnItemClickListener;

import java.util.ArrayList;

public class WayPhotoActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.txt_tishi)
    TextView txtTishi;

    WayPhotoAdapter mAdapter;

    ArrayList<String> data = new ArrayList<>();
    /**
     * Holds only the non-empty URLs from data; the grid and the viewer both index into it, so
     * positions match.
     */
    ArrayList<String> newData = new ArrayList<>();
    Intent intent;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_item);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        data = getIntent().getStringArrayListExtra("data");

        // Empty strings are skipped: ["a", "", "b"] becomes ["a", "b"], so the grid has no blank
        // cells.
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i))) {
                newData.add(data.get(i));
            }
        }

        // With nothing to show, the empty-state view appears and the hint text is hidden; the grid
        // is still built with an empty list.
        if (newData.size() == 0) {
            default_img.setVisibility(View.VISIBLE);
            txtTishi.setVisibility(View.GONE);
        }

        // Calling equals on the constant handles a missing type extra: null or any value other
        // than "0" picks the second title.
        if ("0".equals(type)) {
            tv_name.setText("装车单");
        } else {
            tv_name.setText("卸车单");
        }

        setAdapter();
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    private void setAdapter() {

        mAdapter = new WayPhotoAdapter(this, newData);
        // Four columns, so five photos give a row of four and a row of one.
        rvOffice.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        rvOffice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.lanvalor.ntocc.baseinterface.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(WayPhotoActivity.this, ImgDetailActivity.class);
                                                // The viewer gets the whole filtered list and the
                                                // tapped index under currentPos; tapping the second
                                                // cell of ["a", "b"] sends position 1, which is "b".
                                                intent.putStringArrayListExtra("PicList", newData);
                                                intent.putExtra("currentPos", position);
                                                intent.putExtra("xiazai", false);
                                                startActivity(intent);
                                            }
                                        }
        );
    }
}
