// Stand-in for the VPN SDK: the answer to a request that yields no value.
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface CompletableCallback {
    void complete();

    void error(VpnException e);
}
