/*
 * Returns the shared flag source's current value and, as an item action, casts its argument to an
 * action target and executes it; both static instances hold no state.
 */
package app.measurement;

import app.actions.ActionTarget;
import app.actions.ItemAction;
import app.analytics.FlagSource;

public final class ConfigReader implements FlagValueSupplier, ItemAction {
    public static final ConfigReader defaultInstance = new ConfigReader();
    public static final ConfigReader alternateInstance = new ConfigReader();

    @Override
    public Object getValue() {
        ConfigFlag flag = ConfigFlags.featureFlag;
        return FlagSource.instance.get().currentValue();
    }

    @Override
    public void apply(Object obj) {
        ActionTarget target = (ActionTarget) obj;
        target.execute();
    }
}
