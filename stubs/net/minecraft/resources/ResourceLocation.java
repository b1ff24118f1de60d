// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.resources;

/**
 * Accepts any strings; the game rejects invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
