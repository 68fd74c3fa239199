package com.zendaren.rights.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zendaren.rights.R;
import com.zendaren.rights.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer.User;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends AppTestSupport {

    @Test
    public void withdrawalFromIncomeLowersTheBalanceOnlyWhenValid() throws Exception {
        String phone = "13800009111";
        loginAs(phone);
        User user = SERVER.user(phone);
        user.cents[3] = 2500;
        Activity main = start();
        click(main.findViewById(R.id.rl_tab_fourth));
        click(page(main).findViewById(R.id.tv_income));
        Activity income = open(main);
        until(() -> shows(income, "25.00"));
        click(income.findViewById(R.id.tv_withdrawal));
        Activity list = open(income);
        assertTrue(shows(list, "25.00"));
        click(list.findViewById(R.id.rl_red_bag_withdrawal));
        Activity form = open(list);
        TextView balance = form.findViewById(R.id.tv_withdrawal);
        until(() -> balance.getText().toString().equals("25.00"));

        ((EditText) form.findViewById(R.id.et_phone)).setText("user@example.com");
        click(form.findViewById(R.id.bt_withdrawal));
        assertEquals("请输入支付宝姓名", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        click(form.findViewById(R.id.tv_withdrawal_amount_300));
        click(form.findViewById(R.id.bt_withdrawal));
        assertEquals("余额不足", toast());
        assertEquals(2500, user.cents[3]);

        click(form.findViewById(R.id.tv_withdrawal_amount_20));
        click(form.findViewById(R.id.bt_withdrawal));
        until(() -> balance.getText().toString().equals("5.00"));
        assertEquals(500, user.cents[3]);

        click(page(main).findViewById(R.id.tv_income));
        Activity after = open(main);
        until(() -> shows(after, "5.00"));
        click(after.findViewById(R.id.tv_withdrawal));
        assertTrue(shows(open(after), "5.00"));
        click(after.findViewById(R.id.tv_withdrawal_info));
        Activity details = open(after);
        until(() -> shows(details, "提现到支付宝 user@example.com"));
        assertTrue(shows(details, "-20.00"));
    }
}
