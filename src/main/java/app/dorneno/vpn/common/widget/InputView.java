/*
 * A custom text field: inflates a label, an EditText and an icon button into a rounded, padded
 * container. Layout attributes set the label, hint, input type and icon mode. The hint is
 * re-wrapped in spans so it renders in a specific font. A click anywhere on the view selects it,
 * focuses the EditText and asks for the soft keyboard. An error flag adds an extra drawable state,
 * so the background can reflect errors. Focus and text events are handed to helper listeners that
 * receive this view.
 */
package app.dorneno.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dorneno.vpn.common.UiUtils;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;

import inputsupport.HintSpan;
import inputsupport.InputFocusListener;
import inputsupport.InputTextWatcher;

import java.util.LinkedHashMap;

import kotlin.Unit;

import app.dorneno.vpn.common.dialog.MultiActionClickListener;

import states.DrawableStates;

import uniapp.vpn.R;

public final class InputView extends RelativeLayout implements View.OnClickListener {
    /**
     * The icon mode at which updateIconVisibility leaves the icon button alone.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Read by onCreateDrawableState to add the error drawable state. Change it through setError so
     * the state is refreshed.
     */
    public boolean error;
    public final View itemView;
    /**
     * 1 shows a cancel icon, 2 an eye icon, and any other value leaves the button's background
     * unchanged.
     */
    public int iconMode;
    public Function1<? super String, Unit> onTextChanged;

    public InputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
        View root = View.inflate(context, R.layout.view_input, this);
        this.itemView = root;
        setBackgroundResource(R.drawable.bg_input_view);
        // The padding is 16dp on the left and right and 8dp on the top and bottom.
        int horizontalPadding = UiUtils.dpToPx(context, 16.0f);
        int verticalPadding = UiUtils.dpToPx(context, 8.0f);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        ((EditText) root.findViewById(R.id.editText)).setOnFocusChangeListener(new InputFocusListener(this));
        ((EditText) root.findViewById(R.id.editText)).addTextChangedListener(new InputTextWatcher(this));
        ((ImageButton) root.findViewById(R.id.cbIcon)).setOnClickListener(new MultiActionClickListener(this, 1));
        if (context != null) {
            // The indices used below select entries of R.styleable.InputView: 3 label, 2 hint, 0
            // input type, 1 icon mode.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.InputView);
            if (attributes != null) {
                String label = attributes.getString(3);
                String hint = attributes.getString(2);
                int inputType = attributes.getInt(0, 0);
                this.iconMode = attributes.getInteger(1, 0);
                setLabel(label);
                ((EditText) root.findViewById(R.id.editText)).setHint(hint);
                ((EditText) root.findViewById(R.id.editText)).setInputType(inputType);
                EditText editText = (EditText) root.findViewById(R.id.editText);
                // A missing hint becomes an empty string, so the spans then cover zero characters.
                String hintText = editText.getHint() == null ? "" : editText.getHint().toString();
                Typeface font = ResourcesCompat.getFont(editText.getContext(), R.font.campton_book);
                SpannableString spannableString = new SpannableString(hintText);
                // Both spans cover the whole hint. The hint is then replaced by the spanned copy
                // so they take effect.
                spannableString.setSpan(new CustomTypefaceSpan(hintText, font), 0, hintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new HintSpan(0.0f), 0, hintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                editText.setHint(spannableString);
                setIcon(this.iconMode);
                // Typed arrays must be recycled after use, and nothing is read from this one past
                // this point.
                attributes.recycle();
            }
        }
        // Routes clicks anywhere on the container to onClick.
        setOnClickListener(this);
    }

    private final void setIcon(int mode) {
        int resId;
        if (mode != 1) {
            if (mode == 2) {
                resId = R.drawable.ic_eye_state;
            } else {
                resId = -1;
            }
        } else {
            resId = R.drawable.ic_cancel;
        }
        // -1 marks a mode with no icon, so the button's background is left as it is.
        if (resId == -1) {
            return;
        }
        ((ImageButton) this.itemView.findViewById(R.id.cbIcon)).setBackgroundResource(resId);
    }

    private final void setLabel(String label) {
        ((TextView) this.itemView.findViewById(R.id.tvLabel)).setText(label);
    }

    public final void clearText() {
        ((EditText) this.itemView.findViewById(R.id.editText)).setText("");
        // Clearing the text also drops any error state.
        setError(false);
    }

    @Override // android.view.View
    public final void clearFocus() {
        super.clearFocus();
        ((EditText) this.itemView.findViewById(R.id.editText)).clearFocus();
    }

    public final boolean getError() {
        return this.error;
    }

    public final Function1<String, Unit> getOnTextChanged() {
        return (Function1<String, Unit>) this.onTextChanged;
    }

    public final String getText() {
        return ((EditText) this.itemView.findViewById(R.id.editText)).getText().toString();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Marks the view as selected, which updateIconVisibility needs before it will show the
        // icon.
        setSelected(true);
        ((EditText) this.itemView.findViewById(R.id.editText)).requestFocus();
        EditText editText = (EditText) this.itemView.findViewById(R.id.editText);
        Context context = getContext();
        InputMethodManager inputMethodManager = null;
        Object systemService = context == null ? null : context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        // If no input method service is available, the field is still focused but no keyboard is
        // requested.
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override // android.view.View
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot in the state array so that merging the error state has room.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.error) {
            View.mergeDrawableStates(drawableState, DrawableStates.ERROR);
        }
        return drawableState;
    }

    public final void setError(boolean hasError) {
        // Acts only on a real change. Setting an error also clears focus. The drawable-state
        // refresh task is posted to run later rather than run inline.
        boolean changed = this.error != hasError;
        this.error = hasError;
        if (changed) {
            if (hasError) {
                clearFocus();
            }
            post(new RefreshDrawableStateTask(this, 1));
        }
    }

    public final void setOnTextChanged(Function1<? super String, Unit> listener) {
        this.onTextChanged = listener;
    }

    public final void updateIconVisibility() {
        boolean empty;
        String text = ((EditText) this.itemView.findViewById(R.id.editText)).getText().toString();
        // In the default mode the icon is never shown or hidden here.
        if (DEFAULT_MODE == this.iconMode) {
            return;
        }
        ImageButton imageButton = (ImageButton) this.itemView.findViewById(R.id.cbIcon);
        if (text.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        // The icon shows only when there is text and the view is selected. For example, "abc"
        // while selected gives VISIBLE, and empty text gives INVISIBLE. INVISIBLE keeps the
        // button's space in the layout.
        imageButton.setVisibility((empty || !isSelected()) ? View.INVISIBLE : View.VISIBLE);
    }
}
