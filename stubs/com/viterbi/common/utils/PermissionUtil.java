/*
 * Stand-in for the viterbi common library's permission helper (not served by any registry): when
 * any permission is missing, asks for them through the host activity's result registry; reports
 * whether all are granted.
 */
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtil {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface OnPermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(Fragment host, boolean b1, boolean b2, String title, String msg, boolean b3,
                                          String prompt, OnPermissionListener l, String... perms) {
        request(host.requireActivity(), l, perms);
    }

    public static void requestPermissions(FragmentActivity host, boolean b1, boolean b2, String title, String msg, boolean b3,
                                          String prompt, OnPermissionListener l, String... perms) {
        request(host, l, perms);
    }

    private static void request(ComponentActivity activity, OnPermissionListener l, String[] perms) {
        boolean all = true;
        for (String perm : perms) {
            all &= ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            l.requestResult(true);
            return;
        }
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "PermissionUtil#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        granted &= Boolean.TRUE.equals(value);
                    }
                    l.requestResult(granted);
                });
        holder[0] = launcher;
        launcher.launch(perms);
    }
}
