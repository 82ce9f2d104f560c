// Stand-in for the VPN SDK: the error when the user revokes the VPN permission.
package com.anchorfree.vpnsdk.exceptions;

public class VpnPermissionRevokedException extends VpnException {

    public VpnPermissionRevokedException(String message) {
        super(message);
    }
}
