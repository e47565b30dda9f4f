package app.dorneno.vpn.common.base;

import context.CoroutineContext;

import coroutines.JobImpl;
import coroutines.MainCoroutineDispatcher;

import functions.Function0;

import internal.MainDispatcherLoader;

import lambdas.Lambda;

import scopes.CoroutineScopes;

// Builds the presenter's coroutine scope: the main dispatcher plus a fresh job.
public final class BasePresenter$a extends Lambda implements Function0 {
    public static final BasePresenter$a INSTANCE = new BasePresenter$a();

    public BasePresenter$a() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Each call makes a new job, so presenters sharing this INSTANCE still get separate scopes
        // cancelled independently.
        JobImpl job = new JobImpl(null);
        return CoroutineScopes.create(CoroutineContext.Element.DefaultImpls.plus(mainDispatcher, job));
    }
}
