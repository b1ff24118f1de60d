// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<Text> drawn = new ArrayList<>();

    public record Text(String text, int x, int y) {}

    /**
     * Draws nothing, unlike the game's fill; only text is recorded.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}

    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text, x, y));
    }
}
