// Stand-in for Minecraft's net.minecraft.world.entity.decoration.Painting: a painting and the variant it shows.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Painting extends Entity {
    private Holder<PaintingVariant> variant;

    /** Until a variant is set it shows the game's default, a 16 by 16 (kebab). */
    public Painting(EntityType<? extends Painting> type, Level level) {
        super(type, level);
        this.variant = Holder.m_205709_(new PaintingVariant(16, 16));
    }

    /** getVariant */
    public Holder<PaintingVariant> m_28554_() {
        return variant;
    }

    /** setVariant */
    public void m_28464_(Holder<PaintingVariant> variant) {
        this.variant = variant;
    }

    /** getWidth in pixels */
    public int m_7076_() {
        return variant.m_203334_().m_218908_();
    }

    /** getHeight in pixels */
    public int m_7068_() {
        return variant.m_203334_().m_218909_();
    }
}
