/*
 * Reads the top bar title and the body text from the launching intent; MyCallTicketActivity fills
 * both keys.
 */
package com.zendaren.rights.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zendaren.rights.R;
import com.bridario.lib_common.java.base.BaseActivity;

/**
 * Shows the rules passed in "rule_content" under the title passed in "title".
 */
public class SeckillRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill_rule);
        initTopbar(getIntent().getStringExtra("title"));
        TextView tvRuleContent = findViewById(R.id.tv_rule_content);
        // A missing extra yields null, which TextView shows as empty text.
        tvRuleContent.setText(getIntent().getStringExtra("rule_content"));
    }
}
