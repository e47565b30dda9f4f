/*
 * A single no-argument accessor hands out a WorkerFactoryMap.
 */
package workers;

/**
 * How MyApp reaches the worker factory of its singleton component.
 */
public interface WorkerFactoryEntryPoint {
    WorkerFactoryMap createWorkerFactory();
}
