// Stand-in for Minecraft's IntTag: an immutable NBT int value.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int value;

    private IntTag(int value) {
        this.value = value;
    }

    /**
     * Always allocates, while Minecraft's reuses cached tags for small values.
     */
    public static IntTag valueOf(int value) {
        return new IntTag(value);
    }

    @Override
    public byte getId() {
        return TAG_INT;
    }

    @Override
    public IntTag copy() {
        return this;
    }

    @Override
    public String getAsString() {
        return String.valueOf(value);
    }

    @Override
    public Number getAsNumber() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntTag other && Integer.compare(value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
