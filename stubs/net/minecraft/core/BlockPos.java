// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public String m_123344_() {
        return x + ", " + y + ", " + z;
    }
}
