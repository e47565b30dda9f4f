/*
 * Provides a presenter-backed fragment base whose layout comes from getLayoutId and whose
 * presenter comes from createPresenter. onCreate registers the presenter as a lifecycle observer.
 * onViewCreated binds the fragment as the presenter's view and runs the subclass hooks.
 * onDestroyView cancels the presenter's coroutine children, clears its disposables and unbinds it.
 * The network helpers read the host activity's monitor.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.presentation.other.NetworkErrorActivity;

import utils.ConnectivityUtils;

import kotlinx.coroutines.JobKt;

import java.util.LinkedHashMap;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment
        implements BaseView{

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void setupViews() {
    }

    public void loadData() {
    }

    /**
     * Called anew in onCreate, onViewCreated and onDestroyView, and each step acts on whatever
     * that call returns; a null result skips the presenter work.
     */
    public abstract BasePresenter<V> createPresenter();

    public void onViewBound(){

    }

    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        final BasePresenter<V> presenter = createPresenter();
        if(presenter != null){
            // Let the presenter observe this fragment's lifecycle
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState){
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState){
        final BasePresenter<V> presenter = createPresenter();
        if(presenter != null){
            // This unchecked cast holds only when the concrete subclass also implements V.
            presenter.setView((V)this);
        }
        // The hooks run after the view is set, so each of them may call into the presenter;
        // onViewBound runs last.
        initViews();
        setupViews();
        initData();
        loadData();
        onViewBound();
    }

    @Override
    public void onDestroyView() {
        BasePresenter<V> presenter = createPresenter();
        if(presenter != null){
            // Cancel every child job of the presenter's scope
            // Only the children are cancelled; the job itself is not cancelled here.
            JobKt.cancelChildren(presenter.getScope().getCoroutineContext(), null);
            // Clear the presenter's disposables without disposing the container itself
            if (presenter.disposable != null) {
                presenter.getDisposable().clear();
            }
            // Unbinding before super.onDestroyView leaves the presenter with no reference to the
            // destroyed view.
            presenter.view = null;
        }
        super.onDestroyView();
        clearEntries();
    }

    @Override
    public void showError(final Throwable throwable) {

    }

    @Override
    public void setLoading(final boolean loading) {

    }

    /**
     * Returns false when the fragment is detached or its host is not a SingleFragmentActivity;
     * otherwise the monitor's current state decides.
     */
    public final boolean hasNetworkError() {
        FragmentActivity activity = getActivity();

        SingleFragmentActivity baseActivity = null;

        if (activity instanceof SingleFragmentActivity) {
            baseActivity = (SingleFragmentActivity) activity;
        }

        return baseActivity != null
                && ConnectivityUtils.isNetworkError(baseActivity.getMonitor().getState());
    }

    public final void openNetworkErrorScreen() {
        Context context = getContext();
        Intent intent = new Intent();
        // With both flags, the task the error screen would join is cleared before the screen
        // starts in a new one; a detached fragment has no context, so it starts nothing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (context != null) {
            intent.setClass(context, NetworkErrorActivity.class);
            context.startActivity(intent);
        }
    }


    public LinkedHashMap entries = new LinkedHashMap();

    public void clearEntries() {
        this.entries.clear();
    }
}
