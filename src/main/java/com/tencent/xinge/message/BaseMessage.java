/*
 * Defines the frame format shared by all message types; subclasses supply a type number plus the
 * JSON body through fillJson and readJson. encode builds one header byte, a two-byte big-endian
 * length and the cipher output of the JSON, with the type under key t. decode reads such a frame
 * from a GrowableBuffer, undoes encryption and gzip as the header flags say, and picks the
 * subclass from t. Outgoing frames use cipher, incoming ones secondaryCipher, and a lone header
 * byte equal to heartbeatBytes[0] is a complete heartbeat frame both ways.
 */
package com.tencent.xinge.message;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.tencent.xinge.codec.Rc4Cipher;
import com.tencent.xinge.util.CodecUtils;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.buffer.GrowableBuffer;
import com.tencent.xinge.util.buffer.ShortReader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMessage {

    private static Rc4Cipher cipher = new Rc4Cipher("YOUR_OUTGOING_MESSAGE_KEY");
    private static Rc4Cipher secondaryCipher = new Rc4Cipher("YOUR_INCOMING_MESSAGE_KEY");
    private static final byte[] heartbeatBytes = new byte[] {1};

    public abstract int getType();

    protected abstract void fillJson(JSONObject json) throws JSONException;
    protected abstract void readJson(JSONObject json) throws JSONException;

    public static BaseMessage decode(GrowableBuffer buffer) throws IOException {
        byte header = buffer.readByte();
        BaseMessage result = null;
        // A heartbeat is the header byte alone, so only one byte is consumed and no length
        // follows.
        if (header == heartbeatBytes[0]) {
            if (Logger.isDebug())
                Logger.infoIfDebug("#####receive HeartbeatMsg result#####");
            result = new HeartbeatMsg();
            return result;
        }
        try {
            // header flags: bit 0 heartbeat, bit 1 gzip-compressed, bit 2 encrypted
            boolean isNonHeartbeatMsg = (header & 1) != 1;
            boolean isCompressed = (header & 2) == 2;
            boolean isEncrypted = (header & 4) == 4;

            if (Logger.isDebug()) {
                Logger.infoIfDebug("readableBytes:" + buffer.readableBytes()
                        + ", isNonHeartBeatMsg:" + isNonHeartbeatMsg
                        + ",isCompressed:" + isCompressed + ",isEncrypted:"
                        + isEncrypted);
            }

            if (isNonHeartbeatMsg) {
                // On a short buffer null is returned after the header (and length) bytes were
                // already consumed; the read index is not restored here, so a caller waiting for
                // more data has to rewind it itself.
                if (buffer.readableBytes() < 2) {
                    return null;
                }
                int dataLength = ShortReader.readShort(buffer, true);
                // readShort sign-extends, so lengths above 32767 come out negative; masking
                // restores the unsigned value, e.g. bytes 0x80 0x00 give -32768 and then 32768.
                if (dataLength < 0) {
                    dataLength &= 0xFFFF;
                }

                if (Logger.isDebug()) {
                    Logger.debugIfDebug("data length:" + dataLength);
                }

                if (buffer.readableBytes() < dataLength) {
                    if (Logger.isDebug()) {
                        Logger.errorIfDebug("buffer.readableBytes() < data length");
                    }
                    return null;
                }

                byte[] original = new byte[dataLength];
                buffer.readBytes(original);
                byte[] data = original;
                // Decryption runs before gunzip, so decompression works on the decrypted bytes.
                if (isEncrypted) {
                    data = secondaryCipher.decrypt(original);
                }
                if (isCompressed) {
                    data = CodecUtils.gunzip(data);
                }

                JSONObject json = new JSONObject(new String(data, "UTF-8"));

                if (Logger.isDebug()) {
                    Logger.debugIfDebug("receive msg:" + json.toString());
                }

                int type = json.getInt("t");
                switch (type) {
                    case 1:
                        result = new ReplyMsg();
                        break;
                    case 3:
                        result = new ResultMsg();
                        break;
                    case 21:
                        result = new ReceivedMessage();
                        break;
                    default:
                        if (Logger.isDebug()) {
                            Logger.errorIfDebug("Unsupported type:" + type);
                        }
                        // Unsupported types and JSON errors both return the shared unknownMsg
                        // (type -1) rather than null, which callers can tell apart from an
                        // incomplete frame.
                        return unknownMsg;
                }

                if (result != null) {
                    result.readJson(json);
                }
            } else {
                if (Logger.isDebug()) {
                    Logger.errorIfDebug("Invalid msg header:" + header);
                }
                return null;
            }
        } catch (JSONException ex) {
            Logger.exceptionIfDebug(ex);
            result = unknownMsg;
        }
        return result;
    }
    public static BaseMessage unknownMsg = new UnknownMsg();

    public ByteBuffer encode() {
        ByteBuffer result = null;
        // Heartbeats skip JSON and encryption; the returned buffer is backed by the shared
        // heartbeatBytes array, so writing into it would change that array.
        if (getType() == 1000) {
            result = ByteBuffer.wrap(heartbeatBytes);
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("t", getType());
                fillJson(json);

                String data = json.toString();
                byte[] src = data.getBytes("UTF-8");

                // The length travels in two bytes, so bodies over 65535 bytes are not sent and
                // null is returned.
                if (src.length > 65535) {
                    if (Logger.isDebug()) {
                        Logger.errorIfDebug("Too long msg length to send:" + src.length);
                    }
                } else {
                    int length = src.length;

                    // Example: a 20-byte JSON body gives a 23-byte frame of 0x04, 0x00, 0x14 and
                    // the cipher output; the header always marks encrypted, never compressed, and
                    // the size holds only if cipher.crypt returns as many bytes as it gets.
                    result = ByteBuffer.allocate(length + 3);
                    result.put((byte) 4);
                    result.putShort((short) length);

                    if (Logger.isDebug()) {
                        Logger.debugIfDebug("Data:" + length + "-" + data);
                    }

                    result.put(cipher.crypt(src));
                    ((Buffer) result).flip();
                }
            } catch (Exception ex) {
                Logger.exceptionIfDebug(ex);
                result = null;
            }
        }

        return result;
    }
}
