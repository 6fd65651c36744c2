// Stand-in for Minecraft's LongTag: an immutable NBT long value.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long value;

    private LongTag(long value) {
        this.value = value;
    }

    public static LongTag valueOf(long value) {
        return new LongTag(value);
    }

    @Override
    public byte getId() {
        return TAG_LONG;
    }

    @Override
    public LongTag copy() {
        return this;
    }

    @Override
    public String getAsString() {
        return value + "L";
    }

    @Override
    public int getAsInt() {
        return (int) value;
    }

    @Override
    public long getAsLong() {
        return value;
    }

    @Override
    public double getAsDouble() {
        return value;
    }

    @Override
    public float getAsFloat() {
        return (float) value;
    }

    @Override
    public byte getAsByte() {
        return (byte) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongTag other && Long.compare(value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
