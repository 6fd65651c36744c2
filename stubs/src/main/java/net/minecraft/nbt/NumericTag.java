// Stand-in for Minecraft's NumericTag: base of the number NBT values, readable as any primitive.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract int getAsInt();

    public abstract long getAsLong();

    public abstract double getAsDouble();

    public abstract float getAsFloat();

    public abstract byte getAsByte();

    @Override
    public String toString() {
        return getAsString();
    }
}
