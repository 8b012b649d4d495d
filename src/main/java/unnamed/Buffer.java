package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable queue of bytes: written at the end, read from the front.
 */
public final class Buffer implements Source {
    private byte[] data = new byte[64];
    private int head;
    private int tail;

    public long size() {
        return tail - head;
    }

    public Buffer write(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, tail, bytes.length);
        tail += bytes.length;
        return this;
    }

    public Buffer writeByte(int b) {
        ensure(1);
        data[tail++] = (byte) b;
        return this;
    }

    public Buffer writeInt(int i) {
        return writeByte(i >>> 24).writeByte(i >>> 16).writeByte(i >>> 8).writeByte(i);
    }

    public Buffer writeUtf8(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte readByte() throws EOFException {
        require(1);
        return data[head++];
    }

    public int readInt() throws EOFException {
        require(4);
        int i = (data[head] & 255) << 24 | (data[head + 1] & 255) << 16 | (data[head + 2] & 255) << 8
                | data[head + 3] & 255;
        head += 4;
        return i;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        require(byteCount);
        byte[] out = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        return out;
    }

    public String readUtf8() {
        return new String(Arrays.copyOfRange(data, head, tail), StandardCharsets.UTF_8);
    }

    public void skip(long byteCount) throws EOFException {
        require(byteCount);
        head += (int) byteCount;
    }

    /**
     * Index of the first b in the buffer from fromIndex on, or -1.
     */
    public long indexOf(byte b, long fromIndex) {
        for (int i = head + (int) fromIndex; i < tail; i++) {
            if (data[i] == b) {
                return i - head;
            }
        }
        return -1L;
    }

    public byte getByte(long index) {
        return data[head + (int) index];
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (size() == 0L) {
            return -1L;
        }
        int count = (int) Math.min(byteCount, size());
        sink.ensure(count);
        System.arraycopy(data, head, sink.data, sink.tail, count);
        sink.tail += count;
        head += count;
        return count;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }

    private void require(long byteCount) throws EOFException {
        if (size() < byteCount) {
            throw new EOFException();
        }
    }

    private void ensure(int extra) {
        if (tail + extra > data.length) {
            int live = tail - head;
            byte[] grown = new byte[Math.max(data.length * 2, live + extra)];
            System.arraycopy(data, head, grown, 0, live);
            data = grown;
            head = 0;
            tail = live;
        }
    }
}
