/*
 * Tries to bring up a VPN session through UnifiedSDK and reports the outcome to its caller as an
 * "isConnect" boolean extra before finishing. onCreate finishes at once with false when there is
 * no connectivity; otherwise checkConnected reads the current VPNState and either finishes as
 * connected or calls ui(). ui() shows a blocking dialog, logs in anonymously when needed, and
 * calls onProtection. onProtection starts the session and also posts a delayed state check on the
 * shared handler; whichever path reaches a result first clears the handler and finishes.
 * handleError sorts start errors: some branches finish through isNotConnect, while others only log
 * and leave the delayed check to decide. The static offProtectionOnExit stops a connected session
 * without needing an activity.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.sdk.rules.TrafficRule;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.NetworkRelatedException;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionDeniedException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionRevokedException;
import com.anchorfree.vpnsdk.transporthydra.HydraVpnTransportException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StartActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.services.VPNNotificationServices;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.utils.Converter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.utils.Resizer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ConnectVpnActivity extends AppCompatActivity {

    /**
     * Read once, when the class is initialised, from the stored "Country" preference. A later
     * change to that preference does not reach this field unless something assigns it. It is used
     * as the virtual location in onProtection.
     */
    public static String selectedCountry = Converter.getCountryCode(PowerPreference.getDefaultFile().getString("Country"));
    public static String TAG = "ActivityConnectVpnLog";
    /**
     * Set only by initProtection, and only once; it stays null until both stored settings are
     * present.
     */
    public UnifiedSDK unifiedSdk;
    /**
     * Replaced by each call to ui() or connect_click. Every dialog created here is non-cancelable,
     * so it stays on screen until a path dismisses it or the activity finishes.
     */
    public ProgressDialog progressDialog;
    /**
     * Created lazily in onProtection and holds the pending fallback check. isNotConnect,
     * complete() and the delayed check's own connected branch each clear all of its callbacks.
     */
    public Handler handler;
    /**
     * In milliseconds: the fallback check runs 15 s after onProtection requests the session.
     */
    public int protectionDelay = 15000;
    /**
     * Shared by connect_click and skip, so a tap on either within 1000 ms of the last accepted tap
     * on either is ignored.
     */
    private long mLastClickTime = 0;


    /**
     * Stops the session with reason "m_ui" and, on completion, the notification service if it is
     * running. On a stop error or a thrown exception it only sets StartActivity.isvpnDisConnected.
     * It never finishes the activity; its callers do that.
     */
    private void offProtection() {
        Log.e(TAG, "offProtection IN......................");
        try {
            UnifiedSDK.h().getVPN().stop("m_ui", new CompletableCallback() {
                @Override
                public void complete() {
                    Log.e(TAG, "offProtection complete");
                    try {
                        if (Resizer.isMyServiceRunning(VPNNotificationServices.class, getApplicationContext())) {
                            stopService(new Intent(getApplicationContext(), VPNNotificationServices.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "offProtection Exception show_error:==" + e.getMessage());
                    }
                }

                @Override
                public void error(VpnException show_error) {

                    StartActivity.isvpnDisConnected = true;
                    Log.e(TAG, "offProtection -->show_error:==" + show_error.getMessage());
                }
            });
        } catch (Exception e) {
            StartActivity.isvpnDisConnected = true;
            Log.e(TAG, "offProtection -->Exception: " + e.getMessage());
        }
    }

    /**
     * Static so it needs no activity. It stops only when the reported state is CONNECTED; any
     * other state, and every failure, sets StartActivity.isvpnDisConnected.
     */
    public static void offProtectionOnExit() {

        try {
            UnifiedSDK.o(new Callback<VPNState>() {
                @Override
                public void failure(@NonNull VpnException show_erorr) {
                    StartActivity.isvpnDisConnected = true;
                    Log.w(TAG, "2 offProtectionOnExit Error: " + show_erorr.getGprReason());
                }

                @Override
                public void success(@NonNull VPNState state) {
                    // Only CONNECTED leads to a stop. Any other state is treated as already
                    // disconnected and nothing is stopped.
                    if (state == VPNState.CONNECTED) {
                        UnifiedSDK.h().getVPN().stop("m_ui", new CompletableCallback() {
                            @Override
                            public void complete() {
                                Log.e(TAG, "offProtectionOnExit onExit");
                                // The VPN is already stopped here; only the notification service
                                // is left, and it is stopped through the application's context.
                                Context context = LovePhotoEffectApp.getInstance();
                                if (Resizer.isMyServiceRunning(VPNNotificationServices.class, context)) {
                                    context.stopService(new Intent(context, VPNNotificationServices.class));
                                }
                            }

                            @Override
                            public void error(VpnException show_error) {
                                StartActivity.isvpnDisConnected = true;
                                Log.e(TAG, "offProtectionOnExit show_error:==" + "onExit" + show_error.getMessage());
                            }
                        });
                    } else {
                        StartActivity.isvpnDisConnected = true;
                        Log.w(TAG, "isvpnDisConnected : " + StartActivity.isvpnDisConnected);
                    }
                }
            });
        } catch (Exception e) {
            StartActivity.isvpnDisConnected = true;
            Log.w(TAG, "1 offProtectionOnExit Error : " + e.getMessage());
        }
    }

    /**
     * When already connected, the result is RESULT_CANCELED with isConnect true, while
     * onProtection reports a fresh connection with RESULT_OK. The code and the extra together tell
     * the two cases apart.
     */
    public void checkConnected() {

        UnifiedSDK.o(new Callback<VPNState>() {
            @Override
            public void failure(@NonNull VpnException show_erorr) {
                // A failed state query is not treated as connected: it falls through to ui(), so a
                // connection attempt still starts.
                Log.w(TAG, "checkConnected failure : " + show_erorr.getMessage());
                ui();
                Log.e(TAG, "onCreate : " + show_erorr.getMessage());
            }

            @Override
            public void success(@NonNull VPNState state) {

                Log.w(TAG, "checkConnected success : " + state.name());
                if (state == VPNState.CONNECTED) {
                    Log.w(TAG, "checkConnected Set Result TRUE");

                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("isConnect", true);
                    setResult(RESULT_CANCELED, returnIntent);

                    finish();

                } else {
                    Log.w(TAG, "checkConnected UI()");
                    ui();
                }

            }
        });

    }

    /**
     * Repeats ui()'s connection sequence without inflating the layout again. It is debounced
     * through mLastClickTime like skip.
     */
    public void connect_click(View view) {

        // Example: an accepted tap at 5000 ms elapsed makes a tap at 5600 ms return here, while
        // one at 6100 ms goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Both branches end in onProtection unless login fails, because logIntoProtection
        // continues into it on success.
        if (!UnifiedSDK.h().getBackend().isLoggedIn()) {
            logIntoProtection();
        } else {
            Log.d("==vpn", "not connected");
            onProtection();

        }
    }

    /**
     * Maps a start error to a log message through showMessage, which only logs. Only some branches
     * finish the activity. The others leave the dialog up, and the fallback check posted by
     * onProtection decides after protectionDelay.
     */
    public void handleError(Throwable e) {
        Log.e(TAG, "handleError() show_error:==" + e.getMessage());
        // A network error stops any partial session, then finishes with false.
        if (e instanceof NetworkRelatedException) {
            offProtection();
            isNotConnect();
            showMessage("Check internet connection");
        } else if (e instanceof VpnException) {
            // A revoked permission only logs. The activity stays open until the delayed check
            // runs.
            if (e instanceof VpnPermissionRevokedException) {
                showMessage("User revoked vpn permissions");
            } else if (e instanceof VpnPermissionDeniedException) {
                isNotConnect();
                showMessage("User canceled to grant vpn permissions");
            } else if (e instanceof HydraVpnTransportException) {
                // Code 181 only logs. Code 191 stops the notification service and finishes with
                // false.
                if (((HydraVpnTransportException) e).getCode() == 181) {
                    showMessage("Connection with vpn server was lost");
                } else if (((HydraVpnTransportException) e).getCode() == 191) {

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    isNotConnect();

                    if (Resizer.isMyServiceRunning(VPNNotificationServices.class, getApplicationContext())) {
                        stopService(new Intent(getApplicationContext(), VPNNotificationServices.class));
                    }

                    showMessage("Client traffic exceeded");
                } else {
                    showMessage("Error in VPN transport");
                }
            } else if (e instanceof PartnerApiException) {

                // A String switch throws NullPointerException if getContent returns null.
                switch (((PartnerApiException) e).getContent()) {
                    case "NOT_AUTHORIZED":
                        showMessage("User unauthorized");
                        break;

                    // A traffic limit stops the notification service and finishes with false, the
                    // same ending as the default branch.
                    case "TRAFFIC_EXCEED":
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (Resizer.isMyServiceRunning(VPNNotificationServices.class, getApplicationContext())) {
                            stopService(new Intent(getApplicationContext(), VPNNotificationServices.class));
                        }

                        isNotConnect();
                        showMessage("Server unavailable");
                        break;

                    default:
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        isNotConnect();
                        showMessage("Other error. Check PartnerApiException constants");
                }
            }
        } else {
            // Any Throwable that is not a VpnException only logs.
            showMessage("Error in VPN Service");
        }
    }


    /**
     * Builds the client only when no instance exists and both the stored HostUrl and CarrierId are
     * non-empty. Otherwise unifiedSdk stays null, and a later call tries again.
     */
    public void initProtection() {
        if (unifiedSdk == null) {

            String HostUrl = PowerPreference.getDefaultFile().getString("HostUrl");
            String CarrierId = PowerPreference.getDefaultFile().getString("CarrierId");

            if (!TextUtils.isEmpty(HostUrl) && !TextUtils.isEmpty(CarrierId)) {
                ClientInfo clientInfo = ClientInfo.newBuilder()
                        .baseUrl(HostUrl)
                        .carrierId(CarrierId)
                        .build();

                // Called before UnifiedSDK.i in this order, each time a client is built.
                UnifiedSDK.f();
                unifiedSdk = UnifiedSDK.i(clientInfo);

            }
        }
    }

    /**
     * Reports failure and finishes. It is safe to call before onProtection has posted anything,
     * because both the handler and the dialog are null-checked.
     */
    public void isNotConnect() {
        Log.e(TAG, "isNotConnect SetResult false");
        // The fallback check and the dialog go with the activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Failure still uses RESULT_OK; the outcome is carried only in the isConnect extra.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isConnect",false);
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    /**
     * Nothing is shown to the user; the message is only written to the log.
     */
    public void showMessage(String msg) {
        Log.e(TAG, "handleError() showMessage:==" + msg);
    }

    /**
     * Logs in anonymously. On failure it finishes with false before any session start or fallback
     * check exists; on success it continues into onProtection.
     */
    public void logIntoProtection() {
        Log.e(TAG, "logIntoProtection() In........................");

        AuthMethod authMethod = AuthMethod.anonymous();

        UnifiedSDK.h().getBackend().login(authMethod, new Callback<User>() {
            @Override
            public void failure(@NonNull VpnException e) {
                Log.e(TAG, "logIntoProtection() failure:==" + e.getMessage());
                isNotConnect();
            }

            @Override
            public void success(@NonNull User user) {

                Log.e(TAG, "logIntoProtection() success:==" + user.toString());
                onProtection();
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The fullscreen flag is set on the window before any layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // With no connectivity the activity finishes before any layout is set. Otherwise the
        // layout waits until checkConnected decides a connection attempt is needed.
        if (!Resizer.isconnectivity(getApplicationContext())) {
            Log.e(TAG, "not connected");

            isNotConnect();

        } else {
            Log.e(TAG, "checkConnected");
            checkConnected();


        }
        // super.onCreate runs last, after the connectivity branch above has already started its
        // work.
        super.onCreate(savedInstanceState);
    }

    public void onProtection() {

        // The handler is reused, so a second call to onProtection posts a second fallback check
        // alongside the first.
        if (handler == null) {
            handler = new Handler();
        }
        // Fallback check: if still not connected after the delay, give up
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.w(TAG, "VPN Handleee Show Dialog.............");

                UnifiedSDK.o(new Callback<VPNState>() {
                    @Override
                    public void failure(@NonNull VpnException show_erorr) {
                        Log.e(TAG, "onProtection() show_error:==" + show_erorr.getMessage());
                    }

                    @Override
                    public void success(@NonNull VPNState state) {
                        Log.e(TAG, "onProtection() show_state: " + state);
                        // Still not connected after protectionDelay: the partial session is
                        // stopped and the activity finishes with false.
                        if (state != VPNState.CONNECTED) {
                            Log.w(TAG, "onProtection() VPN CONNECTING_CREDENTIALS..........");
                            offProtection();
                            isNotConnect();
                        }

                        // Connected, but the start callback has not finished the activity yet, so
                        // this branch repeats complete()'s success handling and cancels the other
                        // pending checks.
                        if (state == VPNState.CONNECTED) {
                            Log.w(TAG, "onProtection() VPN CONNECTED..........");
                            handler.removeCallbacksAndMessages(null);

                            VPNNotificationServices.isFromVpnInside = false;

                            ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), VPNNotificationServices.class));
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Log.w(TAG, "onProtection() Set Result TRUE");

                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("isConnect", true);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }

                });

            }
        }, protectionDelay);


        Log.w(TAG, "VPN Handleee Show Dialog.............222");

        // The session asks for "hydra" first, with these transports named as the fallback list.
        List<String> transports = new ArrayList<>();
        transports.add("hydra");
        transports.add("openvpn_tcp");
        transports.add("openvpn_udp");

        // DNS for domains matching these patterns bypasses the tunnel, through the rule added to
        // the session below.
        List<String> tunnelTestUrls = new LinkedList<>();
        tunnelTestUrls.add("*domain1.com");
        tunnelTestUrls.add("*domain2.com");

        UnifiedSDK.h().getVPN().start(new SessionConfig.Builder().withReason("m_ui")
                .withTransportFallback(transports)
                .withTransport("hydra")
                .withVirtualLocation(selectedCountry)
                .addDnsRule(TrafficRule.Builder.bypass().fromDomains(tunnelTestUrls))

                .build(), new CompletableCallback() {
            @Override
            public void complete() {
                Log.e(TAG, "onProtection() Protection on");
                // The fallback check is cancelled first so it cannot also run after this success
                // and finish again.
                handler.removeCallbacksAndMessages(null);
                VPNNotificationServices.isFromVpnInside = false;

                // On Android 8.0 and later, a service started this way must call startForeground
                // soon after starting, or the platform stops it with an error.
                ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), VPNNotificationServices.class));

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Log.e(TAG, "onProtection() setResult TRUE............");

                Intent returnIntent = new Intent();
                returnIntent.putExtra("isConnect", true);
                setResult(RESULT_OK, returnIntent);
                finish();

            }

            @Override
            public void error(@NonNull VpnException show_erorr) {
                Log.e(TAG, "onProtection() =====connection_erorr: " + show_erorr.getMessage());

                // Where the activity goes next is left to handleError, which may finish it or
                // leave it to the fallback check.
                handleError(show_erorr);

            }
        });

    }




    /**
     * Leaves without connecting, reporting isConnect false with RESULT_OK, the same result
     * isNotConnect gives.
     */
    public void skip(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("isConnect", false);
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    /**
     * Inflates the layout, shows the blocking dialog and begins login or connection.
     * initProtection runs only after that request has already been issued, and only when
     * StartActivity.unifiedSDK is null.
     */
    public void ui() {
        Log.e(TAG, "ui().......");

        setContentView(R.layout.activity_connect_vpn);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (!UnifiedSDK.h().getBackend().isLoggedIn()) {
            Log.w(TAG, "ui() logIntoProtection()");
            logIntoProtection();
        } else {
            Log.w(TAG, "ui() not connected");
            onProtection();

        }

        if( (StartActivity.unifiedSDK)== null){
            initProtection();

        }

    }

    /**
     * Back presses are ignored, so the activity ends only through the finish calls on the paths
     * above.
     */
    @Override
    public void onBackPressed() {

        return;
    }

}
