package p2;

import ae.m_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.r_2;

import app.dorneno.vpn.ads.NativeAdsController;

import java.util.LinkedHashMap;

import q1.Intrinsics;

import uniapp.vpn.R;

public final class ExitDialogFragment extends HiltBaseFragment {
    public static final ExitDialogFragmentCompanion companion = new ExitDialogFragmentCompanion();
    public le.a_2<m_2> confirmCallback;
    public NativeAdsController nativeAdsController;
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static final class ExitDialogFragmentCompanion {
    }

    /**
     * Caches views by id; returns null when there is no root view yet or the id isn't found, and
     * misses are not cached so a later call tries again.
     */
    public final View findCachedView(int i) {
        View viewFindViewById;
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer numValueOf = Integer.valueOf(i);
        View view = (View) linkedHashMap.get(numValueOf);
        if (view == null) {
            View view2 = this.d0;
            if (view2 == null || (viewFindViewById = view2.findViewById(i)) == null) {
                return null;
            }
            linkedHashMap.put(numValueOf, viewFindViewById);
            return viewFindViewById;
        }
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void e0(Bundle bundle) {
        super.e0(bundle);
        // The style is set after super.e0 and before the dialog is built from it.
        F0(R.style.TransparentDialog);
        r_2 lifecycle = this.l0;
        NativeAdsController nativeAdsController = this.nativeAdsController;
        // nativeAdsController must be injected before e0 runs; a null value throws instead of
        // being skipped.
        if (nativeAdsController != null) {
            lifecycle.a(nativeAdsController);
        } else {
            Intrinsics.q("nativeAdsController");
            throw null;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void o0() {
        super.o0();
        // Width is screen width minus 32 dp of margin: at 1080 px and density 3.0 that is 1080 -
        // 96 = 984 px.
        int dialogWidth = (R().getDisplayMetrics().widthPixels - ((int) (32 * u0().getResources().getDisplayMetrics().density))) + 0;
        Dialog dialog = this.E0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(dialogWidth, -2);
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void h0() {
        super.h0();
        // Emptying the cache makes later lookups go back to the current root view instead of
        // returning views held from before.
        this.viewCache.clear();
    }

    @Override
    public final void q0(View view) {
        Intrinsics.i(view, "view");
        ((TextView) findCachedView(app.dorneno.vpn.R.id.tvCancel)).setOnClickListener(new ExitDialogClickListener(this, 0));
        ((TextView) findCachedView(app.dorneno.vpn.R.id.tvConfirm)).setOnClickListener(new ChangePasswordClickListener(this, 0));
        app.billing.LifecycleLauncher.launch(this, new ExitDialogLaunchBlock(this, null));
    }
}
