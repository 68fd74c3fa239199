// Stand-in for the Baichuan (Taobao) login SDK's Session.
package com.ali.auth.third.core.model;

public class Session {
    public String topAuthCode;
}
