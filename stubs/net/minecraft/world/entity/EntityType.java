// Stand-in for net.minecraft.world.entity.EntityType: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class EntityType<T extends Entity> {
    protected EntityType() {
    }

    public static final EntityType<Villager> f_20492_ = null;

    public static final EntityType<Painting> f_20506_ = null;

    public static final EntityType<ZombieVillager> f_20530_ = null;

    public T m_20615_(Level a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static class Builder<T extends Entity> {
        protected Builder() {
        }

        public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> a0, MobCategory a1) {
            throw new UnsupportedOperationException("stand-in");
        }

        public EntityType.Builder<T> m_20699_(float a0, float a1) {
            throw new UnsupportedOperationException("stand-in");
        }

        public EntityType<T> m_20712_(String a0) {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> a0, Level a1);
    }
}
