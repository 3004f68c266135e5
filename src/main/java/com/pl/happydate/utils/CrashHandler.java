/*
 * Installs itself as the process-wide uncaught exception handler, writes a crash report to a crash
 * folder on external storage, then hands the exception on. init must run once, before any crash,
 * to record the previous handler, the application context and the folder path. uncaughtException
 * then dumps the report and forwards to the saved handler, or kills the process if there was none.
 */
package com.pl.happydate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 异常捕捉类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Stays empty until init runs. dumpCrashInfo builds file names by appending to it, so it must
     * end with a slash.
     */
    private static String lastCrashDir = "";// exception 存储路径

    private static CrashHandler instance = new CrashHandler();

    /**
     * The handler that was installed before init, kept so the platform's normal crash handling
     * still runs after the dump.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context appContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public String getExternalDir() {
        // The path is the same whether or not the card is mounted; dumpCrashInfo checks that.
        File sdcardDir = Environment.getExternalStorageDirectory();
        return sdcardDir.toString();
    }

    /**
     * Only IOException from the dump is caught here. The dump itself swallows write failures, so
     * the chaining below still runs after a failed report.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            dumpCrashInfo(ex);
            reserved();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ex.printStackTrace();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * 初始化异常捕获方式
     */
    public void init(Context context) {
        // Must be read before setDefaultUncaughtExceptionHandler, or this instance would record
        // itself as the previous handler and forward to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        appContext = context.getApplicationContext();

        // Resolved once here. With the card unmounted the path is still set, and dumpCrashInfo
        // skips writing.
        lastCrashDir = getExternalDir() + "/crash/";
        Log.d("CrashHandler", "init: " + lastCrashDir);
    }

    private void dumpCrashInfo(Throwable ex) throws IOException {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.w("CrashHandler", "sdcard unmounted,skip dump exception");
            return;
        }

        File file = new File(lastCrashDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        long timeStamp = System.currentTimeMillis();
        // The pattern starts with a space, so the file name reads Crash, a space, the date and
        // time, then .txt.
        String time = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss")
                .format(new Date(timeStamp));
        String fileName = lastCrashDir + "Crash" + time + ".txt";

        File dst = new File(fileName);
        try {
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(
                    dst)));
            pw.println(time);
            writeAppInfo(pw);
            pw.println();
            ex.printStackTrace(pw);
            pw.close();
        } catch (Exception e) {
            Log.e("CrashHandler", "dump crash info failed");
            e.printStackTrace();
        }

    }

    /**
     * Any package lookup failure is thrown up to dumpCrashInfo, whose catch logs it as a failed
     * dump.
     */
    private void writeAppInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {
        PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print('_');
        pw.println(pi.versionCode);

        pw.print("OS Version: ");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);

        pw.print("Vendor: ");
        pw.println(Build.MANUFACTURER);

        pw.print("Model: ");
        pw.println(Build.MODEL);

        pw.print("CPU ABI: ");
        pw.println(Build.CPU_ABI);
    }

    private void reserved() {

    }

}
