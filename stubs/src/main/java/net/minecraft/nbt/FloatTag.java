// Stand-in for Minecraft's FloatTag: an immutable NBT float value.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private final float value;

    private FloatTag(float value) {
        this.value = value;
    }

    public static FloatTag valueOf(float value) {
        return new FloatTag(value);
    }

    @Override
    public byte getId() {
        return TAG_FLOAT;
    }

    @Override
    public FloatTag copy() {
        return this;
    }

    @Override
    public String getAsString() {
        return value + "f";
    }

    @Override
    public int getAsInt() {
        return (int) value;
    }

    @Override
    public long getAsLong() {
        return (long) value;
    }

    @Override
    public double getAsDouble() {
        return value;
    }

    @Override
    public float getAsFloat() {
        return value;
    }

    @Override
    public byte getAsByte() {
        return (byte) value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatTag other && Float.compare(value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
