// Stand-in for the Baichuan trade SDK's OpenType.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
