// Stand-in for net.minecraftforge.client.event.ModelEvent: only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class ModelEvent {
    protected ModelEvent() {
    }

    public static class RegisterAdditional extends ModelEvent {
        protected RegisterAdditional() {
        }

        public void register(ResourceLocation a0) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
