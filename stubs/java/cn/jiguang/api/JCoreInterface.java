// Stand-in for the JCore (JPush core) SDK: nothing to stop here.
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {
    private JCoreInterface() {
    }

    public static void onKillProcess(Context context) {
    }
}
