/*
 * Only afterTextChanged does any work, and the two earlier callbacks are empty. The finished text
 * goes as a String to the InputView's onTextChanged callback when one is set, and the icon is
 * refreshed after every change whether or not a callback exists.
 */
package inputsupport;

import android.text.Editable;
import android.text.TextWatcher;

import app.dorneno.vpn.common.widget.InputView;

/**
 * Hands each text change to the InputView's onTextChanged callback and updates its icon.
 */
public final class InputTextWatcher implements TextWatcher {
    public final InputView inputView;

    public InputTextWatcher(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (inputView.getOnTextChanged() != null) {
            inputView.getOnTextChanged().invoke(editable.toString());
        }
        inputView.updateIconVisibility();
    }
}
