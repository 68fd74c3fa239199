// Stand-in for the ShanYan one-key login SDK's click callback of a custom auth page view.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
