// Stand-in for the Pangle ad SDK's Stub_Standard_Portrait_Activity (only named as a class here).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
