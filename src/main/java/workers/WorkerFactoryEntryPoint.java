package workers;

import worker2.WorkerFactoryMap;

/**
 * How MyApp reaches the worker factory of its singleton component.
 */
public interface WorkerFactoryEntryPoint {
    WorkerFactoryMap createWorkerFactory();
}
