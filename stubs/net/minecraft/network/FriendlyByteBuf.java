// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: writes and reads game values in a netty ByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf bytes;

    public FriendlyByteBuf(ByteBuf bytes) {
        this.bytes = bytes;
    }

    /** Writes the id namespace:path as a length and its UTF-8 bytes. */
    public void m_130085_(ResourceLocation id) {
        byte[] text = id.toString().getBytes(StandardCharsets.UTF_8);
        bytes.writeShort(text.length).writeBytes(text);
    }

    public ResourceLocation m_130281_() {
        String[] id = bytes.readCharSequence(bytes.readShort(), StandardCharsets.UTF_8).toString().split(":", 2);
        return new ResourceLocation(id[0], id[1]);
    }
}
