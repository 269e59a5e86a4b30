/*
 * Reads a MaxiCode symbol from an image that holds only the symbol. It takes the bounding box of
 * all set bits, samples a 30 by 33 module grid inside it, and packs the data modules into 144
 * six-bit codewords using the MaxiCodeUtils position table. Error correction then runs over the
 * leading block and over two blocks sized by the mode. The text is decoded per mode and returned
 * with the error count and the mode as metadata.
 */
package maxicode;

import java.text.DecimalFormat;
import java.util.Map;

import barcode.BinaryImage;
import barcode.CodeFormat;
import barcode.DecodeResult;
import barcode.FormatError;
import barcode.NotFoundError;
import barcode.ReadError;
import barcode.RefreshListener;
import barcode.ResultKey;
import barcode.ResultPoint;
import imaging.BitGrid;
import maxidecode.Detector;
import maxidecode.MaxiCodeUtils;

public final class MaxiCodeReader implements RefreshListener {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Detector decoder = new Detector(0);

    @Override
    public final DecodeResult decode(BinaryImage image, Map hints) throws ReadError, FormatError, NotFoundError {
        BitGrid matrix = image.bitMatrix();
        // Bounding box of all set bits in the image
        int left = matrix.width;
        int top = matrix.height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < matrix.height; y++) {
            int word = 0;
            while (true) {
                int rowSize = matrix.rowSize;
                if (word >= rowSize) {
                    break;
                }
                int wordBits = matrix.bits[rowSize * y + word];
                if (wordBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int wordStart = word * 32;
                    // A word that starts at or right of the current left edge cannot hold a bit
                    // further left, so the scan is skipped.
                    if (wordStart < left) {
                        int bit;
                        // Stops at the lowest set bit, which is the leftmost column in this word;
                        // for wordBits 0b1000 in word 1 it stops at bit 3, giving column 35. The
                        // loop ends because wordBits is nonzero.
                        for (bit = 0; (wordBits << (31 - bit)) == 0; bit++) {}
                        int candidate = bit + wordStart;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (wordStart + 31 > right) {
                        int bit;
                        // Counts down from 31 to the highest set bit, which is the rightmost
                        // column in this word.
                        for (bit = 31; (wordBits >>> bit) == 0; bit--) {}
                        int candidate = wordStart + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
                word++;
            }
        }
        int[] rectangle;
        // With no set bit, right stays at -1, below left, so the box is null and NotFoundError is
        // thrown.
        if (right >= left && bottom >= top) {
            rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            rectangle = null;
        }
        if (rectangle == null) {
            throw NotFoundError.getInstance();
        }
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int rectWidth = rectangle[2];
        int rectHeight = rectangle[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module
        int gridRowSize = (30 + 31) / 32;
        int[] pureBits = new int[gridRowSize * 33];
        for (int y = 0; y < 33; y++) {
            // Samples the centre of module row y, which is (y + 0.5) * height / 33, clamped to the
            // box. For a height of 330, row 0 reads pixel row 5 and row 32 reads pixel row 325.
            int sampleY = Math.min((rectHeight / 2 + y * rectHeight) / 33, rectHeight - 1) + rectTop;
            for (int x = 0; x < 30; x++) {
                int offset = rectWidth / 2 + x * rectWidth;
                // Odd rows add half a module width. For a width of 300, column 0 reads pixel 5 in
                // even rows and pixel 10 in odd rows.
                if (matrix.get(Math.min(((y & 1) * rectWidth / 2 + offset) / 30, rectWidth - 1) + rectLeft, sampleY)) {
                    pureBits[x / 32 + y * gridRowSize] |= 1 << (x & 0x1f);
                }
            }
        }
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] positions = MaxiCodeUtils.POSITIONS[y];
            for (int x = 0; x < 30; x++) {
                int bitIndex = positions[x];
                // Negative entries in POSITIONS mark modules that carry no codeword bit.
                if (bitIndex >= 0 && ((pureBits[x / 32 + y * gridRowSize] >>> (x & 0x1f)) & 1) != 0) {
                    // Bits fill each codeword starting from the most significant of its six bits;
                    // bit index 13 sets value 16 in codeword 2.
                    int byteIndex = bitIndex / 6;
                    codewords[byteIndex] = (byte) ((1 << (5 - (bitIndex % 6))) | codewords[byteIndex]);
                }
            }
        }
        byte[] dataCodewords = null;
        // The counts returned by each correct call are summed into the errors-corrected figure.
        int correct = this.decoder.correct(codewords, 0, 10, 10, 0) + 0;
        // The mode is the low four bits of the first codeword; only modes 2 to 5 pass.
        int mode = codewords[0] & 15;
        if (mode == 2 || mode == 3 || mode == 4) {
            correct += this.decoder.correct(codewords, 20, 84, 40, 1) + this.decoder.correct(codewords, 20, 84, 40, 2);
            dataCodewords = new byte[94];
        } else if (mode != 5) {
            throw FormatError.getInstance();
        } else {
            correct += this.decoder.correct(codewords, 20, 68, 56, 1) + this.decoder.correct(codewords, 20, 68, 56, 2);
            dataCodewords = new byte[78];
        }
        // Data codewords are the first ten codewords followed by those from index 20 onward,
        // skipping indices 10 to 19. Mode 5 copies 68 of them, for 78 in all; the other modes copy
        // 84, for 94.
        System.arraycopy(codewords, 0, dataCodewords, 0, 10);
        System.arraycopy(codewords, 20, dataCodewords, 10, dataCodewords.length - 10);
        StringBuilder sb = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            String postcode;
            if (mode == 2) {
                int postcodeNumber = MaxiCodeUtils.readBits(dataCodewords, MaxiCodeUtils.NUMBER_BITS);
                int postcodeLength = MaxiCodeUtils.readBits(dataCodewords, MaxiCodeUtils.LENGTH_BITS);
                // The pattern holds at most ten zeros, so a longer length is rejected before
                // substring would fail.
                if (postcodeLength > 10) {
                    throw FormatError.getInstance();
                }
                // The postcode number is zero-padded to the length read, so 1234 with length 6
                // becomes "001234".
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeNumber);
            } else {
                byte[][] sixCharBits = MaxiCodeUtils.SIX_CHAR_BITS;
                StringBuilder postcodeBuilder = new StringBuilder(6);
                int i = 0;
                while (i < 6) {
                    // Each of the six characters is an index into the first character set.
                    postcodeBuilder.append(MaxiCodeUtils.CHARSETS[0].charAt(MaxiCodeUtils.readBits(dataCodewords, sixCharBits[i])));
                    i++;
                }
                postcode = postcodeBuilder.toString();
            }
            DecimalFormat decimalFormat = new DecimalFormat("000");
            String country = decimalFormat.format(MaxiCodeUtils.readBits(dataCodewords, MaxiCodeUtils.COUNTRY_BITS));
            String service = decimalFormat.format(MaxiCodeUtils.readBits(dataCodewords, MaxiCodeUtils.SERVICE_BITS));
            sb.append(MaxiCodeUtils.decodeText(10, 84, dataCodewords));
            // When the message opens with this seven-character header, the postcode, country and
            // service fields, each followed by character 29, are inserted at offset 9. Otherwise
            // they are put at the start of the text.
            if (sb.toString().startsWith("[)>\u001e01\u001d")) {
                sb.insert(9, postcode + (char) 29 + country + (char) 29 + service + (char) 29);
            } else {
                sb.insert(0, postcode + (char) 29 + country + (char) 29 + service + (char) 29);
            }
        } else if (mode == 4) {
            sb.append(MaxiCodeUtils.decodeText(1, 93, dataCodewords));
        } else if (mode == 5) {
            sb.append(MaxiCodeUtils.decodeText(1, 77, dataCodewords));
        }
        String text = sb.toString();
        // The mode doubles as the error correction level, so the null check below always passes.
        String eccLevel = String.valueOf(mode);
        Integer errorsCorrected = Integer.valueOf(correct);
        ResultPoint[] points = NO_POINTS;
        DecodeResult decodeResult = new DecodeResult(text, dataCodewords, points, CodeFormat.MAXICODE);
        decodeResult.putMetadata(ResultKey.ERRORS_CORRECTED, errorsCorrected);
        if (eccLevel != null) {
            decodeResult.putMetadata(ResultKey.ERROR_CORRECTION_LEVEL, eccLevel);
        }
        return decodeResult;
    }

    @Override
    public final void reset() {
    }
}
