/*
 * Covers login from the register screen, sessions that are logged out or expired, the settings
 * actions and the agreement page, all under Robolectric. Shared static helpers build the path to
 * the screens, and sendCode reads the issued code back from the backend so a test can type it.
 * Tests check three things together: which activity is reached, the token UserInfoManager holds,
 * and whether the backend user record exists.
 */
package com.zendaren.rights.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.activity.SettingActivity;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.zendaren.rights.AppTestSupport;
import com.zendaren.rights.R;
import com.zendaren.rights.ThirdMainActivity;
import com.zendaren.rights.mine.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;

import backend.BackendServer;

/** Login, logged-out handling, settings (log out, delete account, about us) and the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestSupport {

    /**
     * The cast throws ClassCastException when the id is not an EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** From the app's start, a new user taps "other login". */
    static ThirdLoginActivity openLogin() throws Exception {
        // With no login stored, the app starts on the register screen.
        Activity register = start();
        assertEquals(ThirdRegisterActivity.class, register.getClass());
        click(register.findViewById(R.id.tv_logon));
        return (ThirdLoginActivity) open(register);
    }

    static void sendCode(ThirdLoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        click(login.findViewById(R.id.tv_send_check_code));
        // Waits until the backend has issued a code for this phone.
        await(() -> SERVER.lastCode(phone) != null);
        assertFalse(login.findViewById(R.id.tv_send_check_code).isEnabled()); // the 60 s countdown runs
    }

    /** A logged-in user on the settings page, reached from the mine tab. */
    static Activity openSettings(String phone) throws Exception {
        Activity main = mainScreen(phone);
        click(main.findViewById(R.id.rl_tab_fourth));
        click(main.findViewById(R.id.iv_setting));
        return open(main);
    }

    static void confirm() {
        // getLatestAlertDialog gives the most recently shown dialog; with none shown, the call on
        // it throws NullPointerException.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void newUserLogsInWithTheIssuedCode() throws Exception {
        String phone = "13800050001";
        ThirdLoginActivity login = openLogin();
        sendCode(login, phone);
        type(login, R.id.et_check_code, SERVER.lastCode(phone));
        // Consent is given before logging in; the test without it is further down.
        click(login.findViewById(R.id.tv_allow_choose));
        click(login.findViewById(R.id.button_login));
        Activity main = open(login);
        assertEquals(ThirdMainActivity.class, main.getClass());
        // A successful login finishes the login screen and leaves the main screen.
        assertTrue(login.isFinishing());
        assertEquals(SERVER.user(phone).token, UserInfoManager.getUserToken());
    }

    @Test
    public void oneKeyLoginNeedsConsentAndFallsBackToTheCodeLogin() throws Exception {
        Activity register = start();
        click(register.findViewById(R.id.tv_allow_choose));
        click(register.findViewById(R.id.tv_one_key));
        // After one tap on the consent control, one-key login is refused with the request to agree
        // first.
        assertEquals("请先同意用户协议和隐私协议", toast());
        // follow(null, 500) returns null because nothing was started.
        assertNull(follow(null, 500));
        // A second tap changes the consent, and the same button then opens the code login screen.
        click(register.findViewById(R.id.tv_allow_choose));
        click(register.findViewById(R.id.tv_one_key));
        assertEquals(ThirdLoginActivity.class, open(register).getClass());
    }

    @Test
    public void withoutConsentLoginWaitsForTheTipsDialog() throws Exception {
        String phone = "13800050002";
        ThirdLoginActivity login = openLogin();
        sendCode(login, phone);
        type(login, R.id.et_check_code, SERVER.lastCode(phone));
        click(login.findViewById(R.id.button_login));
        // Without consent no login reaches the backend, so no user record exists yet.
        assertNull(SERVER.user(phone));
        // the consent dialog sits on the login screen; its confirm logs in
        login.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(ThirdMainActivity.class, open(login).getClass());
        // Confirming the dialog logs in with the code already typed and stores the backend's
        // token.
        assertEquals(SERVER.user(phone).token, UserInfoManager.getUserToken());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        String phone = "13800050003";
        ThirdLoginActivity login = openLogin();
        sendCode(login, phone);
        // The typed code is always different from the issued one: if 000000 was issued, 111111 is
        // typed.
        type(login, R.id.et_check_code, SERVER.lastCode(phone).equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.tv_allow_choose));
        click(login.findViewById(R.id.button_login));
        await(() -> ShadowToast.getLatestToast() != null && "验证码错误或已过期".equals(toast()));
        assertFalse(login.isFinishing());
        // A refused login leaves the stored token empty.
        assertEquals("", UserInfoManager.getUserToken());
    }

    @Test
    public void shortPhoneGetsNoCode() throws Exception {
        // Ten digits, one short of the eleven-digit numbers the other tests use.
        String phone = "1380005000";
        ThirdLoginActivity login = openLogin();
        type(login, R.id.et_phone, phone);
        click(login.findViewById(R.id.tv_send_check_code));
        assertEquals("请输入正确的手机号", toast());
        // The button keeps its label, so no countdown started.
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_send_check_code)).getText().toString());
        // The backend issued no code for the short number.
        assertNull(SERVER.lastCode(phone));
    }

    @Test
    public void loggedOutTokenTakesTheUserToLogin() throws Exception {
        String phone = "13800050004";
        loginAs(phone);
        String stale = UserInfoManager.getUserToken();
        loginAs(phone); // logged in again elsewhere: the first token is gone
        // The first token is stored back, so the app starts with a token the backend has replaced.
        UserInfoManager.setUserToken(stale);
        Activity landed = start();
        assertEquals(ThirdRegisterActivity.class, landed.getClass());
        // The app clears the logged-out token and lands on the register screen.
        assertEquals("", UserInfoManager.getUserToken());
    }

    @Test
    public void expiredTokenIsRenewedAndTheRequestRepeated() throws Exception {
        String phone = "13800050008";
        loginAs(phone);
        String old = UserInfoManager.getUserToken();
        // 1234 in cents[3] must show on the income screen as 12.34, that is 1234 / 100.
        SERVER.user(phone).cents[3] = 1234;
        // The backend clock runs eight days ahead of now, so the stored token counts as expired on
        // the first request.
        BackendServer.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(8));
        Activity main = start();
        click(main.findViewById(R.id.rl_tab_fourth));
        click(main.findViewById(R.id.tv_income));
        Activity income = open(main);
        TextView total = income.findViewById(R.id.tv_withdrawal_amount);
        await(() -> total.getText().toString().equals("12.34"));
        // The income amount showing at all means the request was repeated, and the token now
        // differs from the old one.
        assertNotEquals(old, UserInfoManager.getUserToken());
        assertEquals(SERVER.user(phone).token, UserInfoManager.getUserToken());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        String phone = "13800050005";
        Activity settings = openSettings(phone);
        click(settings.findViewById(R.id.tv_logout));
        confirm();
        // follow(null, 3000) gives whatever activity is started next; logging out must lead to the
        // register screen and clear the token.
        assertEquals(ThirdRegisterActivity.class, follow(null, 3000).getClass());
        assertEquals("", UserInfoManager.getUserToken());
    }

    @Test
    public void deleteAccountReturnsToLogin() throws Exception {
        String phone = "13800050006";
        Activity settings = openSettings(phone);
        click(settings.findViewById(R.id.rl_delete_account));
        confirm();
        assertEquals(ThirdRegisterActivity.class, follow(null, 3000).getClass());
        // Deleting the account removes the backend user record, not just the stored token.
        assertNull(SERVER.user(phone));
    }

    @Test
    public void settingsOpenAboutUs() throws Exception {
        Activity settings = openSettings("13800050007");
        assertEquals(SettingActivity.class, settings.getClass());
        click(settings.findViewById(R.id.rl_about_us));
        Activity about = open(settings);
        assertEquals(AboutUsActivity.class, about.getClass());
        // The app name line carries a version after two spaces and a v.
        assertTrue(((TextView) about.findViewById(R.id.tv_app_name)).getText().toString().contains("  v"));
    }

    @Test
    public void agreementOpensInTheWebView() throws Exception {
        Activity register = start();
        click(register.findViewById(R.id.tv_user_protocol));
        Activity page = open(register);
        assertEquals(BaseWebViewActivity.class, page.getClass());
        WebView web = findWebView(page.getWindow().getDecorView());
        // The shadow WebView reports the last URL it loaded, which must be the agreement URL from
        // HttpConfig.
        assertEquals(HttpConfig.UserAgreementUrl, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null if the tree
     * holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
