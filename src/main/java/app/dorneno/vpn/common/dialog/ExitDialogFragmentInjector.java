package app.dorneno.vpn.common.dialog;

/**
 * Implemented by the object generatedComponent() returns; HiltBaseFragment calls inject once per
 * instance.
 */
public interface ExitDialogFragmentInjector {
    void inject(ExitDialogFragment target);
}
