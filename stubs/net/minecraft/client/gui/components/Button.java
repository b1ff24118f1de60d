// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress onPress, int x, int y, int width, int height) {
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0, 150, 20); }

    /**
     * Runs the action without the game's active or visible click checks.
     */
    public void press() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        public Builder m_252987_(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
        public Button m_253136_() { return new Button(message, onPress, x, y, width, height); }
    }
}
