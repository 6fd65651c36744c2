// Stand-in for Minecraft's Style: the colour and format flags applied to a component.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;
import net.minecraft.ChatFormatting;

/**
 * Holds only a colour and format flags; Minecraft's Style also carries click and hover events,
 * insertion and font.
 */
public final class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final ChatFormatting color;
    private final Set<ChatFormatting> formats;

    private Style(ChatFormatting color, Set<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) {
            return EMPTY;
        }
        if (format.isColor()) {
            return new Style(format, formats);
        }
        Set<ChatFormatting> copy = EnumSet.noneOf(ChatFormatting.class);
        copy.addAll(formats);
        copy.add(format);
        return new Style(color, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style other && color == other.color && formats.equals(other.formats);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, formats);
    }

    @Override
    public String toString() {
        return "Style{color=" + (color == null ? "null" : color.name()) + ", formats=" + formats + "}";
    }
}
