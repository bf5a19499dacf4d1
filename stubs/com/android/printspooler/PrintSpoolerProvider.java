// Stand-in for Android's print system service and print spooler under Robolectric, which has
// neither (PrintManager.print finds no "print" service and does nothing). A content provider
// (declared in the manifest) whose creation publishes the "print" service; ShadowSpoolerInstrumentation
// creates it as the app starts, as a device's spooler is always there. A print
// job is run the way the spooler runs it: the document adapter is started, laid out, and asked to
// write all pages into <files dir>/print-spooler/<job name>.pdf, then finished.
package com.android.printspooler;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.ServiceManager;
import android.print.ILayoutResultCallback;
import android.print.IPrintDocumentAdapter;
import android.print.IPrintManager;
import android.print.IWriteResultCallback;
import android.print.PageRange;
import android.print.PrintAttributes;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PrintSpoolerProvider extends ContentProvider {

    /** The file the last job wrote, for a reader of the printed output. */
    public static volatile File lastOutput;

    @Override
    public boolean onCreate() {
        IInterface service = binderFor(IPrintManager.class, (method, args) -> {
            if (method.equals("print")) {
                print((String) args[0], (IPrintDocumentAdapter) args[1], (PrintAttributes) args[2]);
                // This returns an empty bundle, so no print dialog is started and
                // PrintManager.print returns null. Android's print service returns the job's info
                // and the dialog's intent, which PrintManager needs in order to hand back a
                // PrintJob.
                return new Bundle();
            }
            return null;
        }).queryLocalInterface(null);
        try {
            // Robolectric's service registry is where framework managers look services up, and
            // PrintManager asks for the service only on a device with the printing feature.
            Class.forName("org.robolectric.shadows.ShadowServiceManager")
                    .getMethod("addBinderService", String.class, Class.class, IInterface.class)
                    .invoke(null, "print", IPrintManager.class, service);
            Object packageManager = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, getContext().getPackageManager());
            packageManager.getClass().getMethod("setSystemFeature", String.class, boolean.class)
                    .invoke(packageManager, PackageManager.FEATURE_PRINTING, true);
        } catch (ReflectiveOperationException e) {
            ServiceManager.addService("print", service.asBinder());
        }
        // Android makes an activity the outer context of its base context (PrintManager prints only
        // from an activity); Robolectric leaves the application there.
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                try {
                    Method setOuterContext = activity.getBaseContext().getClass().getDeclaredMethod("setOuterContext", Context.class);
                    setOuterContext.setAccessible(true);
                    setOuterContext.invoke(activity.getBaseContext(), activity);
                } catch (ReflectiveOperationException ignored) {
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        return true;
    }

    private void print(String jobName, IPrintDocumentAdapter adapter, PrintAttributes attributes) {
        File dir = new File(getContext().getFilesDir(), "print-spooler");
        dir.mkdirs();
        File out = new File(dir, jobName + ".pdf");
        try {
            // The job runs as soon as print is called, with the app's own attributes and every
            // page. Android's spooler first shows its dialog and lays out and writes only what the
            // user picks there.
            adapter.start();
            ILayoutResultCallback layoutCallback = (ILayoutResultCallback) binderFor(ILayoutResultCallback.class, (method, args) -> {
                if (method.equals("onLayoutFinished")) {
                    ParcelFileDescriptor fd = ParcelFileDescriptor.open(out,
                            ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
                    IWriteResultCallback writeCallback = (IWriteResultCallback) binderFor(IWriteResultCallback.class, (m, a) -> {
                        if (m.equals("onWriteFinished") || m.equals("onWriteFailed") || m.equals("onWriteCanceled")) {
                            if (m.equals("onWriteFinished")) lastOutput = out;
                            try {
                                fd.close();
                            } catch (java.io.IOException ignored) {
                                // the adapter's side has closed it already
                            }
                            adapter.finish();
                        }
                        return null;
                    }).queryLocalInterface(null);
                    adapter.write(new PageRange[]{PageRange.ALL_PAGES}, fd, writeCallback, 1);
                } else if (method.equals("onLayoutFailed") || method.equals("onLayoutCanceled")) {
                    adapter.finish();
                }
                return null;
            }).queryLocalInterface(null);
            // The old attributes are an empty set, and the layout and write sequence numbers are
            // fixed at 0 and 1. Android's spooler passes the previous layout's attributes and
            // counts its requests.
            adapter.layout(new PrintAttributes.Builder().build(), attributes, layoutCallback, new Bundle(), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Handler {
        Object handle(String method, Object[] args) throws Exception;
    }

    /** A local binder whose interface is answered by the handler. */
    private static Binder binderFor(Class<? extends IInterface> type, Handler handler) {
        return new Binder() {
            final Object local = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> {
                        if (method.getName().equals("asBinder")) return this;
                        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                        return handler.handle(method.getName(), args);
                    });

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return (IInterface) local;
            }
        };
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
