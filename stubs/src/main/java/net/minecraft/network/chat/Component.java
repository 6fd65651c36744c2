// Stand-in for Minecraft's Component: a text component with contents, style and appended siblings.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    static MutableComponent translatable(String key, Object... args) {
        return MutableComponent.create(new TranslatableContents(key, args == null ? new Object[0] : args));
    }

    static MutableComponent literal(String text) {
        return MutableComponent.create(new PlainTextContents.LiteralContents(text));
    }

    static MutableComponent empty() {
        return literal("");
    }

    String getString();

    ComponentContents getContents();

    List<Component> getSiblings();

    Style getStyle();
}
