package jd;

import io.reactivex.rxjava3.core.CompletableTransformer;

/**
 * RxJava's CompletableTransformer under the short name the shrunk code implements.
 */
public interface f extends CompletableTransformer {
}
