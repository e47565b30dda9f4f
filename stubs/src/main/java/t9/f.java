package t9;

/** Stand-in for a Crashlytics report file (shrunk name t9.f); a_2 builds one from its name (c) and contents (b). */
public final class f {
    public final String name;
    public final byte[] contents;

    f(String name, byte[] contents) {
        this.name = name;
        this.contents = contents;
    }

    public static final class a_2 {
        private String name;
        private byte[] contents;

        public a_2 c(String name) {
            this.name = name;
            return this;
        }

        public a_2 b(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public f a() {
            return new f(name, contents);
        }
    }
}
