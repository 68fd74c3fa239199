/*
 * Holds a payment string and its payment id as public fields.
 */
package com.bridario.lib_common.java.bean;

public class AliPayBean {

    /**
     * payId : 20200811161320652019
     */

    public String payString;
    public String payId;

}
