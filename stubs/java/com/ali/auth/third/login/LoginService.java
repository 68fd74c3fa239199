// Stand-in for the Baichuan (Taobao) login SDK's LoginService.
package com.ali.auth.third.login;

import com.ali.auth.third.core.callback.LoginCallback;

public interface LoginService {
    void auth(LoginCallback callback);
}
