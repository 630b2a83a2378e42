/*
 * Asks only for the permissions not yet granted, through a fresh headless fragment on each
 * subscription, and emits one Boolean that is true only when every permission is granted; called
 * with no permissions it emits true, where the library throws IllegalArgumentException.
 */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, which no registry serves): asks for the runtime
 * permissions that are not granted yet through a headless fragment, and emits whether all of them are granted.
 */
public class RxPermissions {
    private final Context context;

    private final FragmentManager manager;

    public RxPermissions(FragmentActivity activity) {
        context = activity;
        manager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        context = fragment.requireContext();
        manager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                manager.beginTransaction().add(new Asker(missing.toArray(new String[0]), emitter), null).commitAllowingStateLoss();
            }
        });
    }

    /** Asks for the permissions once it is added, hands on the answer and removes itself. */
    public static class Asker extends Fragment {
        private final String[] permissions;

        private final ObservableEmitter<Boolean> emitter;

        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        public Asker() {
            this(new String[0], null);
        }

        Asker(String[] permissions, ObservableEmitter<Boolean> emitter) {
            this.permissions = permissions;
            this.emitter = emitter;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            if (emitter != null) {
                emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                emitter.onComplete();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
