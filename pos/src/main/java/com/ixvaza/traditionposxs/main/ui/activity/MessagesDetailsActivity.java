/*
 * Shows one message's title, time and content, read from the Intent extras "title", "time" and
 * "content", under a navigation bar with a back icon.
 */
package com.ixvaza.traditionposxs.main.ui.activity;

import android.widget.TextView;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.component.common.base.BaseActivity;

public class MessagesDetailsActivity extends BaseActivity {

    TextView mTitle,mTime,mContent;


    @Override
    public int layoutID() {
        return R.layout.activity_messages_details;
    }

    @Override
    public void initView() {
        setLeftImageView(R.drawable.icon_nav_back);

        mTitle=findViewById(R.id.tv_messages_title);
        mTime=findViewById(R.id.tv_time);
        mContent=findViewById(R.id.tv_content);
        // A "type" extra of 0, or no "type" extra at all, uses the fixed messages-details string
        // as the bar title; any other value puts the "title" extra in the navigation bar too.
        if (getIntent().getIntExtra("type",0)==0){
            setCenterTitle(R.string.text_messages_details);
        }else {
            setCenterTitle(getIntent().getStringExtra("title"));
        }
        // Each text view is only set when its extra is present, so a missing extra leaves whatever
        // text the layout defines.
        if (getIntent().getStringExtra("title") != null){
            mTitle.setText(getIntent().getStringExtra("title"));
        }
        if (getIntent().getStringExtra("time") != null){
            mTime.setText(getIntent().getStringExtra("time"));
        }
        if (getIntent().getStringExtra("content") != null){
            mContent.setText(getIntent().getStringExtra("content"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isShowStatusBar() {
        return true;
    }

    @Override
    public void initListener() {

    }
}
