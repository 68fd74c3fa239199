package com.bridario.lib_common.java.event;

/**
 * Carries the name of an activity, read and written through the action-type getter and setter.
 */
public class CloseActivityEvent {
    private String activityName;
    public CloseActivityEvent(String activityName) {
        this.activityName = activityName;
    }

    public String getActionType() {
        return activityName;
    }

    public void setActionType(String activityName) {
        this.activityName = activityName;
    }
}
