/*
 * Handles five click actions chosen by kind, casting the stored target to the type each kind
 * expects. Kind 0 closes a ConfirmDialogFragment and runs its other-button callback. Kind 1
 * handles an InputView's icon by clearing the text or toggling password masking. Kind 2 retries
 * from the network error screen. Kind 3 starts Google sign-in for an EditProfileFragment. Any
 * other kind passes a server row's bound Server to its click callback. A missing callback or a
 * still-present network error makes the click do nothing.
 */
package app.dorneno.vpn.common.dialog;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import app.dorneno.vpn.R;
import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.domain.model.Server;
import app.dorneno.vpn.presentation.main.MainActivity;
import app.dorneno.vpn.presentation.other.NetworkErrorActivity;
import app.dorneno.vpn.presentation.profile.EditProfilePresenter;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Objects;

import utils.ConnectivityUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import network.ConnectivityMonitor;
import app.dorneno.vpn.presentation.profile.EditProfileFragment;
import servers.ServerAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null when the toggle ends activated, and a null transformation shows the text
        // unmasked.
        PasswordTransformationMethod passwordTransformationMethod = null;
        switch (this.kind) {
            case 0: {
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                // The dialog is dismissed even when no other-button callback is set.
                confirmDialogFragment.dismiss();
                Function0<Unit> onOtherClick = confirmDialogFragment.onOtherClick;
                if (onOtherClick != null) {
                    onOtherClick.invoke();
                    break;
                }
                break;
            }
            case 1: {
                InputView inputView = (InputView) this.target;
                Intrinsics.checkNotNullParameter(inputView, "this$0");
                // Mode 1 clears the text, mode 2 toggles masking, and any other mode ignores the
                // click.
                int iconMode = inputView.iconMode;
                if (iconMode == 1) {
                    ((EditText) inputView.itemView.findViewById(R.id.editText)).setText("");
                    break;
                } else if (iconMode == 2) {
                    int cbIcon = R.id.cbIcon;
                    ((ImageButton) inputView.itemView.findViewById(cbIcon)).setActivated(!((ImageButton) inputView.itemView.findViewById(cbIcon)).isActivated());
                    int editTextId = R.id.editText;
                    EditText editText = (EditText) inputView.itemView.findViewById(editTextId);
                    // The icon is flipped first and then read back. Activated after the flip means
                    // plain text; deactivated means masked again.
                    if (!((ImageButton) inputView.itemView.findViewById(cbIcon)).isActivated()) {
                        passwordTransformationMethod = new PasswordTransformationMethod();
                    }
                    // The following line then places the cursor at the end of the current text.
                    editText.setTransformationMethod(passwordTransformationMethod);
                    ((EditText) inputView.itemView.findViewById(editTextId)).setSelection(((EditText) inputView.itemView.findViewById(editTextId)).length());
                    break;
                }
                break;
            }
            case 2: {
                NetworkErrorActivity networkErrorActivity = (NetworkErrorActivity) this.target;
                Intrinsics.checkNotNullParameter(networkErrorActivity, "this$0");
                // MainActivity is started only when the monitor's current state is no network error;
                // otherwise the click is ignored and this screen stays.
                if (!ConnectivityUtils.isNetworkError(((ConnectivityMonitor) networkErrorActivity.getNetworkMonitor()).getState())) {
                    Intent intent = new Intent(networkErrorActivity, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to the
                    // error screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    networkErrorActivity.startActivity(intent);
                    break;
                }
                break;
            }
            case 3: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                EditProfilePresenter presenter = editProfileFragment.getPresenter();
                FragmentActivity activity = editProfileFragment.requireActivity();
                GoogleSignInOptions googleSignInOptions = presenter.googleSignInOptions.getValue();
                // Throws a NullPointerException with the message "null reference" when no options
                // are available.
                Objects.requireNonNull(googleSignInOptions, "null reference");
                GoogleSignInClient signInClient = new GoogleSignInClient(activity, googleSignInOptions);
                Context context = signInClient.a;
                int signInState = signInClient.d();
                int stateIndex = signInState - 1;
                // A raw value of 0 throws a NullPointerException through throw null before any
                // intent is built.
                if (signInState == 0) {
                    throw null;
                }
                Intent intent;
                // Branches on the raw value minus one. A raw 3 gives index 2 and the APPAUTH
                // action; a raw 4 gives index 3 and an intent with no action set; any other value
                // gets the NO_IMPL action.
                if (stateIndex == 2) {
                    GoogleSignInOptions clientOptions = signInClient.d;
                    j6.m_2.a.d("getFallbackSignInIntent()");
                    intent = j6.m_2.a(context, clientOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                } else if (stateIndex != 3) {
                    GoogleSignInOptions clientOptions = signInClient.d;
                    j6.m_2.a.d("getNoImplementationSignInIntent()");
                    intent = j6.m_2.a(context, clientOptions);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    intent = j6.m_2.a(context, signInClient.d);
                }
                // The result comes back to this fragment with request code 999.
                editProfileFragment.startActivityForResult(intent, 999);
                break;
            }
            default: {
                ServerAdapter.ServerViewHolder serverViewHolder = (ServerAdapter.ServerViewHolder) this.target;
                int defaultPosition = ServerAdapter.ServerViewHolder.$stable;
                Intrinsics.checkNotNullParameter(serverViewHolder, "this$0");
                // Without a callback the click is ignored; otherwise the callback gets the server
                // bound to this holder.
                Function1<Server, Unit> onClick = serverViewHolder.onClick;
                if (onClick != null) {
                    onClick.invoke(serverViewHolder.boundServer);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Takes the target first and the kind second. The target must be of the type that kind is cast
     * to in onClick.
     */
    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
