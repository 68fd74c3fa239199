// Stand-in for the Pangle download module's AppDetailInfoActivity (only named as a class here).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppDetailInfoActivity extends Activity {
}
