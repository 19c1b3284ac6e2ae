// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlags: the vanilla flag set.
package net.minecraft.world.flag;

public class FeatureFlags {
    private FeatureFlags() {
    }

    /** VANILLA_SET */
    public static final FeatureFlagSet f_244332_ = new FeatureFlagSet();
}
