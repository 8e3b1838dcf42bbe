// Stand-in for Forge 47's SimpleChannel: sends each message as its id byte and payload, and reads it back.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    /** Each message's builder, under its type for sending and its id for receiving. */
    private final Map<Object, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /**
     * The direction is ignored in this stub, whereas Forge uses it to reject the message when it
     * arrives on the wrong side.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type, id);
    }

    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
        ByteBuf bytes = Unpooled.buffer().writeByte(builder.id);
        builder.encoder.accept(message, new FriendlyByteBuf(bytes));
        connection.send(name, ByteBufUtil.getBytes(bytes));
    }

    public void receive(byte[] data) {
        ByteBuf bytes = Unpooled.wrappedBuffer(data);
        messages.get((int) bytes.readByte()).handle(new FriendlyByteBuf(bytes));
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.put(type, this);
            messages.put(id, this);
        }

        private void handle(FriendlyByteBuf buf) {
            M message = decoder.apply(buf);
            // The context only wraps the client's main-thread executor, whereas Forge's context
            // also carries the direction and the sending player.
            NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_());
            consumer.accept(message, () -> context);
        }
    }
}
