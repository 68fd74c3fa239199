/*
 * Walks a withdrawal from the income page through to the server-side balance: an invalid request
 * leaves cents[3] alone, a valid one lowers it, and the details and earnings lists show the new
 * entries. The last part forces the token to expire between two pages of the earnings list and
 * checks that paging still ends with every income row.
 */
package com.zendaren.rights.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.R;
import com.zendaren.rights.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import backend.BackendServer.User;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends AppTestSupport {

    @Test
    public void withdrawalFromIncomeLowersTheBalanceOnlyWhenValid() throws Exception {
        String phone = "13800009111";
        loginAs(phone);
        User user = SERVER.user(phone);
        // 2500 cents are shown as "25.00" on each screen.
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
        // 300 is more than the 25.00 balance, so the request is refused with a toast and the
        // balance stays 2500.
        click(form.findViewById(R.id.tv_withdrawal_amount_300));
        click(form.findViewById(R.id.bt_withdrawal));
        assertEquals("余额不足", toast());
        assertEquals(2500, user.cents[3]);

        // Withdrawing 20 leaves 2500 - 2000 = 500 cents, shown as "5.00".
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

        for (int i = 0; i < 12; i++) {
            // Twelve extra incomes give more rows than the first page's ten, so a second page is
            // needed.
            user.amountLog.add(new HashMap<>(Map.of("amountType", 2, "typeDesc", "购物返利", "changeAmount", "+1.00",
                    "createdTime", "2026-01-01 08:00:00")));
        }
        // Counts every entry whose change does not start with "-": the twelve added here plus any
        // earlier income, with the -20.00 withdrawal left out.
        long incomes = user.amountLog.stream().filter(e -> !((String) e.get("changeAmount")).startsWith("-")).count();
        click(after.findViewById(R.id.tv_income_info));
        Activity earnings = open(after);
        RecyclerView rows = earnings.findViewById(R.id.rv_details);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // the token runs out before the next page: it is renewed and the same page asked for again
        BackendServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(8));
        pullUp(earnings.findViewById(R.id.smart_refresh));
        until(() -> rows.getAdapter().getItemCount() == incomes);
    }
}
