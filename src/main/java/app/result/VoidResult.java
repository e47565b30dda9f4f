package app.result;

import kotlin.Unit;

/**
 * Kotlin's Unit value under the name the shrunk code reads it by; only the value is handed on,
 * the type stays kotlin.Unit.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
