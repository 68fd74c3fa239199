// Stand-in for the Pangle download module's JumpUnknownSourceActivity (only named as a class here).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
