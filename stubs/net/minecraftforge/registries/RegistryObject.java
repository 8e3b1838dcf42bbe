// Stand-in for Forge 47's RegistryObject: an entry a mod registers, there once the registry is filled.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    private final String id;
    T value;

    RegistryObject(String id) { this.id = id; }

    public T get() {
        if (value == null) throw new IllegalStateException(id + " is not registered yet");
        return value;
    }
}
