// Stand-in for Minecraft's StringTag: an immutable NBT string value.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String value;

    private StringTag(String value) {
        this.value = java.util.Objects.requireNonNull(value);
    }

    public static StringTag valueOf(String value) {
        return new StringTag(value);
    }

    /**
     * Always uses double quotes, while Minecraft's switches to single quotes when a double quote
     * comes first in the text.
     */
    static String quoteAndEscape(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public byte getId() {
        return TAG_STRING;
    }

    @Override
    public StringTag copy() {
        return this;
    }

    @Override
    public String getAsString() {
        return value;
    }

    @Override
    public String toString() {
        return quoteAndEscape(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTag other && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
