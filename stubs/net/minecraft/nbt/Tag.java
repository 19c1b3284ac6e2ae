// Stand-in for Minecraft's net.minecraft.nbt.Tag: a node of named binary data (only compounds are classes here).
package net.minecraft.nbt;

public interface Tag {
    /** Type id of a compound tag. */
    int TAG_COMPOUND = 10;

    /** getId: the type id. */
    byte m_7060_();

    /** copy: a deep copy. */
    Tag m_6426_();
}
