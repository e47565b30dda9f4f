package app.home;

import app.functions.OneArgBlock;
import app.lambda.LambdaBlock;
import app.result.VoidResult;

/**
 * Ignores the boolean's value and always requests VPN permission.
 */
public final class BooleanResultHandler extends LambdaBlock implements OneArgBlock {
        public final HomeFragment fragment;
        public final Object invoke(Object object) {
          ((Boolean) object).booleanValue();
          HomeFragment.requestVpnPermission(fragment);
          return VoidResult.INSTANCE;
        }

        public BooleanResultHandler(final HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
    }
