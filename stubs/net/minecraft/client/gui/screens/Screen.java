// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public class Screen {
    public final List<Button> widgets = new ArrayList<>();
    public int f_96543_, f_96544_;
    protected final Font f_96547_ = new Font();

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    protected void m_7856_() {}
    protected void m_169413_() { widgets.clear(); }
    protected <T extends Button> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public void m_280273_(GuiGraphics graphics) {}

    /**
     * Records only each button's label text at the button's corner; the game draws the whole
     * widget.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(button -> graphics.m_280614_(f_96547_, button.message(), button.x(), button.y(), 0xFFFFFF, true));
    }
}
