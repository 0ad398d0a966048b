/*
 * Encodes bytes as standard Base64 with '=' padding, optionally inserting CRLF after each 76
 * output characters. encodeInternal sizes the output first, writes full three-byte groups, then
 * writes a padded tail.
 */
package com.velnelor.express.network.util;

import java.util.Arrays;

public final class Base64Encoder {
	private static final char[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	private static final int[] DECODE_TABLE = new int[256];

	static {
		Arrays.fill(DECODE_TABLE, -1);

		int i = 0;

		for (char ch : ALPHABET) {
			DECODE_TABLE[ch] = i++;
		}

		DECODE_TABLE['='] = 0;
	}

	private static char[] encodeInternal(byte[] bytes, boolean chunked) {
		int length = bytes == null ? 0 : bytes.length;

		if (length == 0) {
			return new char[0];
		}

		// Number of bytes that form complete 3-byte groups
		int evenLength = length / 3 * 3;
		// Four characters per started group, e.g. 5 bytes give (4 / 3 + 1) * 4 = 8.
		int roundedLength = ((length - 1) / 3 + 1) << 2;
		int chunks = 0;

		if (chunked) {
			// Two characters per line break, e.g. 152 characters give (151 / 76) * 2 = 2, one
			// CRLF.
			chunks = (roundedLength - 1) / 76 << 1;
		}

		char[] data = new char[roundedLength + chunks];
		int x = 0;
		int d = 0;
		int c = 0;

		while (x < evenLength) {
			int b1 = ((bytes[x++] & 0xFF) << 16) |
					((bytes[x++] & 0xFF) << 8) |
					(bytes[x++] & 0xFF);

			data[d++] = ALPHABET[(b1 >>> 18) & 0x3F];
			data[d++] = ALPHABET[(b1 >>> 12) & 0x3F];
			data[d++] = ALPHABET[(b1 >>> 6) & 0x3F];
			data[d++] = ALPHABET[b1 & 0x3F];
			c += 4;

			// The length check keeps a break from being written after the last full line.
			if (chunked && c == 76 && d < data.length - 2) {
				data[d++] = '\r';
				data[d++] = '\n';
				c = 0;
			}
		}

		int remainder = length - evenLength;

		if (remainder > 0) {
			int b = 0;

			// One leftover byte gives two characters and "==", two give three and "=", e.g. the
			// byte 77 becomes TQ==.
			b = (bytes[evenLength] & 0xFF) << 10;
			b |= remainder == 2 ? (bytes[length - 1] & 0xFF) << 2 : 0;

			data[data.length - 4] = ALPHABET[b >> 12];
			data[data.length - 3] = ALPHABET[(b >>> 6) & 0x3F];
			data[data.length - 2] = remainder == 2 ?
					ALPHABET[b & 0x3F] :
					'=';
			data[data.length - 1] = '=';
		}

		return data;
	}

	public static final String encode(byte[] bytes, boolean chunked) {
		return new String(encodeInternal(bytes, chunked));
	}	
	
}
