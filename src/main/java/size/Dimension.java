/*
 * Models one side of a size as either a positive pixel count or an undefined value.
 */
package size;

public abstract class Dimension {

    public static final class Pixels extends Dimension {
        public final int pixels;

        /**
         * Zero or negative counts throw IllegalArgumentException, so every Pixels holds at least
         * 1.
         */
        public Pixels(int px) {
            this.pixels = px;
            boolean valid = false;
            if (px > 0) {
                valid = true;
            }
            if (!valid) {
                throw new IllegalArgumentException("px must be > 0.".toString());
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pixels) || this.pixels != ((Pixels) other).pixels) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal counts give equal hashes, matching equals.
            return this.pixels;
        }

        @Override
        public String toString() {
            return String.valueOf(this.pixels);
        }
    }

    public static final class Undefined extends Dimension {
        /**
         * Undefined keeps identity equality, which works because this single instance is shared.
         */
        public static final Undefined UNDEFINED = new Undefined();

        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    }
}
