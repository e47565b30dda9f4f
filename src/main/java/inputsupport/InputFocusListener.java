/*
 * Copies each focus change onto the wrapping InputView: selected follows hasFocus, then
 * updateIconVisibility runs. The view argument is ignored, so each listener serves only the
 * InputView it was built with.
 */
package inputsupport;

import android.view.View;

import app.dorneno.vpn.common.widget.InputView;

/**
 * Marks the InputView selected while its field has focus, which also shows or hides its icon.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final InputView inputView;

    public InputFocusListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        inputView.setSelected(hasFocus);
        inputView.updateIconVisibility();
    }
}
