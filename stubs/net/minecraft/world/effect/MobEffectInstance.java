// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: an effect with its ticks left and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** The ambient, visible and icon flags only change how the effect is shown, which nothing does here. */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(effect, duration, amplifier);
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return effect;
    }

    /** getDuration */
    public int m_19557_() {
        return duration;
    }

    /** getAmplifier */
    public int m_19564_() {
        return amplifier;
    }

    /** update: takes a higher amplifier, or the same amplifier with a longer time; true when it changed. */
    public boolean m_19558_(MobEffectInstance other) {
        // A weaker but longer effect is dropped; the game keeps it hidden to resume later.
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            return true;
        }
        return false;
    }

    /** One tick down; false once no time is left. */
    public boolean tick() {
        return --duration > 0;
    }
}
