package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for Minecraft 1.21.1's PacketByteBuf (intermediary class_2540): real bytes, read back
 * in the order they were written.
 */
public class class_2540 {
    private byte[] bytes = new byte[0];
    private int readerIndex;

    public class_2540() {
    }

    /** writeString(string): its length, then its UTF-8 bytes. */
    public class_2540 method_10814(String string) {
        byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
        int start = bytes.length;
        bytes = Arrays.copyOf(bytes, start + 4 + utf8.length);
        ByteBuffer.wrap(bytes, start, 4 + utf8.length).putInt(utf8.length).put(utf8);
        return this;
    }

    /** readString(). */
    public String method_19772() {
        int length = ByteBuffer.wrap(bytes, readerIndex, bytes.length - readerIndex).getInt();
        String string = new String(bytes, readerIndex + 4, length, StandardCharsets.UTF_8);
        readerIndex += 4 + length;
        return string;
    }
}
