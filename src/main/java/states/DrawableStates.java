/*
 * ERROR is a one-element int array, the form in which drawable states are merged.
 */
package states;

import uniapp.vpn.R;

/**
 * Custom drawable states that the widgets merge into their own.
 */
public final class DrawableStates {
    public static final int[] ERROR = {R.attr.state_error};
}
