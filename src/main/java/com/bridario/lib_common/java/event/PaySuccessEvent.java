/*
 * Event object with no fields, so it carries no data.
 */
package com.bridario.lib_common.java.event;

public class PaySuccessEvent {
    public PaySuccessEvent() {
    }
}
