package h4;

public final class StyleConfig {
    public String key;
    public String label;
    public float scale;
    public int gravity;
    public int offset;
    public float alpha;
    public float radius;
    public int color;
    public int duration;
    public float speed;
    public boolean enabled;

    @Override
    public final int hashCode()
    {
        // Throws while key or label is null. radius, duration, speed and enabled do not affect the
        // hash.
        int result = this.key.hashCode() * 31;
        // scale is added before the int cast, so its fraction is truncated: scales of 1.2 and 1.7
        // contribute the same value.
        int withScale = (int) ((this.label.hashCode() + result) * 31 + this.scale) * 31;
        // gravity holds an unboxed enum value: its ordinal plus one.
        int withOffset = ((this.gravity - 1) + withScale) * 31 + this.offset;
        long alphaBits = Float.floatToRawIntBits(this.alpha);
        return (withOffset * 31 + (int) (alphaBits ^ alphaBits >>> 32)) * 31 + this.color;
    }

    public StyleConfig(String key, String label, float scale, int gravity, int offset, float alpha, float radius, int color, int duration, float speed, boolean enabled)
    {
        this.configure(key, label, scale, gravity, offset, alpha, radius, color, duration, speed, enabled);
    }

    /**
     * Fields stay at their defaults, with key null, until configure runs.
     */
    public StyleConfig() {
    }

    /**
     * Overwrites all eleven fields. Reconfiguring an instance already used as a hash key changes
     * its hash.
     */
    public final void configure(String key, String label, float scale, int gravity, int offset, float alpha, float radius, int color, int duration, float speed, boolean enabled) {
        this.key = key;
        this.label = label;
        this.scale = scale;
        this.gravity = gravity;
        this.offset = offset;
        this.alpha = alpha;
        this.radius = radius;
        this.color = color;
        this.duration = duration;
        this.speed = speed;
        this.enabled = enabled;
    }
}
