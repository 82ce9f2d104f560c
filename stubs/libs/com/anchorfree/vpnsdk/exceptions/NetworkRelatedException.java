// Stand-in for the VPN SDK: the error for a network failure.
package com.anchorfree.vpnsdk.exceptions;

public class NetworkRelatedException extends VpnException {

    public NetworkRelatedException(String message) {
        super(message);
    }
}
