package results;

import kotlin.ResultKt;

/**
 * Kotlin's ResultKt.throwOnFailure under the name the shrunk code calls it by.
 */
public final class ResultChecks {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
