/*
 * Holds the error text used to report a timeout as one public string constant.
 */
package com.unionpay;

public final class UPSEInfoResp {
    public static final String ERROR_TIMEOUT = "timeout";
}
