// Stand-in for the VPN SDK: the state of the VPN connection.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE,
    CONNECTED
}
