/*
 * Decodes the Base64 lines that DartLogger writes and pulls out the record types and the text of
 * message records, so the tests can compare them.
 */
package com.velnelor.express.network.logging;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Reads DART records back for the tests: one Base64 record a line, its first byte the record type.
 */
public final class LogRecords {
    public static List<byte[]> read(Context context, String name) {
        return parse(FileStore.readFile(context.getFilesDir() + "/" + name));
    }

    public static List<byte[]> parse(String text) {
        List<byte[]> records = new ArrayList<>();
        for (String line : text.split("\n")) {
            // An empty file splits into a single empty string, and skipping it yields an empty
            // list instead of a record with no bytes.
            if (!line.isEmpty()) {
                records.add(Base64.getDecoder().decode(line));
            }
        }
        return records;
    }

    public static List<Integer> types(List<byte[]> records) {
        List<Integer> types = new ArrayList<>();
        for (byte[] record : records) {
            types.add((int) record[0]);
        }
        return types;
    }

    /** The messages of the debug and misc-info records. */
    public static List<String> texts(List<byte[]> records) {
        List<String> texts = new ArrayList<>();
        for (byte[] record : records) {
            if (record[0] == 1 || record[0] == 23) {
                // Message text follows the type byte and eight-byte time stamp as a short
                // character count, then two-byte chars: "hi" is stored as 2, then 'h' and 'i'.
                ByteBuffer buffer = ByteBuffer.wrap(record, 9, record.length - 9);
                char[] chars = new char[buffer.getShort()];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = buffer.getChar();
                }
                texts.add(new String(chars));
            }
        }
        return texts;
    }
}
