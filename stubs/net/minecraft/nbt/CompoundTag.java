// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named values (ints, strings, nested tags) by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    /** Values are Integer, String or Tag; the host's number and string tag classes are folded into the first two. */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public CompoundTag() {
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** put: stores the tag under the key and gives the tag it replaced, if any. */
    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value) instanceof Tag old ? old : null;
    }

    /** getInt: 0 when missing or not a number. */
    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    /** getString: "" when missing or not a string. */
    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    /** getCompound: a new empty compound when missing or not a compound. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    /** getList(key, element type): the list under the key, or a new empty one. */
    public ListTag m_128437_(String key, int type) {
        // The element type is ignored here; the game gives an empty list when a filled list holds
        // another type.
        return values.get(key) instanceof ListTag list ? list : new ListTag();
    }

    /** contains(key, type): 3 int, 8 string, 10 compound, 99 any number. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        int id = value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof Tag tag ? tag.m_7060_() : 0;
        return value != null && (id == type || type == 99 && id == 3);
    }

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
