package sb;

/** Stand-in for Remote Config's ConfigContainer (shrunk name sb.f) as the app's merged classes name it. */
public final class f {
}
