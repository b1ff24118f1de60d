// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
    /**
     * Translations come only from entries put here, not from loaded language files.
     */
    public static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237113_(String text) { return new Component(text, null); }
    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        return args == null ? text : String.format(LANG.getOrDefault(text, text), args);
    }

    @Override
    public String toString() { return getString(); }
}
