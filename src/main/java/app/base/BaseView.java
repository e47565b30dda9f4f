/*
 * Declares the error and loading callbacks that BaseFragment implements.
 */
package app.base;

public interface BaseView {

    void showError(Throwable e);

    void setLoading(boolean loading);
}
