/*
 * RunnableTask's int argument selects its behaviour. With 2 it hands a Provider to an
 * OptionalProvider, and with 0 it runs a Runnable through ThrottledForwardingExecutor's permit
 * accounting. Tests read the provider's and executor's fields after run to check the resulting
 * state.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.firestore.util.ThrottledForwardingExecutor;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RunnableTaskTest {
    @Test
    public void providerTakesOneValueAndHandsItToTheWaitingHandler() {
        List<Provider> handed = new ArrayList<>();
        // handed records every provider passed on to the waiting handler.
        OptionalProvider provider = new OptionalProvider(handed::add);
        Provider value = () -> "config";
        new RunnableTask(provider, value, 2).run();
        assertSame(value, provider.delegate);
        assertEquals(1, handed.size());
        // A second value for the same provider throws IllegalStateException, so it accepts only
        // one.
        assertThrows(IllegalStateException.class, () -> new RunnableTask(provider, value, 2).run());
    }

    @Test
    public void executorTaskReleasesItsPermitAfterRunningOrThrowing() {
        // The executor starts with zero permits.
        ThrottledForwardingExecutor executor = new ThrottledForwardingExecutor(0);
        int[] permitsSeen = {-1};
        new RunnableTask(executor, (Runnable) () -> permitsSeen[0] = executor.availableSlots.availablePermits(), 0).run();
        // While the task runs, the permit count still reads 0.
        assertEquals(0, permitsSeen[0]);
        // After the run the count reads 1: one release on top of the starting 0.
        assertEquals(1, executor.availableSlots.availablePermits());
        Runnable failing = () -> {
            throw new IllegalStateException("task failed");
        };
        assertThrows(IllegalStateException.class, () -> new RunnableTask(executor, failing, 0).run());
        // The throw still releases a permit, taking the count from 1 to 2, and the exception
        // reaches the caller.
        assertEquals(2, executor.availableSlots.availablePermits());
    }
}
