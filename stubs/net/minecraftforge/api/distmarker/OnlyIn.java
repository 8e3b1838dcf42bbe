// Stand-in for Forge 47's OnlyIn: marks code meant for one side only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
