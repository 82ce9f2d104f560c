// Stand-in for the phone: runs the app under Robolectric (the host) and follows it by commands typed on standard input.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Usage: device.Device --photos <folder> [--server <baseUrl>] [--data <server data folder>] [--offline].
 * Starts the stand-in server (unless --server names one), then runs {@link Session} under
 * Robolectric: it sets ServerUrl, registers the media store and launches the app's launcher
 * activity, then reads one command a line (see {@link Phone#run}).
 */
public class Device {

    public static void main(String[] args) throws Exception {
        String photos = "";
        String server = null;
        File data = new File(System.getProperty("device.root", "."), "stubs/server/data");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--offline")) {
                System.setProperty("device.offline", "true");
            } else if (i + 1 < args.length && args[i].equals("--photos")) {
                photos = new File(args[++i]).getAbsolutePath();
            } else if (i + 1 < args.length && args[i].equals("--server")) {
                server = args[++i];
            } else if (i + 1 < args.length && args[i].equals("--data")) {
                data = new File(args[++i]);
            } else {
                System.out.println("usage: run --photos <folder> [--server <baseUrl>] [--data <server data folder>] [--offline]");
                System.exit(2);
            }
        }
        BackendServer backend = null;
        if (server == null) {
            backend = new BackendServer(data, 0);
            backend.start();
            server = backend.getBaseUrl();
        }
        System.out.println("server: " + server);
        System.setProperty("device.server", server);
        System.setProperty("device.photos", photos);
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("device stopped: " + failure.getTrace());
        }
        if (backend != null) {
            backend.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The phone session; no test (the name keeps surefire away). */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Session {
        @Test
        public void run() throws Exception {
            new Phone().run();
        }
    }

    /** A command the phone can't carry out (no such view, a missing argument). */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** One activity on the phone's back stack. */
    static class Screen {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Screen caller;
        Intent intent;
        int requestCode;
        boolean stopped;
    }

    /** The phone: the back stack, the started services, and the commands. */
    static class Phone {
        private static final long BUDGET = 10000;
        private static final long TOUCH_BUDGET = 150;
        private static final long QUIET = 300;

        private final Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        private final List<Screen> stack = new ArrayList<>();
        private final Map<String, ServiceController<? extends Service>> services = new java.util.HashMap<>();
        private final Map<Dialog, String> dialogs = new IdentityHashMap<>();
        private final Set<Notification> notifications = Collections.newSetFromMap(new IdentityHashMap<>());
        private final File out = new File(System.getProperty("device.out", System.getProperty("java.io.tmpdir") + "/device"));
        private final Set<Thread> known = new HashSet<>(threads());
        private Activity anyActivity;
        private Screen outsideCaller;
        private Intent outsideIntent;
        private NetworkInfo network;
        private int toasts;
        private int shots;

        void run() throws Exception {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("ServerUrl", System.getProperty("device.server")).commit();
            Robolectric.setupContentProvider(MediaProvider.class, "media");
            System.out.println("phone storage: " + Environment.getExternalStorageDirectory());
            if (Boolean.getBoolean("device.offline")) {
                network(false);
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            open(launch, -1, null);
            settle(BUDGET);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            System.out.println("ready (commands: screen, tap, touch, drag, item, type, seek, back, pick, network, wait, quit)");
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] words = line.trim().split("\\s+", 2);
                if (words[0].isEmpty() || words[0].startsWith("#")) {
                    continue;
                }
                if (System.console() == null) {
                    System.out.println("> " + line.trim());
                }
                if (words[0].equals("quit")) {
                    break;
                }
                String[] a = words.length > 1 ? words[1].split("\\s+") : new String[0];
                long budget = BUDGET;
                try {
                    switch (words[0]) {
                        case "screen": screen(); break;
                        case "tap": tap(find(arg(a, 0))); break;
                        case "touch": touch(find(arg(a, 0)), num(a, 1), num(a, 2)); budget = TOUCH_BUDGET; break;
                        case "drag": drag(find(arg(a, 0)), num(a, 1), num(a, 2), num(a, 3), num(a, 4)); budget = TOUCH_BUDGET; break;
                        case "item": item(find(arg(a, 0)), (int) num(a, 1), a.length > 2 ? a[2] : null); break;
                        case "type": type(find(arg(a, 0)), words[1].substring(a[0].length()).trim()); break;
                        case "seek": seek(find(arg(a, 0)), (int) num(a, 1)); break;
                        case "back": back(); break;
                        case "pick": pick(new File(words.length > 1 ? words[1].trim() : "").getAbsoluteFile()); break;
                        case "network": network(arg(a, 0).equals("on")); break;
                        case "wait": waitFor((long) num(a, 0)); break;
                        default: System.out.println("unknown command: " + words[0]);
                    }
                } catch (Refused e) {
                    System.out.println(words[0] + ": " + e.getMessage());
                } catch (Throwable t) {
                    crash(t);
                }
                settle(budget);
            }
            System.out.println("quit");
        }

        // ---- following the app ----

        /** Runs the main looper until it is quiet: due work, delayed work within the budget, background work. */
        private void settle(long budget) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            long end = SystemClock.uptimeMillis() + budget;
            long quietSince = System.currentTimeMillis();
            long giveUp = quietSince + 30000;
            String busy = null;
            while (System.currentTimeMillis() < giveUp) {
                try {
                    looper.idle();
                    if (follow()) {
                        quietSince = System.currentTimeMillis();
                        continue;
                    }
                    if (!looper.isIdle()) {
                        continue;
                    }
                    busy = busy();
                    if (busy != null) {
                        quietSince = System.currentTimeMillis();
                    } else {
                        Duration next = looper.getNextScheduledTaskTime();
                        if (!next.isZero() && next.toMillis() <= end) {
                            looper.idleFor(Math.max(1, next.toMillis() - SystemClock.uptimeMillis()), java.util.concurrent.TimeUnit.MILLISECONDS);
                            continue;
                        }
                        if (System.currentTimeMillis() - quietSince > QUIET) {
                            return;
                        }
                    }
                    Thread.sleep(10);
                } catch (Throwable t) {
                    crash(t);
                }
            }
            System.out.println("(" + busy + " still works in the background: 'wait <ms>' lets it go on)");
        }

        /** A thread the app started that works (runs, or waits on the network): no idle pool thread, looper or native thread. */
        private String busy() {
            if (AsyncTask.THREAD_POOL_EXECUTOR instanceof ThreadPoolExecutor
                    && !((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getQueue().isEmpty()) {
                return "AsyncTask";
            }
            Set<Thread> loopers = new HashSet<>();
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                loopers.add(looper.getThread());
            }
            for (Thread thread : threads()) {
                if (thread.getState() == Thread.State.RUNNABLE && !known.contains(thread) && !loopers.contains(thread)
                        && thread.getStackTrace().length > 0) {
                    return thread.getName();
                }
            }
            return null;
        }

        private static List<Thread> threads() {
            ThreadGroup root = Thread.currentThread().getThreadGroup();
            while (root.getParent() != null) {
                root = root.getParent();
            }
            Thread[] threads = new Thread[root.activeCount() + 16];
            return Arrays.asList(threads).subList(0, root.enumerate(threads, true));
        }

        private void crash(Throwable t) {
            System.out.println("app error: " + t);
            t.printStackTrace(System.out);
        }

        /** Handles started and finished activities and services; reports dialogs, toasts and notifications. */
        private boolean follow() {
            boolean changed = false;
            ShadowActivity.IntentForResult started;
            while (anyActivity != null && (started = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
                open(started.intent, started.requestCode, top());
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity.isFinishing()) {
                    close(stack.get(i));
                    changed = true;
                    i = stack.size();
                }
            }
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                startService(intent);
                changed = true;
            }
            while ((intent = shadowOf(app).getNextStoppedService()) != null) {
                stopService(intent.getComponent().getClassName());
                changed = true;
            }
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                    stopService(name);
                }
            }
            return report() || changed;
        }

        private boolean report() {
            boolean changed = false;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !dialogs.containsKey(dialog)) {
                    dialogs.put(dialog, describe(dialog));
                    System.out.println("dialog shown: " + dialogs.get(dialog));
                    changed = true;
                }
            }
            for (Dialog dialog : new ArrayList<>(dialogs.keySet())) {
                if (!dialog.isShowing()) {
                    System.out.println("dialog closed: " + dialogs.remove(dialog));
                    changed = true;
                }
            }
            if (ShadowToast.shownToastCount() != toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if (notifications.add(notification)) {
                    CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
                    System.out.println("notification: " + (title != null ? quote(title) : notification.contentView != null
                            ? firstText(notification.contentView.apply(app, null)) : ""));
                }
            }
            return changed;
        }

        private Screen top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }

        /** Starts an app activity the way the phone does; anything else is an outside intent. */
        private void open(Intent intent, int requestCode, Screen caller) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo != null) {
                    component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
            }
            // An intent for another package, or one that no activity here resolves, is only
            // printed and never run, whereas a phone would start the other app's activity; a
            // result for it comes only from the pick or back command.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                outside(intent, requestCode, caller);
                return;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("app error: no activity class " + component.getClassName());
                return;
            }
            int flags = intent.getFlags();
            // Of the intent flags, only CLEAR_TOP and SINGLE_TOP change the stack here. Others
            // such as NEW_TASK or CLEAR_TASK, and launch modes from the manifest, are ignored,
            // whereas Android applies them when it starts an activity.
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).activity.getClass() == type) {
                        while (top() != stack.get(i)) {
                            destroy(top());
                        }
                        Screen found = top();
                        if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                            if (found.stopped) {
                                found.controller.restart();
                            }
                            found.controller.newIntent(intent).resume();
                            found.stopped = false;
                            System.out.println("back to: " + name(found.activity) + " (new intent)");
                            return;
                        }
                        destroy(found);
                        break;
                    }
                }
                caller = top();
            }
            if (caller != null && !caller.stopped) {
                caller.controller.pause();
            }
            Screen screen = new Screen();
            screen.caller = caller;
            screen.intent = intent;
            screen.requestCode = requestCode;
            try {
                screen.controller = Robolectric.buildActivity(type, intent).setup();
            } catch (Throwable t) {
                crash(t);
                if (caller != null && !caller.stopped) {
                    caller.controller.resume();
                }
                return;
            }
            screen.activity = screen.controller.get();
            if (anyActivity == null) {
                anyActivity = screen.activity;
            }
            if (caller != null && !caller.stopped) {
                caller.controller.stop();
                caller.stopped = true;
            }
            stack.add(screen);
            System.out.println("opened: " + name(screen.activity) + (requestCode >= 0 ? " (for result " + requestCode + ")" : ""));
        }

        /** An activity finished: the one below comes back and gets the result, then it is destroyed. */
        private void close(Screen screen) {
            boolean front = screen == top();
            if (!screen.stopped) {
                screen.controller.pause();
            }
            stack.remove(screen);
            ShadowActivity shadow = shadowOf(screen.activity);
            Screen caller = screen.requestCode >= 0 && stack.contains(screen.caller) ? screen.caller : null;
            System.out.println("closed: " + name(screen.activity)
                    + (caller != null ? ", result " + resultName(shadow.getResultCode()) + describe(shadow.getResultIntent())
                    + " to " + name(caller.activity) : ""));
            if (front && top() != null) {
                Screen back = top();
                if (back.stopped) {
                    back.controller.restart();
                }
                if (caller != null) {
                    shadowOf(caller.activity).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                back.controller.resume();
                back.stopped = false;
                System.out.println("front: " + name(back.activity));
            } else if (caller != null) {
                shadowOf(caller.activity).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!screen.stopped) {
                screen.controller.stop();
            }
            screen.controller.destroy();
            if (stack.isEmpty()) {
                System.out.println("the app has no screen left");
            }
        }

        private void destroy(Screen screen) {
            if (!screen.stopped) {
                screen.controller.pause().stop();
            }
            screen.controller.destroy();
            stack.remove(screen);
            System.out.println("closed: " + name(screen.activity));
        }

        /** Browser, share, store or pick: printed; one started for a result waits for pick or back. */
        private void outside(Intent intent, int requestCode, Screen caller) {
            System.out.println("outside intent:" + describe(intent));
            if (requestCode >= 0 && caller != null) {
                // Only one waiting outside result is kept at a time: a second request replaces the
                // first caller, which then gets no result, while Android delivers a result to
                // each.
                outsideCaller = caller;
                outsideIntent = intent;
                if (!caller.stopped) {
                    caller.controller.pause().stop();
                    caller.stopped = true;
                }
                System.out.println("  waiting for its result: 'pick <file>' answers it, 'back' cancels it");
            }
        }

        private void answerOutside(int resultCode, Intent data) {
            Screen caller = outsideCaller;
            Intent intent = outsideIntent;
            outsideCaller = null;
            outsideIntent = null;
            if (!stack.contains(caller)) {
                return;
            }
            System.out.println("result " + resultName(resultCode) + describe(data) + " to " + name(caller.activity));
            if (caller.stopped) {
                caller.controller.restart();
            }
            shadowOf(caller.activity).receiveResult(intent, resultCode, data);
            caller.controller.resume();
            caller.stopped = false;
        }

        private void startService(Intent intent) {
            ComponentName component = intent.getComponent();
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("outside service:" + describe(intent));
                return;
            }
            try {
                ServiceController<? extends Service> controller = services.get(component.getClassName());
                if (controller == null) {
                    controller = Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class), intent).create();
                    services.put(component.getClassName(), controller);
                    System.out.println("service started: " + component.getShortClassName());
                }
                // The start id passed is the number of services held, not a per-service count of
                // starts as Android gives, so repeated starts of one service can get the same id.
                controller.withIntent(intent).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                System.out.println("app error: no service class " + component.getClassName());
            }
        }

        private void stopService(String name) {
            ServiceController<? extends Service> controller = services.remove(name);
            if (controller != null) {
                controller.destroy();
                System.out.println("service stopped: " + name.substring(name.lastIndexOf('.') + 1));
            }
        }

        // ---- commands ----

        private Dialog frontDialog() {
            Screen front = top();
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog dialog = shown.get(i);
                if (dialog.isShowing() && front != null && activityOf(dialog.getContext()) == front.activity) {
                    return dialog;
                }
            }
            return null;
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity ? (Activity) context : null;
        }

        /** The first shown view with that id name, in the front dialog first, then the front activity. */
        private View find(String id) {
            Dialog dialog = frontDialog();
            View view = dialog != null ? find(dialog.getWindow().getDecorView(), id) : null;
            if (view == null && top() != null) {
                view = find(top().activity.getWindow().getDecorView(), id);
            }
            if (view == null) {
                throw new Refused("no shown view with id " + id);
            }
            return view;
        }

        private static View find(View view, String id) {
            if (!view.isShown()) {
                return null;
            }
            if (id.equals(idName(view))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private void screen() throws Exception {
            Screen front = top();
            if (front == null) {
                System.out.println("screen: none (the app has no screen left)");
                return;
            }
            Dialog dialog = frontDialog();
            System.out.println("screen: " + name(front.activity) + (dialog != null ? " with dialog " + describe(dialog) : "")
                    + (outsideIntent != null ? " (behind an outside screen waiting for a result)" : ""));
            View decor = front.activity.getWindow().getDecorView();
            list(decor.findViewById(android.R.id.content), "  ");
            if (dialog != null) {
                System.out.println("dialog:");
                list(dialog.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawARGB((int) (255 * params.dimAmount), 0, 0, 0);
                }
                Rect place = new Rect();
                Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, place);
                canvas.translate(place.left, place.top);
                window.draw(canvas);
            }
            out.mkdirs();
            File file = new File(out, String.format(Locale.ROOT, "screen-%03d.png", ++shots));
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("png: " + file.getAbsolutePath());
        }

        /** Prints each shown view that has an id or a text: id, type, text, place in its window. */
        private static void list(View view, String indent) {
            if (view == null || !view.isShown()) {
                return;
            }
            String id = idName(view);
            String text = textOf(view);
            if (id != null || text != null) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                System.out.println(indent + (id != null ? id : "-") + " " + view.getClass().getSimpleName()
                        + (text != null ? " " + text : "") + " @" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
                indent += "  ";
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                boolean items = view instanceof AdapterView || view instanceof RecyclerView;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (items) {
                        System.out.println(indent + "item " + position(view, group.getChildAt(i)) + ":");
                    }
                    list(group.getChildAt(i), items ? indent + "  " : indent);
                }
            }
        }

        private static int position(View list, View child) {
            if (list instanceof AdapterView) {
                return ((AdapterView<?>) list).getPositionForView(child);
            }
            return ((RecyclerView) list).getChildAdapterPosition(child);
        }

        private static String textOf(View view) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                String shown = text.getText().length() > 0 ? quote(text.getText())
                        : text.getHint() != null ? "(hint " + quote(text.getHint()) + ")" : null;
                if (view instanceof CompoundButton) {
                    shown = (shown != null ? shown + " " : "") + (((CompoundButton) view).isChecked() ? "[checked]" : "[unchecked]");
                }
                return shown;
            }
            if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
                return "(" + ((ProgressBar) view).getProgress() + " of " + ((ProgressBar) view).getMax() + ")";
            }
            if (view instanceof AdapterView) {
                return "(" + ((AdapterView<?>) view).getCount() + " items)";
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                return "(" + ((RecyclerView) view).getAdapter().getItemCount() + " items)";
            }
            return null;
        }

        private static String quote(CharSequence text) {
            String line = text.toString().replace("\n", "\\n");
            return "\"" + (line.length() > 80 ? line.substring(0, 77) + "..." : line) + "\"";
        }

        private static String idName(View view) {
            if (view.getId() == View.NO_ID || view.getId() == android.R.id.content) {
                return null;
            }
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** A click; a view that takes no clicks gets a touch at its middle (it reaches the clickable one around it). */
        private void tap(View view) {
            if (!view.isEnabled()) {
                throw new Refused(idName(view) + " is disabled");
            }
            if (view.isClickable() || view.hasOnClickListeners()) {
                // A clickable view gets performClick with no touch events, so touch listeners and
                // touch interception by parents are skipped, unlike a finger on a phone; only
                // views that take no clicks go through touch.
                view.performClick();
            } else {
                touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
            }
        }

        /** A real tap at a point of the view (pixels from its top left), through its window. */
        private void touch(View view, float x, float y) {
            idleFor(40);
            long down = SystemClock.uptimeMillis();
            dispatch(view, down, MotionEvent.ACTION_DOWN, x, y);
            idleFor(50);
            dispatch(view, down, MotionEvent.ACTION_UP, x, y);
        }

        private void drag(View view, float x1, float y1, float x2, float y2) {
            idleFor(40);
            long down = SystemClock.uptimeMillis();
            dispatch(view, down, MotionEvent.ACTION_DOWN, x1, y1);
            for (int step = 1; step <= 10; step++) {
                idleFor(16);
                dispatch(view, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
            }
            idleFor(16);
            dispatch(view, down, MotionEvent.ACTION_UP, x2, y2);
        }

        private static void dispatch(View view, long downTime, int action, float x, float y) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }

        private static void idleFor(long ms) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        }

        /** A real touch on the n-th item of a list, grid or recycler view (on the view with childId inside it, if given). */
        private void item(View list, int n, String childId) {
            View item = null;
            for (int attempt = 0; attempt < 5 && item == null; attempt++) {
                if (list instanceof AdapterView) {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    if (n < 0 || n >= adapterView.getCount()) {
                        throw new Refused("no item " + n + " (" + adapterView.getCount() + " items)");
                    }
                    item = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
                    if (item == null && list instanceof AbsListView) {
                        ((AbsListView) list).smoothScrollToPosition(n);
                    }
                } else if (list instanceof RecyclerView) {
                    RecyclerView recycler = (RecyclerView) list;
                    int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
                    if (n < 0 || n >= count) {
                        throw new Refused("no item " + n + " (" + count + " items)");
                    }
                    RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
                    item = holder != null ? holder.itemView : null;
                    if (item == null) {
                        recycler.scrollToPosition(n);
                    }
                } else if (list instanceof ViewGroup && n < ((ViewGroup) list).getChildCount()) {
                    item = ((ViewGroup) list).getChildAt(n);
                } else {
                    throw new Refused(idName(list) + " has no item " + n);
                }
                if (item == null) {
                    idleFor(300);
                }
            }
            if (item == null) {
                throw new Refused("item " + n + " did not come into view");
            }
            View target = childId != null ? find(item, childId) : item;
            if (target == null) {
                throw new Refused("item " + n + " shows no " + childId);
            }
            touch(target, target.getWidth() / 2f, target.getHeight() / 2f);
        }

        private void type(View view, String text) {
            if (!(view instanceof TextView)) {
                throw new Refused(idName(view) + " takes no text");
            }
            // The text is set in one step with no key events or input method, so key listeners see
            // nothing, unlike typing on a phone; text watchers still run through setText.
            view.requestFocus();
            ((TextView) view).setText(text);
            if (view instanceof android.widget.EditText) {
                ((android.widget.EditText) view).setSelection(text.length());
            }
        }

        /** The user's drag of a seek bar to n: start, progress from the user, stop. */
        private void seek(View view, int n) throws Exception {
            if (!(view instanceof SeekBar)) {
                throw new Refused(idName(view) + " is no seek bar");
            }
            call(view, "onStartTrackingTouch", new Class<?>[0]);
            // The progress jumps straight to n, flagged as coming from the user, between start and
            // stop tracking; a finger on a phone reports each position it passes on the way.
            call(view, "setProgressInternal", new Class<?>[]{int.class, boolean.class, boolean.class}, n, true, false);
            call(view, "onStopTrackingTouch", new Class<?>[0]);
            System.out.println(idName(view) + " at " + ((SeekBar) view).getProgress());
        }

        private static void call(Object target, String method, Class<?>[] types, Object... args) throws Exception {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    Method found = type.getDeclaredMethod(method, types);
                    found.setAccessible(true);
                    found.invoke(target, args);
                    return;
                } catch (NoSuchMethodException e) {
                    // look in the superclass
                }
            }
            throw new NoSuchMethodException(method);
        }

        private void back() {
            if (outsideIntent != null) {
                answerOutside(Activity.RESULT_CANCELED, null);
                return;
            }
            Dialog dialog = frontDialog();
            if (dialog != null) {
                // onBackPressed is called directly with no key event, so key handlers such as
                // onKeyDown are not reached, unlike the back key on a phone.
                dialog.onBackPressed();
            } else if (top() != null) {
                top().activity.onBackPressed();
            }
        }

        private void pick(File file) {
            if (outsideIntent == null) {
                throw new Refused("no pick is waiting");
            }
            if (!file.isFile()) {
                throw new Refused("no file " + file);
            }
            answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }

        private void network(boolean on) {
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (network == null) {
                network = manager.getActiveNetworkInfo();
            }
            if (network == null) {
                network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED);
            }
            shadowOf(manager).setActiveNetworkInfo(on ? network : null);
            shadowOf(manager).setDefaultNetworkActive(on);
            System.out.println("network " + (on ? "on" : "off"));
        }

        /** Real time passes (background work goes on) and the phone's clock moves on by as much. */
        private void waitFor(long ms) throws InterruptedException {
            for (long left = ms; left > 0; left -= 50) {
                Thread.sleep(Math.min(50, left));
                idleFor(Math.min(50, left));
                follow();
            }
        }

        private static String arg(String[] args, int i) {
            if (i >= args.length) {
                throw new Refused("missing argument");
            }
            return args[i];
        }

        private static float num(String[] args, int i) {
            try {
                return Float.parseFloat(arg(args, i));
            } catch (NumberFormatException e) {
                throw new Refused("not a number: " + args[i]);
            }
        }

        // ---- descriptions ----

        private static String name(Activity activity) {
            return activity.getClass().getSimpleName();
        }

        private static String resultName(int code) {
            return code == Activity.RESULT_OK ? "OK" : code == Activity.RESULT_CANCELED ? "CANCELED" : String.valueOf(code);
        }

        private static String describe(Dialog dialog) {
            View content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
            String id = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                    ? idName(((ViewGroup) content).getChildAt(0)) : null;
            String text = firstText(content);
            return dialog.getClass().getSimpleName() + (id != null ? " " + id : "") + (text != null ? " " + text : "");
        }

        private static String firstText(View view) {
            if (view == null || view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                return quote(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    String text = firstText(((ViewGroup) view).getChildAt(i));
                    if (text != null) {
                        return text;
                    }
                }
            }
            return null;
        }

        static String describe(Intent intent) {
            if (intent == null) {
                return "";
            }
            StringBuilder text = new StringBuilder(intent.getAction() != null ? intent.getAction() : "");
            if (intent.getComponent() != null) {
                text.append(" ").append(intent.getComponent().flattenToShortString());
            }
            if (intent.getData() != null) {
                text.append(" data=").append(intent.getData());
            }
            if (intent.getType() != null) {
                text.append(" type=").append(intent.getType());
            }
            if (intent.getPackage() != null) {
                text.append(" package=").append(intent.getPackage());
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    text.append(" ").append(key).append("=")
                            .append(value instanceof Intent ? "[" + describe((Intent) value).trim() + "]" : String.valueOf(value));
                }
            }
            return " " + text.toString().trim();
        }
    }

    /**
     * The phone's media store (authority "media"): the images under the --photos folder, and the
     * images apps insert (kept in the phone's Pictures folder).
     */
    public static class MediaProvider extends ContentProvider {
        private static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_display_name", "bucket_id",
                "mime_type", "date_added", "date_modified", "_size", "is_pending"};
        private final List<Object[]> rows = new ArrayList<>();
        private long nextId = 1;

        @Override
        public boolean onCreate() {
            String photos = System.getProperty("device.photos", "");
            if (!photos.isEmpty()) {
                scan(new File(photos));
            }
            return true;
        }

        private void scan(File folder) {
            File[] files = folder.listFiles();
            if (files == null) {
                return;
            }
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isDirectory()) {
                    scan(file);
                } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                    add(file, name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "image/jpeg", 0);
                }
            }
        }

        private long add(File file, String mime, int pending) {
            long id = nextId++;
            rows.add(new Object[]{id, file.getAbsolutePath(), file.getName(), file.getParentFile().getName(),
                    (long) file.getParent().hashCode(), mime, file.lastModified() / 1000, file.lastModified() / 1000,
                    file.length(), pending});
            return id;
        }

        private static boolean images(Uri uri) {
            return uri.getPathSegments().contains("images");
        }

        private Object[] row(Uri uri) {
            String last = uri.getLastPathSegment();
            for (Object[] row : rows) {
                if (String.valueOf(row[0]).equals(last)) {
                    return row;
                }
            }
            return null;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : COLUMNS;
            MatrixCursor cursor = new MatrixCursor(columns);
            List<Object[]> found = new ArrayList<>();
            // Only URIs with an images segment return rows, and selection and selectionArgs are
            // ignored, so a filtered query returns every image, unlike the platform media store,
            // which applies the filter; any other URI gives an empty cursor.
            if (images(uri)) {
                Object[] one = row(uri);
                found.addAll(one != null ? Collections.singletonList(one) : rows);
            }
            if (sortOrder != null && !sortOrder.trim().isEmpty()) {
                // Only the first ORDER BY term is used, and a column outside COLUMNS leaves rows
                // in stored order; the platform store sorts by every term.
                String[] order = sortOrder.split(",")[0].trim().split("\\s+");
                int column = Arrays.asList(COLUMNS).indexOf(order[0]);
                if (column >= 0) {
                    Comparator<Object[]> compare = (a, b) -> a[column] instanceof Number
                            ? Long.compare(((Number) a[column]).longValue(), ((Number) b[column]).longValue())
                            : String.valueOf(a[column]).compareTo(String.valueOf(b[column]));
                    found.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? compare.reversed() : compare);
                }
            }
            for (Object[] row : found) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    int column = Arrays.asList(COLUMNS).indexOf(columns[i]);
                    values[i] = column >= 0 ? row[column] : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            folder.mkdirs();
            String name = values.getAsString("_display_name");
            // Each insert is named .jpg and typed image/jpeg whatever mime_type the values give,
            // and no file is made. So date_added, date_modified and _size are 0 unless a file of
            // that name already exists, and they stay so after the app writes it. The platform
            // store takes the type from the values and stamps the insert time.
            File file = new File(folder, (name != null ? name : "image-" + nextId) + ".jpg");
            Integer pending = values.getAsInteger("is_pending");
            return ContentUris.withAppendedId(uri, add(file, "image/jpeg", pending != null ? pending : 0));
        }

        @Override
        public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            Object[] row = row(uri);
            if (row == null) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File((String) row[1]);
            if (!mode.equals("r") && inPhotos(file)) {
                throw new FileNotFoundException("read-only: " + file);
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            Object[] row = row(uri);
            if (row == null) {
                return 0;
            }
            if (values.containsKey("is_pending")) {
                // Only is_pending is taken from the values and the selection is ignored, while the
                // platform store updates every column given.
                row[9] = values.getAsInteger("is_pending");
            }
            return 1;
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
            Object[] row = row(uri);
            // The selection is ignored and a URI without a row id matches nothing, so a delete on
            // the collection removes no rows, unlike the platform store, which deletes the
            // matches.
            if (row == null || !rows.remove(row)) {
                return 0;
            }
            if (!inPhotos(new File((String) row[1]))) {
                new File((String) row[1]).delete();
            }
            return 1;
        }

        /** The --photos folder stays as it is: the store writes and deletes only files of its own. */
        private static boolean inPhotos(File file) {
            String photos = System.getProperty("device.photos", "");
            return !photos.isEmpty() && file.getAbsolutePath().startsWith(photos + File.separator);
        }

        @Override
        public String getType(Uri uri) {
            Object[] row = row(uri);
            return row != null ? (String) row[5] : "vnd.android.cursor.dir/image";
        }
    }
}
