// Stand-in for the VPN SDK: the base of its errors.
package com.anchorfree.vpnsdk.exceptions;

public class VpnException extends Exception {

    public VpnException(String message) {
        super(message);
    }

    public String getGprReason() {
        return getClass().getSimpleName() + ": " + getMessage();
    }
}
