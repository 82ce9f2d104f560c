// Stand-in for the VPN SDK: how a user logs in to the partner backend.
package com.anchorfree.partner.api.auth;

public class AuthMethod {
    private final String type;

    private AuthMethod(String type) {
        this.type = type;
    }

    public static AuthMethod anonymous() {
        return new AuthMethod("anonymous");
    }

    public String getType() {
        return type;
    }
}
