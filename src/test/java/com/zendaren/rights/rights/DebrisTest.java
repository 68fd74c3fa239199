package com.zendaren.rights.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bridario.lib_common.java.util.ActivityUtil;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.home.activity.MyPrizeActivity;
import com.zendaren.rights.home.seckill.NewSecKillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DebrisTest extends AppTestSupport {

    @Test
    public void prizeWithEnoughDebrisIsExchangedAndOneWithoutIsRefused() throws Exception {
        BackendServer.User user = loginAs("13800070011");
        user.debris.put(3, 6); // all six pieces of the power bank
        Activity main = start();
        ActivityUtil.startUrlActivity(main, "rights://homePrize?type=1", "");
        Activity prizes = open(main);
        assertEquals(MyPrizeActivity.class, prizes.getClass());
        View list = prizes.getWindow().getDecorView();
        // The row text joins the name to the 6/6 count, so the page must have read the seeded
        // pieces.
        until(() -> shows(list, "两万毫安充电宝  碎片 6/6"));

        row(list, "两万毫安充电宝").findViewById(R.id.tv_convert).performClick();
        // The exchange spends all six pieces of prize 3 and adds it to exchanged; the row then
        // reads 已兑换.
        until(() -> user.exchanged.contains(3));
        assertEquals(0, (int) user.debris.get(3));
        until(() -> shows(list, "已兑换"));

        // This prize has no pieces, so the backend refuses it and exchanged still holds only 3.
        row(list, "真无线蓝牙耳机").findViewById(R.id.tv_convert).performClick();
        until(() -> "您的碎片数量不足".equals(toast()));
        assertEquals(Set.of(3), user.exchanged);
    }

    @Test
    public void hourlySeckillGivesDebrisAfterAVideo() throws Exception {
        atHour(10); // the 10:00 slot runs
        BackendServer.User user = loginAs("13800070012");
        Activity main = start();
        ActivityUtil.startUrlActivity(main, "rights://homeSeckill?type=1", "");
        Activity seckill = open(main);
        assertEquals(NewSecKillActivity.class, seckill.getClass());
        View screen = seckill.getWindow().getDecorView();
        until(() -> shows(screen, "正在疯抢") && shows(screen, "蓝牙耳机"));

        click(screen, "蓝牙耳机");
        Dialog collect = ShadowDialog.getLatestDialog();
        assertTrue(shows(collect.getWindow().getDecorView(), "0.01元秒杀蓝牙耳机"));
        collect.findViewById(R.id.tv_look).performClick();
        // a video gives 0 to 2 pieces: with none the collect dialog asks for another video, else the result shows
        until(() -> shows(collect.getWindow().getDecorView(), "只差一点点") || dialogShows("恭喜您获得蓝牙耳机碎片"));
        // The map may lack key 1 when the video gave no piece, hence the default of 0.
        int pieces = user.debris.getOrDefault(1, 0);
        assertTrue(pieces == 0 ? shows(collect.getWindow().getDecorView(), "只差一点点") : dialogShows("恭喜您获得蓝牙耳机碎片*" + pieces));
    }
}
