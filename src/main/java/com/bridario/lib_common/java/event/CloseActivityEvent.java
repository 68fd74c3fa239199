/*
 * Holds one activity name as a mutable event payload; the constructor sets it, and the getter and
 * setter read or replace it.
 */
package com.bridario.lib_common.java.event;

/**
 * Carries the name of an activity.
 */
public class CloseActivityEvent {
    private String activityName;
    public CloseActivityEvent(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
