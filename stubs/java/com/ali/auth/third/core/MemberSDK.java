// Stand-in for the Baichuan (Taobao) login SDK: no Taobao account can sign in on this host, so auth always fails.
package com.ali.auth.third.core;

import com.ali.auth.third.login.LoginService;

public final class MemberSDK {
    private static final LoginService LOGIN = callback -> callback.onFailure(-1, "Taobao sign-in unavailable on this host");

    private MemberSDK() {
    }

    public static <T> T getService(Class<T> service) {
        return service == LoginService.class ? service.cast(LOGIN) : null;
    }
}
