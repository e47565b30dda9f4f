/*
 * One-argument callback that asks the given HomeFragment to request VPN permission and returns
 * Unit, whatever Boolean it gets.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanResultHandler extends Lambda implements Function1 {
        public final HomeFragment fragment;
        public final Object invoke(Object object) {
          ((Boolean) object).booleanValue();
          HomeFragment.requestVpnPermission(fragment);
          return Unit.INSTANCE;
        }

        public BooleanResultHandler(final HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
    }
