// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: only the members this mod and the launcher call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T> void addListener(Consumer<T> listener);

    boolean post(Object event);
}
