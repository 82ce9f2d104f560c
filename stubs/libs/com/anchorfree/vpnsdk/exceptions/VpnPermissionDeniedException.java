// Stand-in for the VPN SDK: the error when the user refuses the VPN permission.
package com.anchorfree.vpnsdk.exceptions;

public class VpnPermissionDeniedException extends VpnException {

    public VpnPermissionDeniedException(String message) {
        super(message);
    }
}
