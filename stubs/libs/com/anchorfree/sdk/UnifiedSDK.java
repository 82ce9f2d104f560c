// Stand-in for the VPN SDK: an in-memory VPN client (anonymous login, connect, disconnect, state) answering on the main thread.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class UnifiedSDK {
    private static UnifiedSDK instance;

    private final Backend backend = new Backend();
    private final VPN vpn = new VPN();
    private ClientInfo clientInfo;
    private User user;
    private VPNState state = VPNState.IDLE;

    private UnifiedSDK() {
    }

    /**
     * Sets the SDK up; it keeps one client per process.
     */
    public static void f() {
        h();
    }

    /**
     * Points the client at the given partner backend and returns it.
     */
    public static UnifiedSDK i(ClientInfo clientInfo) {
        UnifiedSDK sdk = h();
        sdk.clientInfo = clientInfo;
        return sdk;
    }

    public static synchronized UnifiedSDK h() {
        if (instance == null) {
            instance = new UnifiedSDK();
        }
        return instance;
    }

    /**
     * Answers the current VPN state.
     */
    public static void o(Callback<VPNState> callback) {
        post(() -> callback.success(h().state));
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public Backend getBackend() {
        return backend;
    }

    public VPN getVPN() {
        return vpn;
    }

    public class Backend {

        /**
         * Unlike the real SDK, this never contacts the backend or fails; it stores a user named by
         * the auth type.
         */
        public void login(AuthMethod authMethod, Callback<User> callback) {
            post(() -> {
                user = new User(new User.Subscriber(authMethod.getType()));
                callback.success(user);
            });
        }

        public boolean isLoggedIn() {
            return user != null;
        }
    }

    public class VPN {

        /**
         * Unlike the real SDK, this ignores the config, builds no tunnel and never fails; it only
         * sets CONNECTED.
         */
        public void start(SessionConfig config, CompletableCallback callback) {
            post(() -> {
                state = VPNState.CONNECTED;
                callback.complete();
            });
        }

        public void stop(String reason, CompletableCallback callback) {
            post(() -> {
                state = VPNState.IDLE;
                callback.complete();
            });
        }
    }
}
