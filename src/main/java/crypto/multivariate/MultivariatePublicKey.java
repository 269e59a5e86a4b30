/*
 * Holds a multivariate public key as short-valued matrices and three-level cubes, built either
 * from an encoded byte array or directly from component arrays. When params.variant is 3 the
 * encoding is just two 32-byte seeds: each is expanded into a SeededRandom, one generating the
 * matrices and the other the cubes, and the full coefficient set is derived from them and passed
 * to the component constructor, whose copies this key then adopts. Any other variant reads a
 * 32-byte seed, four matrices, seven cubes and trailing remainder bytes in a fixed order.
 * getEncoded writes that same order back, so reading and writing must be changed together.
 */
package crypto.multivariate;

import bytes.ByteArrays;

import common.FlowCollection;

import crypto.AsymmetricKey;

import hashing.Digest;

import util.MainLooperProvider;

public final class MultivariatePublicKey extends AsymmetricKey {
    public final byte[] seed;
    public final byte[] compressedSeed;

    public final byte[] remainder;
    public final short[][] coeffA;
    public final short[][] coeffB;
    public final short[][] coeffC;
    public final short[][] coeffD;

    public final short[][][] cubicA;
    public final short[][][] cubicB;
    public final short[][][] cubicC;
    public final short[][][] cubicD;
    public final short[][][] cubicE;
    public final short[][][] cubicF;
    public final short[][][] cubicG;

    public MultivariatePublicKey(KeyParameters params, byte[] encoded) {
        super(true, params);

        final Digest digest = params.digest;
        final int v = params.paramA;
        final int o = params.paramB;
        final int m = params.paramC;
        if (params.variant == 3) {
            // The first 32 bytes go to compressedSeed and the next 32 to seed, which is the order
            // getEncoded concatenates them in for this variant.
            this.compressedSeed = ByteArrays.copyRange(0, 32, encoded);
            this.seed = ByteArrays.copyRange(32, 64, encoded);
            byte[] bufferedData = ByteArrays.expand(this.seed);
            byte[] outputencodedData = ByteArrays.expand(this.compressedSeed);
            // The seed-based generator feeds every randomMatrix call and the compressedSeed-based
            // one every randomCube call; each generator is shared by successive calls, so
            // reordering these calls changes every derived coefficient.
            SeededRandom prngFlattenUT = new SeededRandom(bufferedData, digest);
            SeededRandom prnetUT = new SeededRandom(outputencodedData, digest);

            short[][] matT1 = MainLooperProvider.randomMatrix(prngFlattenUT, o, m);
            short[][] matS = MainLooperProvider.randomMatrix(prngFlattenUT, v, o);
            short[][] matT2 = MainLooperProvider.randomMatrix(prngFlattenUT, v, m);
            short[][] matT4 = MainLooperProvider.randomMatrix(prngFlattenUT, o, m);
            // Derived rather than drawn: matS (v by o) times matT4 (o by m) gives v by m, which is
            // the shape matT2 has and that coeffD expects.
            short[][] matT3 = FlowCollection.add(FlowCollection.multiply(matS, matT4), matT2);

            // The boolean is true exactly for the cubes whose last two dimensions are equal (v by
            // v or o by o), matching the flags used by readCube and encodeCube for cubicA, cubicE
            // and cubicF.
            short[][][] cubicT = MainLooperProvider.randomCube(prnetUT, o, v, v, true);
            short[][][] cubicT5 = MainLooperProvider.randomCube(prnetUT, o, v, o, false);

            short[][][] cubicQ1 = MainLooperProvider.randomCube(prnetUT, m, v, v, true);
            short[][][] cubicQ2 = MainLooperProvider.randomCube(prnetUT, m, v, o, false);
            short[][][] cubicQ3 = MainLooperProvider.randomCube(prnetUT, m, v, m, false);
            short[][][] cubicQ5 = MainLooperProvider.randomCube(prnetUT, m, o, o, true);
            short[][][] cubicQ6 = MainLooperProvider.randomCube(prnetUT, m, o, m, false);

            short[][][] cubicA = FlowCollection.combine(matT1, cubicQ1, cubicT);
            short[][][] cubicB = FlowCollection.combine(matT1, cubicQ2, cubicT5);

            short[][][] aCube = MainLooperProvider.copyCube(cubicA);
            short[][][] bCube = new short[o][][];
            // Builds one layer of bCube per index below o from the transposed layer of cubicA
            // combined with matS and the matching cubicB layer; bCube becomes cubicB.
            for (int i = 0; i < o; i++) {
                bCube[i] = FlowCollection.transpose(cubicA[i]);
                bCube[i] = FlowCollection.multiply(bCube[i], matS);
                bCube[i] = FlowCollection.add(bCube[i], cubicB[i]);
            }

            short[][][] cCube = new short[m][][];
            short[][][] gCube = new short[m][][];
            short[][][] hCube = new short[m][][];
            short[][][] eCube = new short[m][][];
            short[][][] dCube = MainLooperProvider.copyCube(cubicQ1);
            // One pass per index below m fills the layer i of cCube, gCube, hCube and eCube, which
            // become cubicC, cubicD, cubicF and cubicG.
            for (int i = 0; i < m; i++) {
                short[][] z1 = FlowCollection.transpose(cubicQ1[i]);

                cCube[i] = FlowCollection.multiply(z1, matS);
                cCube[i] = FlowCollection.add(cCube[i], cubicQ2[i]);

                gCube[i] = FlowCollection.multiply(z1, matT3);
                gCube[i] = FlowCollection.add(gCube[i], FlowCollection.multiply(cubicQ2[i], matT4));
                gCube[i] = FlowCollection.add(gCube[i], cubicQ3[i]);

                short[][] tmp = FlowCollection.add(FlowCollection.multiply(cubicQ1[i], matS), cubicQ2[i]);
                short[][] lowerS = FlowCollection.lowerTriangular(matS);
                hCube[i] = FlowCollection.multiply(lowerS, tmp);
                hCube[i] = FlowCollection.add(hCube[i], cubicQ5[i]);

                // fold the square matrix into upper triangular form
                short[][] matrix = hCube[i];
                // Only the first row's length is compared, so the check assumes every row has the
                // same length.
                if (matrix.length != matrix[0].length) {
                    throw new RuntimeException("Computation to upper triangular matrix is not possible!");
                }
                // A new Java array starts as all zeros, so every entry below the diagonal stays
                // zero after the fold.
                short[][] triangularMatrix = new short[matrix.length][matrix.length];
                for (int row = 0; row < matrix.length; row++) {
                    // calc diagonal value
                    triangularMatrix[row][row] = matrix[row][row];
                    // add the mirrored entry below the diagonal to the one above it
                    for (int col = row + 1; col < matrix[0].length; col++) {
                        // For example matrix[0][1] = 5 and matrix[1][0] = 3 give
                        // triangularMatrix[0][1] = 5 ^ 3 = 6, while triangularMatrix[1][0] stays
                        // 0.
                        triangularMatrix[row][col] = (short) (matrix[row][col] ^ matrix[col][row]);
                    }
                }
                // The folded layer replaces the square one, so cubicF holds only the
                // upper-triangular form.
                hCube[i] = triangularMatrix;

                eCube[i] = FlowCollection.multiply(lowerS, gCube[i]);
                eCube[i] = FlowCollection.add(eCube[i], FlowCollection.multiply(FlowCollection.lowerTriangular(cubicQ2[i]), matT3));
                eCube[i] = FlowCollection.add(eCube[i], FlowCollection.multiply(FlowCollection.transpose(cubicQ5[i]), matT4));
                eCube[i] = FlowCollection.add(eCube[i], cubicQ6[i]);
            }

            // The argument order matches the parameter list (a1, a2, a4, a3, b1, b2, b5, b3, b4,
            // b6, b7), not field order, so matT4 lands in coeffC, matT3 in coeffD, dCube in
            // cubicE, cCube in cubicC, gCube in cubicD, hCube in cubicF and eCube in cubicG.
            MultivariatePublicKey internalKey = new MultivariatePublicKey(params, bufferedData, matT1, matS, matT4, matT3, aCube, bCube, dCube, cCube, gCube, hCube, eCube);
            // No remainder exists for this layout; getEncoded returns the two seeds for variant 3
            // before it would read this field.
            this.remainder = null;

            // The component constructor has already copied every array, so these fields share
            // nothing with the local working arrays; seed keeps the 32 bytes from encoded rather
            // than the expanded bufferedData given to internalKey.
            this.coeffA = internalKey.coeffA;
            this.coeffB = internalKey.coeffB;
            this.coeffC = internalKey.coeffC;
            this.coeffD = internalKey.coeffD;

            this.cubicA = internalKey.cubicA;
            this.cubicB = internalKey.cubicB;
            this.cubicC = internalKey.cubicC;
            this.cubicD = internalKey.cubicD;
            this.cubicE = internalKey.cubicE;
            this.cubicF = internalKey.cubicF;
            this.cubicG = internalKey.cubicG;
        } else {
            this.compressedSeed = null;
            this.coeffA = new short[o][m];
            this.coeffB = new short[v][o];
            this.coeffD = new short[v][m];
            this.coeffC = new short[o][m];

            this.cubicA = new short[o][v][v];
            this.cubicB = new short[o][v][o];
            this.cubicC = new short[m][v][o];
            this.cubicD = new short[m][v][m];
            this.cubicE = new short[m][v][v];
            this.cubicF = new short[m][o][o];
            this.cubicG = new short[m][o][m];

            // readMatrix and readCube return the number of bytes they consumed; adding it to
            // offset makes each read start where the previous one ended.
            int offset = 0;

            this.seed = ByteArrays.copyRange(offset, offset + 32, encoded);
            offset += this.seed.length;

            offset += MainLooperProvider.readMatrix(this.coeffA, encoded, offset);
            offset += MainLooperProvider.readMatrix(this.coeffB, encoded, offset);
            // coeffD is read before coeffC, and below cubicE before cubicC and cubicD; getEncoded
            // keeps the same order.
            offset += MainLooperProvider.readMatrix(this.coeffD, encoded, offset);
            offset += MainLooperProvider.readMatrix(this.coeffC, encoded, offset);

            offset += MainLooperProvider.readCube(this.cubicA, encoded, offset, true);
            offset += MainLooperProvider.readCube(this.cubicB, encoded, offset, false);
            offset += MainLooperProvider.readCube(this.cubicE, encoded, offset, true);
            offset += MainLooperProvider.readCube(this.cubicC, encoded, offset, false);
            offset += MainLooperProvider.readCube(this.cubicD, encoded, offset, false);
            offset += MainLooperProvider.readCube(this.cubicF, encoded, offset, true);
            offset += MainLooperProvider.readCube(this.cubicG, encoded, offset, false);

            // Everything after the last cube is kept as remainder and appended again by
            // getEncoded; it is empty when the cubes end exactly at the last byte.
            this.remainder = ByteArrays.copyRange(offset, encoded.length, encoded);
        }
    }

    /**
     * Serializes the key in the same layout the encoded-array constructor reads, so feeding the
     * result back with the same params restores the fields.
     */
    public byte[] getEncoded() {
        final int variant = ((KeyParameters) this.parameters).variant;
        byte[] encodedSeed = this.seed;
        byte[] encodedCompressedSeed = this.compressedSeed;
        if (variant == 3) {
            // Variant 3 re-emits only the two seeds, compressedSeed first, reproducing the 64-byte
            // input instead of the derived coefficients.
            return ByteArrays.concat(encodedCompressedSeed, encodedSeed);
        }

        byte[] encodedA1 = MainLooperProvider.encodeMatrix(this.coeffA);
        byte[] encodeA2 = MainLooperProvider.encodeMatrix(this.coeffB);
        byte[] encodeA3 = MainLooperProvider.encodeMatrix(this.coeffD);
        byte[] encodeA4 = MainLooperProvider.encodeMatrix(this.coeffC);

        byte[] encodeB1 = MainLooperProvider.encodeCube(this.cubicA, true);
        byte[] encodeB2 = MainLooperProvider.encodeCube(this.cubicB, false);
        byte[] encodeB3 = MainLooperProvider.encodeCube(this.cubicE, true);
        byte[] encodeB4 = MainLooperProvider.encodeCube(this.cubicC, false);
        byte[] encodeB5 = MainLooperProvider.encodeCube(this.cubicD, false);
        byte[] encodeB6 = MainLooperProvider.encodeCube(this.cubicF, true);
        byte[] encodeB7 = MainLooperProvider.encodeCube(this.cubicG, false);

        byte[] encoded = ByteArrays.concat(encodedSeed, encodedA1);
        encoded = ByteArrays.concat(encoded, encodeA2);
        encoded = ByteArrays.concat(encoded, encodeA3);
        encoded = ByteArrays.concat(encoded, encodeA4);

        encoded = ByteArrays.concat(encoded, encodeB1);
        encoded = ByteArrays.concat(encoded, encodeB2);
        encoded = ByteArrays.concat(encoded, encodeB3);
        encoded = ByteArrays.concat(encoded, encodeB4);
        encoded = ByteArrays.concat(encoded, encodeB5);
        encoded = ByteArrays.concat(encoded, encodeB6);
        encoded = ByteArrays.concat(encoded, encodeB7);

        return ByteArrays.concat(encoded, remainder);
    }

    /**
     * Takes its arrays in the order a1, a2, a4, a3, b1, b2, b5, b3, b4, b6, b7 and copies each
     * one, along with the seed, so later changes to the caller's arrays do not reach the key;
     * compressedSeed and remainder are set to null.
     */
    public MultivariatePublicKey(KeyParameters params, byte[] seed, short[][] a1, short[][] a2, short[][] a4, short[][] a3, short[][][] b1, short[][][] b2, short[][][] b5, short[][][] b3, short[][][] b4, short[][][] b6, short[][][] b7) {
        super(true, params);

        this.compressedSeed = null;
        this.remainder = null;
        this.seed = seed.clone();

        this.coeffA = MainLooperProvider.copyMatrix(a1);
        this.coeffB = MainLooperProvider.copyMatrix(a2);
        this.coeffC = MainLooperProvider.copyMatrix(a4);
        this.coeffD = MainLooperProvider.copyMatrix(a3);

        this.cubicA = MainLooperProvider.copyCube(b1);
        this.cubicB = MainLooperProvider.copyCube(b2);
        this.cubicC = MainLooperProvider.copyCube(b3);
        this.cubicD = MainLooperProvider.copyCube(b4);
        this.cubicE = MainLooperProvider.copyCube(b5);
        this.cubicF = MainLooperProvider.copyCube(b6);
        this.cubicG = MainLooperProvider.copyCube(b7);
    }
}
