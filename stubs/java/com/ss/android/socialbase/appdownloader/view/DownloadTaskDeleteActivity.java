// Stand-in for the Pangle download module's DownloadTaskDeleteActivity (only named as a class here).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
