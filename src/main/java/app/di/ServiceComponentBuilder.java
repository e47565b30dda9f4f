/*
 * Only holds the singleton component it was created with.
 */
package app.di;

public final class ServiceComponentBuilder {

    public final SingletonComponent singletonComponent;

    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
