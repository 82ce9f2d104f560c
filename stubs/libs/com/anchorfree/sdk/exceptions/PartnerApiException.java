// Stand-in for the VPN SDK: an error answered by the partner backend, named by its content.
package com.anchorfree.sdk.exceptions;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public class PartnerApiException extends VpnException {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
