// Stand-in for Minecraft's net.minecraft.network.chat.Component: a text, here only a translation key.
package net.minecraft.network.chat;

public interface Component {
    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
