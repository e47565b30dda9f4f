package app.di;

import builders.ServiceBuilder;

/**
 * Holds only the singleton component. No narrower scope is built for services here.
 */
public final class ServiceComponentBuilder implements ServiceBuilder {

    public final SingletonComponent singletonComponent;

    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
