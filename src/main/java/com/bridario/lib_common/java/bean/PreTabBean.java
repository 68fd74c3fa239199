package com.bridario.lib_common.java.bean;

/**
 * A tab of the rights tab list, named after its class.
 */
public class PreTabBean {
    private final String name;
    private boolean select;

    public PreTabBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
