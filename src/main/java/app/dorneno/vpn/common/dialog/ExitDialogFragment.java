/*
 * Shows an exit confirmation dialog on a transparent style, sized to nearly the full screen width.
 * Views are found through a per-id cache that is cleared when the view is destroyed. An injected
 * native ads controller is attached as a lifecycle observer in onCreate. The layout comes from the
 * HiltBaseFragment constructor, and that class injects in onAttach, which runs before onCreate.
 */
package app.dorneno.vpn.common.dialog;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.dorneno.vpn.ads.NativeAdsController;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import uniapp.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.billing.LifecycleLauncher;

public final class ExitDialogFragment extends HiltBaseFragment {
    public static final ExitDialogFragmentCompanion companion = new ExitDialogFragmentCompanion();
    /**
     * Stays null unless set through newInstance.
     */
    public Function0<Unit> confirmCallback;
    /**
     * Filled by injection on attach; onCreate throws if it is still null.
     */
    public NativeAdsController nativeAdsController;
    /**
     * Maps a view id to its View so that repeated lookups skip findViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static final class ExitDialogFragmentCompanion {
    }

    /**
     * Shows the dialog; confirmCallback runs when the user confirms the exit.
     */
    public static void newInstance(FragmentManager fragmentManager, Function0<Unit> confirmCallback) {
        ExitDialogFragment fragment = new ExitDialogFragment();
        fragment.confirmCallback = confirmCallback;
        fragment.show(fragmentManager, "ExitDialogFragment");
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it. Returns null,
     * caching nothing, when there is no view yet or the id is absent.
     */
    public final View findCachedView(int viewId) {
        View foundView;
        LinkedHashMap cache = this.viewCache;
        Integer key = Integer.valueOf(viewId);
        View view = (View) cache.get(key);
        if (view == null) {
            View root = this.getView();
            if (root == null || (foundView = root.findViewById(viewId)) == null) {
                return null;
            }
            cache.put(key, foundView);
            return foundView;
        }
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called in onCreate, before the dialog is built, so the transparent style applies to it.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog);
        Lifecycle lifecycle = this.getLifecycle();
        NativeAdsController nativeAdsController = this.nativeAdsController;
        if (nativeAdsController != null) {
            lifecycle.addObserver(nativeAdsController);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdsController");
            throw null;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        // Screen width minus 32 dp, truncated to whole pixels. For example, 1080 px at density
        // 2.75 gives 1080 - 88 = 992 px.
        int dialogWidth = getResources().getDisplayMetrics().widthPixels - ((int) (32 * requireContext().getResources().getDisplayMetrics().density));
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the map is cleared and the next
        // lookup searches the new one.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) findCachedView(R.id.tvCancel)).setOnClickListener(new ExitDialogClickListener(this, 0));
        ((TextView) findCachedView(R.id.tvConfirm)).setOnClickListener(new ChangePasswordClickListener(this, 0));
        // Runs after the cancel and confirm click listeners are wired, with this fragment as the
        // launch owner.
        LifecycleLauncher.launch(this, new ExitDialogLaunchBlock(this));
    }
}
