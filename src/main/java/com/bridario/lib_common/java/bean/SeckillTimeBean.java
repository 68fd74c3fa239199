package com.bridario.lib_common.java.bean;

/**
 * A flash-sale slot tab: its start time, its state text and whether it is selected.
 */
public class SeckillTimeBean {
    private final String time;
    private final String tabText;
    private boolean select;

    public SeckillTimeBean(String time, String tabText) {
        this(time, tabText, false);
    }

    public SeckillTimeBean(String time, String tabText, boolean select) {
        this.time = time;
        this.tabText = tabText;
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public String getTabText() {
        return tabText;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
