// Stand-in for the GroMore ad SDK's TTDelegateActivity (only named as a class here).
package com.bytedance.msdk.api.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
