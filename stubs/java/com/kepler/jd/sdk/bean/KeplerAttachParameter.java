// Stand-in for the JD Kepler SDK's KeplerAttachParameter.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
