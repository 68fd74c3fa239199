/*
 * Holds a scratch-card result: a prize name and a list of six box states.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

public class ScrapeCardData {


    /**
     * prizeName : 2
     * sixBoxStatus : [0,0,1,1,0,0]
     */

    private String prizeName;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    /**
     * Returned as stored, with no copy, and null until set.
     */
    public List<Integer> getSixBoxStatus() {
        return sixBoxStatus;
    }

    public void setSixBoxStatus(List<Integer> sixBoxStatus) {
        this.sixBoxStatus = sixBoxStatus;
    }

    /**
     * The sample holds six 0 or 1 values, such as [0,0,1,1,0,0]. No length or value check is made
     * here.
     */
    private List<Integer> sixBoxStatus;
}
