// Stand-in for Minecraft 1.20.1's CompoundTag: named booleans and child compounds.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /** The stored child compound, or a new empty one that is not stored. */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag child ? child : new CompoundTag();
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }

    public void m_128365_(String key, CompoundTag tag) { tags.put(key, tag); }
}
