// Stand-in for the VPN SDK: a rule that routes traffic for some domains around or through the tunnel.
package com.anchorfree.sdk.rules;

import java.util.List;

public class TrafficRule {
    private final String action;
    private final List<String> domains;

    private TrafficRule(String action, List<String> domains) {
        this.action = action;
        this.domains = domains;
    }

    public static class Builder {
        private final String action;

        private Builder(String action) {
            this.action = action;
        }

        public static Builder bypass() {
            return new Builder("bypass");
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(action, domains);
        }
    }
}
