/*
 * Shows a themed confirmation dialog with a title, a message and up to three text buttons plus a
 * close icon. Companion.show packs a DialogModel into the fragment's arguments under
 * KEY_DIALOG_MODEL, stores the callbacks directly in public fields, then shows the fragment. The
 * fragment lifecycle then drives the rest: onCreate sets the theme, onCreateView inflates the
 * layout, and onViewCreated reads the model back, wires the click listeners and fills the texts.
 * onDismiss runs the dismiss callback. Only the model travels in the arguments bundle; the
 * callbacks live only in the fields.
 */
package app.dorneno.vpn.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;

import uniapp.vpn.R;

public final class ConfirmDialogFragment extends DialogFragment {
    public LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Assigned by Companion.show and each may be null; onDismissClick is invoked from onDismiss
     * only when it is non-null.
     */
    public Function0<Unit> onDismissClick;
    public Function0<Unit> onNegativeClick;
    public Function0<Unit> onOtherClick;
    public Function0<Unit> onPositiveClick;
    public static final Companion companion = new Companion();
    /**
     * Both names refer to the same Companion instance.
     */
    public static final Companion Companion = companion;
    /**
     * Companion.show and onViewCreated must use this same key, or the model is not found and the
     * dialog dismisses itself.
     */
    private static final String KEY_DIALOG_MODEL = "dialog_model";

    /**
     * Immutable set of texts for the dialog. It is Parcelable so it can be stored in the
     * fragment's arguments bundle.
     */
    public static final class DialogModel implements Parcelable {
        /**
         * Rebuilds models from a Parcel when the arguments bundle is restored.
         */
        public static final Parcelable.Creator<DialogModel> CREATOR = new DialogModelCreator();
        public final String message;
        public final String negativeText;
        public final String otherText;
        public final String positiveText;
        public final String title;

        public static final class DialogModelCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Reads the strings in the order writeToParcel writes them: title, message,
                // positive, negative, other. Any change to one order must be mirrored in the
                // other, or texts land on the wrong buttons.
                return new DialogModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                return new DialogModel[size];
            }
        }

        /**
         * Any text may be null. A null negative or other text leaves that button's visibility as
         * the layout defines it.
         */
        public DialogModel(String title, String message, String textPositive, String textNegative, String textOther) {
            this.title = title;
            this.message = message;
            this.positiveText = textPositive;
            this.negativeText = textNegative;
            this.otherText = textOther;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogModel)) {
                return false;
            }
            DialogModel dialogModel = (DialogModel) obj;
            // Intrinsics.areEqual treats two nulls as equal, so models match when all five strings
            // match pairwise, nulls included.
            return Intrinsics.areEqual(this.title, dialogModel.title) && Intrinsics.areEqual(this.message, dialogModel.message) && Intrinsics.areEqual(this.positiveText, dialogModel.positiveText) && Intrinsics.areEqual(this.negativeText, dialogModel.negativeText) && Intrinsics.areEqual(this.otherText, dialogModel.otherText);
        }

        @Override
        public final int hashCode() {
            String title = this.title;
            // Uses the usual multiply-by-31 chaining over the five fields, with null counted as 0.
            // A model with all fields null hashes to 0.
            int hashCode = (title == null ? 0 : title.hashCode()) * 31;
            String message = this.message;
            int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
            String positive = this.positiveText;
            int hashCode3 = (hashCode2 + (positive == null ? 0 : positive.hashCode())) * 31;
            String negative = this.negativeText;
            int hashCode4 = (hashCode3 + (negative == null ? 0 : negative.hashCode())) * 31;
            String other = this.otherText;
            return hashCode4 + (other != null ? other.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("DialogModel(title=");
            builder.append(this.title);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", textPositive=");
            builder.append(this.positiveText);
            builder.append(", textNegative=");
            builder.append(this.negativeText);
            builder.append(", textOther=");
            builder.append(this.otherText);
            builder.append(')');
            return builder.toString();
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            // Write order must stay aligned with createFromParcel.
            out.writeString(this.title);
            out.writeString(this.message);
            out.writeString(this.positiveText);
            out.writeString(this.negativeText);
            out.writeString(this.otherText);
        }

        // Bit 8 of defaults leaves the negative text unset; the other text is always unset.
        public DialogModel(String title, String message, String textPositive, String textNegative, int defaults) {
            this(title, message, textPositive, (defaults & 8) != 0 ? null : textNegative, null);
        }
    }

    public static final class Companion {
        // Bits 8, 16, 32 and 64 of defaults leave the matching callback unset.
        public static void show(FragmentManager fragmentManager, DialogModel model, String tag, Function0 onPositive, Function0 onNegative, Function0 onOther, Function0 onDismiss, int defaults) {
            // Each bit drops one callback. For example, defaults 0x18 drops the positive and
            // negative callbacks, and 0 keeps all four.
            Function0 positive = (defaults & 8) != 0 ? null : onPositive;
            Function0 negative = (defaults & 0x10) != 0 ? null : onNegative;
            Function0 other = (defaults & 0x20) != 0 ? null : onOther;
            Function0 dismiss = (defaults & 0x40) != 0 ? null : onDismiss;
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            // The model goes into the arguments so onViewCreated can read it back through
            // getArguments.
            confirmDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>(ConfirmDialogFragment.KEY_DIALOG_MODEL, model)));
            confirmDialogFragment.onPositiveClick = positive;
            confirmDialogFragment.onNegativeClick = negative;
            confirmDialogFragment.onOtherClick = other;
            confirmDialogFragment.onDismissClick = dismiss;
            // The callbacks are set before show, so they are in place before the view is created
            // or the dialog can be dismissed.
            confirmDialogFragment.show(fragmentManager, tag);
        }
    }

    @Override // androidx.fragment.app.k_2
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.AlertDialogTheme);
    }

    @Override // androidx.fragment.app.k_2
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_confirm_fragment, container, false);
    }

    @Override // androidx.fragment.app.k_2
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override // androidx.fragment.app.k_2, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // The base dismissal handling runs first, then the optional callback.
        super.onDismiss(dialog);
        Function0<Unit> callback = this.onDismissClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // androidx.fragment.app.k_2
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Both missing arguments and a missing key yield a null model.
        DialogModel dialogModel = arguments == null ? null : (DialogModel) arguments.getParcelable(KEY_DIALOG_MODEL);
        // Without a model there is nothing to show, so the dialog closes before any view is bound.
        if (dialogModel == null) {
            dismiss();
            return;
        }
        ((ImageView) view.findViewById(R.id.imgClose)).setOnClickListener(new ToolbarClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tvNegative)).setOnClickListener(new ConnectButtonClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tvPositive)).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tvOther)).setOnClickListener(new MultiActionClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tvTitle)).setText(dialogModel.title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(dialogModel.message);
        ((TextView) view.findViewById(R.id.tvPositive)).setText(dialogModel.positiveText);
        String negativeText = dialogModel.negativeText;
        // A null negative text leaves tvNegative untouched. A non-null text makes it visible and
        // sets its label.
        if (negativeText != null) {
            ((TextView) view.findViewById(R.id.tvNegative)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tvNegative)).setText(negativeText);
        }
        String otherText = dialogModel.otherText;
        // With no other text the method ends here, leaving tvOther as the layout defines it.
        if (otherText == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tvOther)).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tvOther)).setText(otherText);
    }
}
