/*
 * Builds small NSZ, XCZ, NSP and XCI images in memory and checks that the native conversion,
 * verification and error reporting reproduce the expected bytes exactly. Each test writes its
 * input through convert(), which clears the shared log and progress fields that the two callbacks
 * fill. assertConverted() then compares the output file and the final progress against the
 * expected image. The static builders chain together: plainNca and encrypt give an NCA and its
 * encrypted form, ncz and zstd compress it, container wraps entries in PFS0 or HFS0, and xci adds
 * the cartridge header. id() names each NCA after its SHA-256, and FolderConversionTest imports
 * these builders too.
 */
package com.lanriLio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

/**
 * Runs libLanriLio on small NSZ/XCZ files built here and compares the output with NSP/XCI bytes
 * computed independently: AES-CTR through javax.crypto, zstd data as frames of raw and RLE
 * blocks. Each NCA is a 0x4000-byte head plus a 0x6000-byte body; the body's first 0x4000
 * bytes are one repeated value and are AES-CTR encrypted (crypto type 3), the rest is a plain
 * section (type 1). Verification state is global in the library, so it is reset after each test.
 */
@RunWith(AndroidJUnit4.class)
public class NszConverterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * With these sizes an NCA is 0xA000 bytes: [0, 0x4000) is the head, [0x4000, 0x8000) the
     * encrypted section and [0x8000, 0xA000) the plain one. ncz() and encrypt() both need CTR_END
     * to lie between HEAD and HEAD + BODY.
     */
    private static final int HEAD = 0x4000, BODY = 0x6000, CTR_END = 0x8000;
    /**
     * The same key and counter are written into every NCZ section entry and used by encrypt(), so
     * the output matches only if the library uses the stored pair.
     */
    private static final byte[] KEY = bytes(16, 7), CTR = bytes(16, 99);

    /**
     * Filled by the callbacks during a conversion; convert() resets these fields before the call
     * and assertConverted() reads them after it.
     */
    private final List<String> log = new ArrayList<>();
    private long done, total;
    private final NszConverter.StatusCallback status = (tag, msg) -> log.add(tag + " " + msg);
    /**
     * Checks that reports never decrease. convert() starts done at -1, so a first report of 0
     * still passes.
     */
    private final NszConverter.ProgressCallback progress = (cur, all) -> {
        assertTrue("progress goes back", cur >= done);
        done = cur;
        total = all;
    };

    /**
     * Runs after every test, even a failing one, so keys set in reportsErrorsAndVerifies cannot
     * reach a later test.
     */
    @After
    public void resetVerification() {
        NszConverter.nativeSetVerification(false, null, null);
    }

    @Test
    public void convertsNszToNsp() throws Exception {
        // Different seeds give different NCAs and so different ids. The ticket sits between them
        // and must pass through unchanged.
        byte[] a = plainNca(1), b = plainNca(2), ea = encrypt(a), eb = encrypt(b), tik = bytes(0x2c0, 3);
        // The first NCZ holds one zstd stream and the second uses NCZBLOCK blocks, so both
        // decoding paths run. The expected NSP keeps the entry order and only renames .ncz to
        // .nca.
        byte[] nsz = container(new String[] {id(ea) + ".ncz", "x.tik", id(eb) + ".ncz"},
                new byte[][] {ncz(a, false), tik, ncz(b, true)}, null);
        byte[] want = container(new String[] {id(ea) + ".nca", "x.tik", id(eb) + ".nca"},
                new byte[][] {ea, tik, eb}, null);
        File out = tmp.newFile();
        assertEquals(log.toString(), 0, convert(nsz, out, false));
        assertConverted(want, out);

        // With null, the NCAs are still checked against their names, as the corrupted case below
        // shows. A given hash is compared with the SHA-256 of the whole file, so the right digest
        // passes and a wrong one is reported.
        assertNull(NszConverter.nativeVerifyNsp(out.getPath(), null));
        assertNull(NszConverter.nativeVerifyNsp(out.getPath(), sha(want, want.length)));
        assertNotNull(NszConverter.nativeVerifyNsp(out.getPath(), new byte[32]));
        // The last byte belongs to eb, the last entry, so the report must name eb's id.
        want[want.length - 1] ^= 1;
        Files.write(out.toPath(), want);
        String msg = NszConverter.nativeVerifyNsp(out.getPath(), null);
        assertTrue(msg, msg != null && msg.contains(id(eb)));

        // Several conversions at once (no callbacks) all give the same bytes.
        want[want.length - 1] ^= 1;
        // The flip above is undone first, so want again holds the correct NSP for the parallel
        // runs.
        File in = tmp.newFile();
        Files.write(in.toPath(), nsz);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Integer>> jobs = new ArrayList<>();
        List<File> outs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            File o = new File(tmp.getRoot(), "par" + i + ".nsp");
            outs.add(o);
            // Each job has its own output file and null callbacks, so the four threads never touch
            // the test's log, done and total fields, which have no locking.
            jobs.add(pool.submit(() -> NszConverter.nativeConvert(in.getPath(), o.getPath(), null, null)));
        }
        for (int i = 0; i < 4; i++) {
            // get() waits for each job and rethrows, wrapped, any exception it raised.
            assertEquals(0, (int) jobs.get(i).get());
            assertArrayEquals(want, Files.readAllBytes(outs.get(i).toPath()));
        }
        pool.shutdown();
    }

    @Test
    public void convertsXczToXci() throws Exception {
        byte[] a = plainNca(4), ea = encrypt(a), cert = bytes(0x200, 9);
        // An empty HFS0 is just its 16-byte header, so hdrSize(update) is 16.
        byte[] update = container(new String[0], new byte[0][], new int[0]);
        int[] hashed = {0x5000, 0x200}; // the NCA's hashed region reaches past the stored head
        // Each secure entry is hashed over its first 0x5000 bytes. Those are NCZ bytes in secIn
        // and NCA bytes in secOut, so the output matches only if the library recomputes the hash.
        byte[] secIn = container(new String[] {id(ea) + ".ncz", "c.cert"}, new byte[][] {ncz(a, false), cert}, hashed);
        byte[] secOut = container(new String[] {id(ea) + ".nca", "c.cert"}, new byte[][] {ea, cert}, hashed);
        String[] parts = {"update", "secure"};
        // The root HFS0 hashes each partition over its header only, using the size hdrSize reports
        // for it.
        byte[] xcz = xci(container(parts, new byte[][] {update, secIn}, new int[] {hdrSize(update), hdrSize(secIn)}));
        byte[] want = xci(container(parts, new byte[][] {update, secOut}, new int[] {hdrSize(update), hdrSize(secOut)}));
        File out = tmp.newFile();
        // The status log goes into the failure message, so a nonzero code shows what the library
        // reported.
        assertEquals(log.toString(), 0, convert(xcz, out, true));
        assertConverted(want, out);

        // "fd:N" paths: the library reads/writes through dups, truncates the stale output and
        // leaves the caller's descriptors open.
        Assume.assumeTrue(new File("/proc/self/fd").isDirectory());
        File in = tmp.newFile(), out2 = tmp.newFile();
        Files.write(in.toPath(), xcz);
        // The stale output is 999 bytes longer than the result, so the length check below shows
        // whether it was truncated.
        Files.write(out2.toPath(), new byte[want.length + 999]);
        try (RandomAccessFile ri = new RandomAccessFile(in, "r"); RandomAccessFile ro = new RandomAccessFile(out2, "rw")) {
            // fdOf finds the descriptors the two RandomAccessFiles hold open.
            assertEquals(0, NszConverter.nativeConvertXcz("fd:" + fdOf(in), "fd:" + fdOf(out2), null, null));
            // Both lengths are read through the caller's descriptors, which would throw if the
            // library had closed them.
            assertEquals(want.length, ro.length());
            assertEquals(xcz.length, ri.length());
        }
        assertArrayEquals(want, Files.readAllBytes(out2.toPath()));
    }

    @Test
    public void reportsErrorsAndVerifies() throws Exception {
        // z goes into both containers, so badId differs from good only in the entry name, which is
        // not the NCA's hash.
        byte[] a = plainNca(6), ea = encrypt(a), z = ncz(a, false);
        byte[] good = container(new String[] {id(ea) + ".ncz"}, new byte[][] {z}, null);
        byte[] badId = container(new String[] {"0123456789abcdef0123456789abcdef.ncz"}, new byte[][] {z}, null);
        File out = tmp.newFile();

        // Dropping the last 100 bytes cuts off the end of the NCZ's compressed data, so the
        // conversion must fail and log an ERROR line.
        int rc = convert(Arrays.copyOf(good, good.length - 100), out, false);
        assertNotEquals(0, rc);
        assertFalse(NszConverter.nativeErrorString(rc).isEmpty());
        assertTrue(log.toString(), log.stream().anyMatch(l -> l.startsWith("ERROR ")));
        assertNotEquals(0, convert(good, out, true)); // not an XCI
        assertFalse(NszConverter.nativeErrorString(-12345).isEmpty());

        assertEquals(0, convert(badId, out, false)); // verification off: no check
        NszConverter.nativeSetVerification(true, null, null);
        assertEquals(0, convert(badId, out, false)); // no key data: no check
        // With key data supplied, the mismatch between badId's name and its NCA's hash now fails
        // the run.
        NszConverter.nativeSetVerification(true, new byte[32], new byte[32]);
        rc = convert(badId, out, false);
        assertNotEquals(0, rc);
        assertFalse(NszConverter.nativeErrorString(rc).isEmpty());
        assertTrue(log.toString(), log.stream().anyMatch(l -> l.startsWith("ERROR ")));
        // The same key data is still set, so the correctly named NCA converts and is logged as
        // VERIFIED under its .nca name.
        assertEquals(log.toString(), 0, convert(good, out, false));
        assertTrue(log.toString(), log.contains("VERIFIED " + id(ea) + ".nca"));
    }

    /**
     * Each call writes the input to a fresh temporary file, so input and output never share a
     * path. It resets the log and progress fields before starting.
     */
    private int convert(byte[] input, File out, boolean xcz) throws IOException {
        File in = tmp.newFile();
        Files.write(in.toPath(), input);
        log.clear();
        done = total = -1;
        return xcz ? NszConverter.nativeConvertXcz(in.getPath(), out.getPath(), progress, status)
                : NszConverter.nativeConvert(in.getPath(), out.getPath(), progress, status);
    }

    /**
     * Progress must end at exactly the output's size, both as bytes done and as the total.
     */
    private void assertConverted(byte[] want, File out) throws IOException {
        assertArrayEquals(want, Files.readAllBytes(out.toPath()));
        assertEquals(want.length, done);
        assertEquals(want.length, total);
        assertTrue(log.toString(), log.contains("FILE_START " + out.getPath()));
    }

    /**
     * Deterministic filler: byte i is the low 8 bits of 31i + 17·seed + i/256. For example, seed 7
     * gives 119, 150 and 181 for i = 0, 1 and 2.
     */
    public static byte[] bytes(int n, int seed) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (i * 31 + seed * 17 + (i >> 8));
        return b;
    }

    /**
     * The first 0x4000 body bytes all equal the seed, so zstd() stores that chunk as one RLE block
     * and the rest as raw data.
     */
    public static byte[] plainNca(int seed) {
        byte[] b = bytes(HEAD + BODY, seed);
        Arrays.fill(b, HEAD, HEAD + 0x4000, (byte) seed);
        return b;
    }

    /** Expected NCA: [HEAD, CTR_END) AES-128-CTR encrypted, counter = CTR[0..8] + BE64(offset / 16). */
    public static byte[] encrypt(byte[] plain) throws Exception {
        byte[] out = plain.clone();
        // ByteBuffer is big-endian by default. For HEAD = 0x4000 the counter's low half is 0x400,
        // the 16-byte block index of the section start.
        byte[] iv = ByteBuffer.allocate(16).put(CTR, 0, 8).putLong(HEAD >> 4).array();
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
        // Only [HEAD, CTR_END) is encrypted. The head and the type-1 section keep the plain bytes
        // copied by clone().
        c.doFinal(plain, HEAD, CTR_END - HEAD, out, HEAD);
        return out;
    }

    static byte[] sha(byte[] d, int n) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(d, 0, n);
        return md.digest();
    }

    /** NCA id: hex of the first 16 bytes of the SHA-256. */
    public static String id(byte[] nca) throws Exception {
        StringBuilder s = new StringBuilder();
        byte[] h = sha(nca, nca.length);
        // For a Byte, %x prints the unsigned value, so a negative byte still gives two digits; for
        // example, -1 prints as ff.
        for (int i = 0; i < 16; i++) s.append(String.format("%02x", h[i]));
        return s.toString();
    }

    /** zstd frame (no content size, 128 KiB window): an RLE block for each uniform 16 KiB chunk, else raw. */
    static byte[] zstd(byte[] d, int off, int len) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] header = {0x28, (byte) 0xb5, 0x2f, (byte) 0xfd, 0, 0x38}; // magic, descriptor, window
        o.write(header, 0, header.length);
        // Cuts [off, off + len) into chunks of at most 0x4000 bytes. A len of 0x6000 gives a
        // 0x4000 chunk and a last one of 0x2000, and a len of 0 still writes one empty raw block
        // marked last.
        for (int p = off, end = off + len; ; ) {
            int n = Math.min(0x4000, end - p);
            boolean rle = n > 0, last = p + n == end;
            for (int i = 1; rle && i < n; i++) rle = d[p + i] == d[p];
            // Per the zstd block header: size in bits 3 and up, block type in bits 1–2 (0 raw, 1
            // RLE), last flag in bit 0, written as three little-endian bytes. An RLE chunk of
            // 0x4000 that is not last gives 0x20002.
            int h = n << 3 | (rle ? 2 : 0) | (last ? 1 : 0);
            o.write(h);
            o.write(h >> 8);
            o.write(h >> 16);
            // An RLE block stores the single byte that is repeated n times.
            if (rle) o.write(d[p]); else o.write(d, p, n);
            p += n;
            if (last) return o.toByteArray();
        }
    }

    /** NCZ: head, two sections (CTR, plain), then one zstd stream or NCZBLOCK blocks of 16 KiB. */
    public static byte[] ncz(byte[] plain, boolean blocks) {
        // Little-endian throughout. The capacity leaves 0x1000 bytes beyond the plain size for the
        // tables and zstd headers, and the result is trimmed to the written length on return.
        ByteBuffer b = ByteBuffer.allocate(plain.length + 0x1000).order(ByteOrder.LITTLE_ENDIAN);
        b.put(plain, 0, HEAD).put(ascii("NCZSECTN")).putLong(2);
        // Each section entry is 0x40 bytes: offset, size, crypto type, a zero field, then the key
        // and counter. Offsets are NCA offsets, so the sections cover [0x4000, 0x8000) and
        // [0x8000, 0xA000).
        for (long[] s : new long[][] {{HEAD, CTR_END - HEAD, 3}, {CTR_END, HEAD + BODY - CTR_END, 1}}) {
            b.putLong(s[0]).putLong(s[1]).putLong(s[2]).putLong(0).put(KEY).put(CTR);
        }
        if (!blocks) {
            b.put(zstd(plain, HEAD, BODY));
        } else { // block 0 (uniform) as a zstd frame, block 1 stored raw (size == block size)
            byte[] z0 = zstd(plain, HEAD, 0x4000);
            // The 2 matches the two block sizes written after the total size. Block 1's stored
            // size, 0x2000, equals its own uncompressed size, so its plain bytes follow z0
            // unchanged.
            b.put(ascii("NCZBLOCK")).put((byte) 2).put((byte) 1).put((byte) 0).put((byte) 14).putInt(2).putLong(BODY)
                    .putInt(z0.length).putInt(BODY - 0x4000).put(z0).put(plain, HEAD + 0x4000, BODY - 0x4000);
        }
        return Arrays.copyOf(b.array(), b.position());
    }

    /** PFS0 (hashed == null) or HFS0; names NUL-terminated, string table padded to 0x20. */
    public static byte[] container(String[] names, byte[][] data, int[] hashed) throws Exception {
        // Names go into st in order, each NUL-terminated, and nameOff records where each one
        // starts. size sums the data lengths for the buffer.
        ByteArrayOutputStream st = new ByteArrayOutputStream();
        int[] nameOff = new int[names.length];
        int size = 0;
        for (int i = 0; i < names.length; i++) {
            nameOff[i] = st.size();
            st.write(ascii(names[i]));
            st.write(0);
            size += data[i].length;
        }
        while (st.size() % 0x20 != 0) st.write(0);
        int es = hashed != null ? 0x40 : 0x18;
        // The buffer size is exact: a 16-byte header, the entries, the padded string table and the
        // data. For example, "update" and "secure" take 14 bytes and are padded to 0x20, while an
        // empty container's table stays at 0.
        ByteBuffer b = ByteBuffer.allocate(16 + names.length * es + st.size() + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put(ascii(hashed != null ? "HFS0" : "PFS0")).putInt(names.length).putInt(st.size()).putInt(0);
        // Data offsets count from the end of the string table, so the first entry is at 0 and each
        // later one follows the previous.
        long off = 0;
        for (int i = 0; i < names.length; i++) {
            b.putLong(off).putLong(data[i].length).putInt(nameOff[i]);
            // In HFS0 an entry is offset, size, name offset, hashed size, 8 zero bytes and a
            // SHA-256 over at most hashed[i] bytes, capped at the entry's length. For example, the
            // hash covers 0x200 bytes of the certificate and 0x5000 of an NCA.
            if (hashed == null) b.putInt(0);
            else b.putInt(hashed[i]).putLong(0).put(sha(data[i], Math.min(hashed[i], data[i].length)));
            off += data[i].length;
        }
        b.put(st.toByteArray());
        for (byte[] d : data) b.put(d);
        return b.array();
    }

    /**
     * Computes the header size from the stored entry count and string-table size, picking the
     * entry size by the first magic letter. An empty HFS0 gives 16.
     */
    public static int hdrSize(byte[] c) {
        ByteBuffer b = ByteBuffer.wrap(c).order(ByteOrder.LITTLE_ENDIAN);
        return 16 + b.getInt(4) * (c[0] == 'H' ? 0x40 : 0x18) + b.getInt(8);
    }

    /** XCI: 0x1000 bytes of header/cert area, then the root HFS0; 0x118/0x138/0x140 filled in. */
    public static byte[] xci(byte[] root) throws Exception {
        int rootOff = 0x1000, hs = hdrSize(root);
        ByteBuffer b = ByteBuffer.allocate(rootOff + root.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put(bytes(rootOff, 5)).put(root);
        b.position(0x100);
        b.put(ascii("HEAD"));
        // The field at 0x118 is the size in 0x200-byte units, rounded up, minus one. For example,
        // a capacity of 0x2100 gives (0x2100 + 0x1ff) / 0x200 - 1 = 16.
        b.putLong(0x118, (b.capacity() + 0x1ff) / 0x200 - 1).putLong(0x130, rootOff).putLong(0x138, hs);
        b.position(0x140);
        // The hash covers only hs bytes, the root's header, not the partitions after it.
        b.put(sha(root, hs));
        return b.array();
    }

    static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** Descriptor number of the one open descriptor of f, found through /proc/self/fd. */
    static int fdOf(File f) throws IOException {
        // The path is resolved so that it can equal the targets of the /proc/self/fd links.
        Path real = f.toPath().toRealPath();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path p : ds) {
                try {
                    // Returns the first descriptor whose link target is f.
                    if (real.equals(Files.readSymbolicLink(p))) return Integer.parseInt(p.getFileName().toString());
                } catch (IOException ignored) {
                    // descriptor closed meanwhile
                }
            }
        }
        throw new IOException("no descriptor for " + f);
    }
}
