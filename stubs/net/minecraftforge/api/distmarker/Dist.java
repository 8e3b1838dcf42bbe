// Stand-in for Forge 47's Dist: the side code is meant for.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
