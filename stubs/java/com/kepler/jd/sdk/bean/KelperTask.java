// Stand-in for the JD Kepler SDK's KelperTask (a handle on an open request).
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
