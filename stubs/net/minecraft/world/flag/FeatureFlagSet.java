// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet: a set of feature flags, here only passed along.
package net.minecraft.world.flag;

public class FeatureFlagSet {
    FeatureFlagSet() {
    }
}
