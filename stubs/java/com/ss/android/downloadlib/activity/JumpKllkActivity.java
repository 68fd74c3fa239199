// Stand-in for the Pangle download module's JumpKllkActivity (only named as a class here).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class JumpKllkActivity extends Activity {
}
