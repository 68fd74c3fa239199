package com.zendaren.rights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendaren.rights.login.ThirdRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    @Test
    public void newUserLandsOnLogin() throws Exception {
        assertEquals(ThirdRegisterActivity.class, launch().getClass());
    }

    @Test
    public void loggedInUserLandsOnTheMainScreen() throws Exception {
        loginAs("13800000101");
        Activity screen = launch();
        assertEquals(ThirdMainActivity.class, screen.getClass());
        assertTrue(screen.findViewById(R.id.rl_tab_first).isShown());
    }
}
