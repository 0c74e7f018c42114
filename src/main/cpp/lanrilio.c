/*
 * lanrilio.c - native library "LanriLio" behind com.lanriLio.NszConverter.
 *
 * Converts NSZ -> NSP and XCZ -> XCI (streaming; zstd + OpenSSL libcrypto), checks NSP
 * hashes, keeps an optional debug log and pins threads to CPUs.
 * Build: gcc -O2 -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *            -o libLanriLio.so lanrilio.c -lzstd -lcrypto
 *
 * Taken from the public format descriptions (NSZ/NCZ, PFS0, HFS0, XCI):
 *  - PFS0: "PFS0", u32 count, u32 string table size, u32 reserved, count 0x18-byte entries
 *    (u64 offset, u64 size, u32 name offset, u32 reserved), string table; entry offsets
 *    are relative to the end of the string table. All integers little-endian.
 *  - HFS0: the same with "HFS0" and 0x40-byte entries (u64 offset, u64 size, u32 name
 *    offset, u32 hashed size, u64 reserved, SHA-256 of the first `hashed size` bytes).
 *  - XCI: "HEAD" at 0x100, u64 ValidDataEndAddress (0x200-byte pages) at 0x118, u64 root
 *    HFS0 offset at 0x130, u64 root HFS0 header size at 0x138, its SHA-256 at 0x140. The
 *    root HFS0 lists partition HFS0s (update/normal/secure/logo).
 *  - NCZ: NCA bytes [0, 0x4000) as is; "NCZSECTN", u64 section count, 0x40-byte sections
 *    (u64 offset, u64 size, u64 crypto type, u64 padding, key[16], counter[16]); then the
 *    NCA bytes [0x4000, end) either as one zstd stream, or as "NCZBLOCK", u8 version,
 *    u8 type, u8 unused, u8 block size exponent, u32 block count, u64 decompressed size
 *    (= NCA size - 0x4000), u32 compressed size per block, then the blocks: a block whose
 *    compressed size is >= its decompressed size (block size, or the rest for the last
 *    block) is stored raw, any other block is a zstd frame.
 *  - Sections of crypto type 3 (CTR) and 4 (BKTR) are AES-128-CTR encrypted with the
 *    section key; the counter for NCA offset `off` is counter[0..8] followed by the
 *    big-endian u64 (off >> 4). Types 0/1 stay plain; other types are rejected.
 * Our own decisions:
 *  - A stream-mode NCA is max(0x4000, max(section offset + size)) bytes long.
 *  - Output PFS0/HFS0 headers keep entry order and the input's string table byte for byte
 *    (hence the same size and padding); ".ncz" names become ".nca" (same length). Entry
 *    data is laid out back to back in entry order right after the header. Reserved fields
 *    are written as zero.
 *  - XCI: bytes before the root HFS0 are copied except 0x118 (set to ceil(size/0x200)-1),
 *    0x138 and 0x140 (new root header size and SHA-256); the header signature is not
 *    redone. Partitions without .ncz entries are copied byte for byte. In rebuilt ones,
 *    an .nca made from an .ncz keeps the entry's hashed size (clamped to the new size)
 *    with a recomputed hash; the partition's root entry gets hashed size = partition
 *    header size and the SHA-256 of that header. Other entries keep their hash.
 *  - NCA id check: if the name part before the first '.' is 32 hex digits, the first 16
 *    bytes of the NCA's SHA-256 must equal it. Progress total = planned output size.
 *  - Paths "fd:N" use a dup() of descriptor N (the caller keeps N). A failed conversion to
 *    a plain path deletes the partial output. A Java exception thrown by a callback stops
 *    the conversion (ERR_CALLBACK) and stays pending for the caller.
 * Return codes: 0 on success, else one of the negative ERR_* values (nativeErrorString).
 */
#define _GNU_SOURCE
#define _FILE_OFFSET_BITS 64
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <pthread.h>
#include <sched.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <sys/syscall.h>
#include <time.h>
#include <unistd.h>
#include <zstd.h>
#include <openssl/evp.h>

enum {
    ERR_ARG = -1, ERR_OPEN_IN = -2, ERR_OPEN_OUT = -3, ERR_READ = -4, ERR_WRITE = -5,
    ERR_TRUNC = -6, ERR_FORMAT = -7, ERR_NCZ = -8, ERR_ZSTD = -9, ERR_CRYPTO = -10,
    ERR_NOMEM = -11, ERR_VERIFY = -12, ERR_XCI = -13, ERR_CALLBACK = -14, ERR_INTERNAL = -15
};
#define STOP 1                  /* internal: a dry run has produced enough bytes */
#define HEAD 0x4000u            /* NCA bytes stored uncompressed in an NCZ */
#define BUF (1u << 20)          /* I/O chunk */
#define REPORT_STEP (4u << 20)  /* progress callback granularity */

static const char *err_text(int code)
{
    switch (code) {
    case 0: return "Success";
    case ERR_ARG: return "Invalid argument";
    case ERR_OPEN_IN: return "Cannot open input file";
    case ERR_OPEN_OUT: return "Cannot create output file";
    case ERR_READ: return "Error reading input file";
    case ERR_WRITE: return "Error writing output file (disk full?)";
    case ERR_TRUNC: return "Input file is truncated";
    case ERR_FORMAT: return "Input is not a valid PFS0/HFS0 container";
    case ERR_NCZ: return "Invalid or unsupported NCZ data";
    case ERR_ZSTD: return "Zstandard decompression failed";
    case ERR_CRYPTO: return "Encryption or hashing failed";
    case ERR_NOMEM: return "Out of memory";
    case ERR_VERIFY: return "NCA hash verification failed";
    case ERR_XCI: return "Input is not a valid XCZ/XCI image";
    case ERR_CALLBACK: return "Stopped by an exception in a callback";
    case ERR_INTERNAL: return "Internal error";
    }
    return NULL;
}

/* ---- globals (each guarded by its mutex) ---- */
static pthread_mutex_t g_log_lock = PTHREAD_MUTEX_INITIALIZER;
static FILE *g_log;
static pthread_mutex_t g_ver_lock = PTHREAD_MUTEX_INITIALIZER;
static int g_verify, g_have_kg, g_have_dk;
static uint8_t g_kg[32], g_dk[32];

static long tid(void) { return (long)syscall(SYS_gettid); }

/* Appends a timestamped line to the debug log, if one is open. */
static void dbg(const char *fmt, ...)
{
    pthread_mutex_lock(&g_log_lock);
    if (g_log) {
        struct timespec ts;
        struct tm tm;
        char t[32];
        va_list ap;
        clock_gettime(CLOCK_REALTIME, &ts);
        localtime_r(&ts.tv_sec, &tm);
        strftime(t, sizeof t, "%Y-%m-%d %H:%M:%S", &tm);
        fprintf(g_log, "%s.%03ld [%ld] ", t, ts.tv_nsec / 1000000, tid());
        va_start(ap, fmt);
        vfprintf(g_log, fmt, ap);
        va_end(ap);
        fputc('\n', g_log);
        fflush(g_log);
    }
    pthread_mutex_unlock(&g_log_lock);
}

/* ---- little helpers ---- */
static uint32_t rd32(const uint8_t *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; }
static uint64_t rd64(const uint8_t *p) { return rd32(p) | (uint64_t)rd32(p + 4) << 32; }
static void wr32(uint8_t *p, uint32_t v) { for (int i = 0; i < 4; i++) p[i] = (uint8_t)(v >> 8 * i); }
static void wr64(uint8_t *p, uint64_t v) { for (int i = 0; i < 8; i++) p[i] = (uint8_t)(v >> 8 * i); }
static uint64_t min64(uint64_t a, uint64_t b) { return a < b ? a : b; }
typedef unsigned long long ull;

static int has_ext(const char *name, const char *ext)
{
    size_t n = strlen(name);
    return n > 4 && name[n - 4] == '.' && !strcasecmp(name + n - 3, ext);
}

/* Parses the 32-hex-digit NCA id before the first '.' of name; returns 1 on success. */
static int nca_id(const char *name, uint8_t id[16])
{
    for (int i = 0; i < 32; i++) {
        char ch = name[i];
        int v = ch >= '0' && ch <= '9' ? ch - '0' : ch >= 'a' && ch <= 'f' ? ch - 'a' + 10
              : ch >= 'A' && ch <= 'F' ? ch - 'A' + 10 : -1;
        if (v < 0) return 0;
        if (i & 1) id[i / 2] |= (uint8_t)v; else id[i / 2] = (uint8_t)(v << 4);
    }
    return name[32] == '.';
}

static void hex(const uint8_t *b, int n, char *out)
{
    for (int i = 0; i < n; i++) sprintf(out + 2 * i, "%02x", b[i]);
}

/* Java string from C bytes; anything that is not 1-3 byte UTF-8 becomes '?'. */
static jstring jstr(JNIEnv *env, const char *s)
{
    size_t n = strlen(s), i = 0, j = 0;
    char *t = malloc(n + 1);
    if (!t) return NULL;
    while (i < n) {
        unsigned char b = (unsigned char)s[i];
        size_t len = b < 0x80 ? 1 : (b >> 5) == 6 ? 2 : (b >> 4) == 14 ? 3 : 0;
        int ok = len && i + len <= n;
        for (size_t k = 1; ok && k < len; k++) ok = ((unsigned char)s[i + k] >> 6) == 2;
        if (ok) { memcpy(t + j, s + i, len); j += len; i += len; } else { t[j++] = '?'; i++; }
    }
    t[j] = 0;
    jstring r = (*env)->NewStringUTF(env, t);
    free(t);
    return r;
}

/* ---- per-conversion state (nothing here is shared between threads) ---- */
typedef struct {
    JNIEnv *env;
    jobject prog, stat;
    jmethodID on_prog, on_stat;
    const char *out_path;
    int in, out, out_seek, out_created, cb_failed, verify;
    uint64_t in_size, done, total, next_report;
    uint8_t *buf, *zin, *zout;  /* BUF bytes each */
    ZSTD_DCtx *zd;
    EVP_CIPHER_CTX *aes;
    char err[768];
} conv_t;

/* Records the first detailed error message and returns rc. */
static int fail(conv_t *c, int rc, const char *fmt, ...)
{
    if (!c->err[0]) {
        va_list ap;
        va_start(ap, fmt);
        vsnprintf(c->err, sizeof c->err, fmt, ap);
        va_end(ap);
    }
    return rc;
}

static void call_status(conv_t *c, const char *tag, jstring msg)
{
    JNIEnv *e = c->env;
    jstring t = (*e)->NewStringUTF(e, tag);
    if (t && msg) (*e)->CallVoidMethod(e, c->stat, c->on_stat, t, msg);
    if ((*e)->ExceptionCheck(e)) c->cb_failed = 1;
    if (t) (*e)->DeleteLocalRef(e, t);
}

/* Sends (tag, message) to the status callback and the debug log. */
static void status(conv_t *c, const char *tag, const char *fmt, ...)
{
    char msg[1024];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    dbg("%s: %s", tag, msg);
    if (!c->env || !c->stat || c->cb_failed) return;
    jstring m = jstr(c->env, msg);
    call_status(c, tag, m);
    if (m) (*c->env)->DeleteLocalRef(c->env, m);
}

static void progress(conv_t *c, int force)
{
    if (!c->env || !c->prog || c->cb_failed || (!force && c->done < c->next_report)) return;
    c->next_report = c->done + REPORT_STEP;
    (*c->env)->CallVoidMethod(c->env, c->prog, c->on_prog, (jlong)c->done, (jlong)c->total);
    if ((*c->env)->ExceptionCheck(c->env)) c->cb_failed = 1;
}

static int read_at(conv_t *c, uint64_t off, void *p, size_t n)
{
    uint8_t *b = p;
    while (n) {
        ssize_t k = pread(c->in, b, n, (off_t)off);
        if (k < 0 && errno == EINTR) continue;
        if (k < 0) return fail(c, ERR_READ, "Read failed at offset %llu: %s", (ull)off, strerror(errno));
        if (k == 0) return fail(c, ERR_TRUNC, "Input ends early (offset %llu)", (ull)off);
        b += k; n -= (size_t)k; off += (uint64_t)k;
    }
    return 0;
}

static int out_write(conv_t *c, const uint8_t *p, size_t n)
{
    while (n) {
        ssize_t k = c->out_seek ? pwrite(c->out, p, n, (off_t)c->done) : write(c->out, p, n);
        if (k < 0 && errno == EINTR) continue;
        if (k <= 0) return fail(c, ERR_WRITE, "Write failed: %s", strerror(k < 0 ? errno : ENOSPC));
        p += k; n -= (size_t)k; c->done += (uint64_t)k;
    }
    progress(c, 0);
    return c->cb_failed ? ERR_CALLBACK : 0;
}

/* Copies input bytes [off, off+len) to the output. */
static int copy_out(conv_t *c, uint64_t off, uint64_t len)
{
    int rc = 0;
    while (len && !rc) {
        size_t k = (size_t)min64(len, BUF);
        if (!(rc = read_at(c, off, c->buf, k))) rc = out_write(c, c->buf, k);
        off += k; len -= k;
    }
    return rc;
}

static int sha256(const void *p, size_t n, uint8_t out[32])
{
    return EVP_Digest(p, n, out, NULL, EVP_sha256(), NULL) ? 0 : ERR_CRYPTO;
}

/* ---- PFS0 / HFS0 ---- */
typedef struct { uint64_t off, size, type; uint8_t key[16], ctr[16]; } sect_t;
typedef struct {
    uint64_t ns, data, nca_size;  /* section count, input offset of compressed data, NCA size */
    sect_t *s;
    int block;
    unsigned exp;                 /* block mode: log2(block size), block count, sizes */
    uint32_t nb, *bsize;
} ncz_t;
typedef struct {
    uint64_t off, size, out_size; /* absolute input offset, input size, output size */
    uint32_t name_off, hashed;
    uint8_t hash[32];
    const char *name;             /* input name, inside fs_t.str */
    int ncz;
    ncz_t z;
} entry_t;
typedef struct {
    int hfs;                      /* 0: PFS0, 1: HFS0 */
    uint32_t n, str_size, nncz;
    uint64_t hdr_size, out_size;
    entry_t *e;
    char *str;                    /* string table plus a terminating NUL */
} fs_t;

static void fs_free(fs_t *f)
{
    for (uint32_t i = 0; f->e && i < f->n; i++) { free(f->e[i].z.s); free(f->e[i].z.bsize); }
    free(f->e);
    free(f->str);
    memset(f, 0, sizeof *f);
}

/* Reads the container header at off; its entries must end by `end`. */
static int fs_read(conv_t *c, uint64_t off, uint64_t end, int hfs, fs_t *f)
{
    const char *magic = hfs ? "HFS0" : "PFS0";
    uint32_t esz = hfs ? 0x40 : 0x18;
    uint8_t h[16], *t;
    int rc;
    memset(f, 0, sizeof *f);
    f->hfs = hfs;
    if (end < off + 16) return fail(c, ERR_TRUNC, "%s header is cut off", magic);
    if ((rc = read_at(c, off, h, 16))) return rc;
    if (memcmp(h, magic, 4)) return fail(c, ERR_FORMAT, "No %s header at offset %llu", magic, (ull)off);
    f->n = rd32(h + 4);
    f->str_size = rd32(h + 8);
    if (f->n > 100000 || f->str_size > (16u << 20))
        return fail(c, ERR_FORMAT, "Implausible %s header at offset %llu", magic, (ull)off);
    f->hdr_size = 16 + (uint64_t)f->n * esz + f->str_size;
    if (end < off + f->hdr_size) return fail(c, ERR_TRUNC, "%s header is cut off", magic);
    size_t tn = (size_t)(f->hdr_size - 16);
    t = malloc(tn + 1);
    f->str = malloc(f->str_size + 1);
    f->e = calloc(f->n + 1, sizeof *f->e);
    if (!t || !f->str || !f->e) { free(t); return ERR_NOMEM; }
    if ((rc = read_at(c, off + 16, t, tn))) { free(t); return rc; }
    memcpy(f->str, t + (size_t)f->n * esz, f->str_size);
    f->str[f->str_size] = 0;
    uint64_t base = off + f->hdr_size, room = end - base;
    f->out_size = f->hdr_size;
    for (uint32_t i = 0; i < f->n && !rc; i++) {
        entry_t *e = &f->e[i];
        const uint8_t *p = t + (size_t)i * esz;
        e->off = rd64(p);
        e->size = e->out_size = rd64(p + 8);
        e->name_off = rd32(p + 16);
        if (hfs) { e->hashed = rd32(p + 20); memcpy(e->hash, p + 32, 32); }
        if (e->name_off >= f->str_size) { rc = fail(c, ERR_FORMAT, "%s entry %u has a bad name", magic, i); break; }
        e->name = f->str + e->name_off;
        if (e->off > room || e->size > room - e->off)
            rc = fail(c, ERR_TRUNC, "%s extends past the end of its container (input truncated?)", e->name);
        e->off += base;
        e->ncz = has_ext(e->name, "ncz");
        f->out_size += e->size;
    }
    free(t);
    return rc;
}

/* Serialises f with output offsets/sizes (and hashes for HFS0), .ncz names renamed. */
static uint8_t *fs_header(const fs_t *f)
{
    uint32_t esz = f->hfs ? 0x40 : 0x18;
    uint8_t *h = calloc(1, (size_t)f->hdr_size), *str;
    if (!h) return NULL;
    memcpy(h, f->hfs ? "HFS0" : "PFS0", 4);
    wr32(h + 4, f->n);
    wr32(h + 8, f->str_size);
    str = h + 16 + (size_t)f->n * esz;
    memcpy(str, f->str, f->str_size);
    uint64_t off = 0;
    for (uint32_t i = 0; i < f->n; i++) {
        const entry_t *e = &f->e[i];
        uint8_t *p = h + 16 + (size_t)i * esz;
        wr64(p, off);
        wr64(p + 8, e->out_size);
        wr32(p + 16, e->name_off);
        if (f->hfs) { wr32(p + 20, e->hashed); memcpy(p + 32, e->hash, 32); }
        if (e->ncz) {
            uint8_t *last = str + e->name_off + strlen(e->name) - 1;
            *last = *last == 'Z' ? 'A' : 'a';
        }
        off += e->out_size;
    }
    return h;
}

/* ---- NCZ ---- */
static int ncz_read(conv_t *c, entry_t *e)
{
    ncz_t *z = &e->z;
    uint64_t p = e->off + HEAD, end = e->off + e->size;
    uint8_t h[0x18];
    int rc;
    if (e->size < HEAD + 16) return fail(c, ERR_NCZ, "%s is too small to be an NCZ", e->name);
    if ((rc = read_at(c, p, h, 16))) return rc;
    if (memcmp(h, "NCZSECTN", 8)) return fail(c, ERR_NCZ, "%s has no NCZSECTN header", e->name);
    z->ns = rd64(h + 8);
    if (z->ns > 4096 || end - p - 16 < z->ns * 0x40)
        return fail(c, ERR_NCZ, "%s: bad NCZ section count", e->name);
    uint8_t *t = malloc((size_t)z->ns * 0x40 + 1);
    z->s = calloc((size_t)z->ns + 1, sizeof *z->s);
    if (!t || !z->s) { free(t); return ERR_NOMEM; }
    rc = read_at(c, p + 16, t, (size_t)z->ns * 0x40);
    z->nca_size = HEAD;
    for (uint64_t i = 0; i < z->ns && !rc; i++) {
        sect_t *s = &z->s[i];
        const uint8_t *q = t + i * 0x40;
        s->off = rd64(q); s->size = rd64(q + 8); s->type = rd64(q + 16);
        memcpy(s->key, q + 32, 16); memcpy(s->ctr, q + 48, 16);
        if (s->type != 0 && s->type != 1 && s->type != 3 && s->type != 4)
            rc = fail(c, ERR_NCZ, "%s: section %llu uses unsupported crypto type %llu", e->name, (ull)i, (ull)s->type);
        else if (s->off > (1ull << 48) || s->size > (1ull << 48))
            rc = fail(c, ERR_NCZ, "%s: bad NCZ section", e->name);
        else if (s->off + s->size > z->nca_size) z->nca_size = s->off + s->size;
    }
    free(t);
    if (rc) return rc;
    p += 16 + z->ns * 0x40;
    if (end - p >= 0x18) {
        if ((rc = read_at(c, p, h, 0x18))) return rc;
        z->block = !memcmp(h, "NCZBLOCK", 8);
    }
    if (z->block) {
        uint64_t dsz = rd64(h + 16), sum = 0;
        z->exp = h[11];
        z->nb = rd32(h + 12);
        p += 0x18;
        if (z->exp < 14 || z->exp > 32 || dsz > (1ull << 48) || end - p < (uint64_t)z->nb * 4
            || z->nb != (dsz + (1ull << z->exp) - 1) >> z->exp)
            return fail(c, ERR_NCZ, "%s: bad NCZBLOCK header", e->name);
        if (!(z->bsize = malloc((size_t)z->nb * 4 + 4))) return ERR_NOMEM;
        uint8_t *raw = (uint8_t *)z->bsize;
        if ((rc = read_at(c, p, raw, (size_t)z->nb * 4))) return rc;
        for (uint32_t i = 0; i < z->nb; i++) sum += z->bsize[i] = rd32(raw + 4 * i);
        p += (uint64_t)z->nb * 4;
        if (sum > end - p) return fail(c, ERR_NCZ, "%s: NCZ blocks exceed the entry", e->name);
        z->nca_size = HEAD + dsz;
    } else if (!z->ns) {
        return fail(c, ERR_NCZ, "%s has no NCZ sections", e->name);
    }
    z->data = p;
    e->out_size = z->nca_size;
    return 0;
}

/* Sink for the bytes of one NCA: encrypts them, then writes and/or hashes them. */
typedef struct {
    conv_t *c;
    const entry_t *e;
    uint64_t pos;      /* NCA offset of the next byte */
    EVP_MD_CTX *sha;   /* optional hash of the bytes */
    int dry;           /* 1: only hash the first `limit` bytes, write nothing */
    uint64_t limit;
} nca_t;

static int ctr_crypt(conv_t *c, const sect_t *s, uint64_t at, uint8_t *b, size_t n)
{
    uint8_t iv[16], junk[16] = {0};
    int l;
    memcpy(iv, s->ctr, 8);
    for (int i = 0; i < 8; i++) iv[8 + i] = (uint8_t)((at >> 4) >> (56 - 8 * i));
    if (!EVP_EncryptInit_ex(c->aes, EVP_aes_128_ctr(), NULL, s->key, iv)
        || ((at & 15) && !EVP_EncryptUpdate(c->aes, junk, &l, junk, (int)(at & 15)))
        || !EVP_EncryptUpdate(c->aes, b, &l, b, (int)n))
        return fail(c, ERR_CRYPTO, "AES-CTR encryption failed");
    return 0;
}

static int emit(nca_t *w, uint8_t *b, size_t n)
{
    const ncz_t *z = &w->e->z;
    int rc = 0;
    if (w->dry && n > w->limit - w->pos) n = (size_t)(w->limit - w->pos);
    for (size_t i = 0; i < n && !rc;) {  /* encrypt each run that lies in a CTR section */
        uint64_t at = w->pos + i, run = n - i;
        const sect_t *hit = NULL;
        if (at < HEAD) run = min64(run, HEAD - at);
        else for (uint64_t k = 0; k < z->ns; k++) {
            const sect_t *s = &z->s[k];
            if (at >= s->off && at - s->off < s->size) { hit = s; run = min64(run, s->size - (at - s->off)); break; }
            if (s->off > at) run = min64(run, s->off - at);
        }
        if (hit && (hit->type == 3 || hit->type == 4)) rc = ctr_crypt(w->c, hit, at, b + i, (size_t)run);
        i += (size_t)run;
    }
    if (!rc && w->sha && !EVP_DigestUpdate(w->sha, b, n)) rc = ERR_CRYPTO;
    if (!rc && !w->dry) rc = out_write(w->c, b, n);
    w->pos += n;
    return rc ? rc : w->dry && w->pos >= w->limit ? STOP : 0;
}

static int emit_raw(nca_t *w, uint64_t off, uint64_t len)
{
    int rc = 0;
    while (len && !rc) {
        size_t k = (size_t)min64(len, BUF);
        if (!(rc = read_at(w->c, off, w->c->zout, k))) rc = emit(w, w->c->zout, k);
        off += k; len -= k;
    }
    return rc;
}

/* Decompresses input [off, off+len) (one or more zstd frames) into exactly `want` bytes. */
static int emit_zstd(nca_t *w, uint64_t off, uint64_t len, uint64_t want)
{
    conv_t *c = w->c;
    ZSTD_inBuffer in = { c->zin, 0, 0 };
    int full = 0, rc;
    ZSTD_DCtx_reset(c->zd, ZSTD_reset_session_only);
    while (want) {
        if (in.pos == in.size && !full) {
            if (!len) return fail(c, ERR_NCZ, "%s: compressed data ends early", w->e->name);
            size_t k = (size_t)min64(len, BUF);
            if ((rc = read_at(c, off, c->zin, k))) return rc;
            off += k; len -= k; in.size = k; in.pos = 0;
        }
        ZSTD_outBuffer out = { c->zout, (size_t)min64(want, BUF), 0 };
        size_t r = ZSTD_decompressStream(c->zd, &out, &in);
        if (ZSTD_isError(r)) return fail(c, ERR_ZSTD, "%s: zstd: %s", w->e->name, ZSTD_getErrorName(r));
        full = out.pos == out.size;
        if (out.pos && (rc = emit(w, c->zout, out.pos))) return rc;
        want -= out.pos;
    }
    return 0;
}

/* Produces the NCA of an .ncz entry: written (dry=0) or only hashed up to limit (dry=1). */
static int nca_write(conv_t *c, const entry_t *e, EVP_MD_CTX *sha, int dry, uint64_t limit)
{
    nca_t w = { c, e, 0, sha, dry, limit };
    const ncz_t *z = &e->z;
    int rc = emit_raw(&w, e->off, HEAD);
    if (rc) return rc == STOP ? 0 : rc;
    if (z->block) {
        uint64_t in = z->data, left = z->nca_size - HEAD, bs = 1ull << z->exp;
        for (uint32_t i = 0; i < z->nb && !rc; i++) {
            uint64_t ds = min64(bs, left), cs = z->bsize[i];
            rc = cs >= ds ? emit_raw(&w, in, ds) : emit_zstd(&w, in, cs, ds);
            in += cs; left -= ds;
        }
    } else {
        rc = emit_zstd(&w, z->data, e->off + e->size - z->data, z->nca_size - HEAD);
    }
    return rc == STOP ? 0 : rc;
}

static EVP_MD_CTX *sha_new(void)
{
    EVP_MD_CTX *m = EVP_MD_CTX_new();
    if (m && !EVP_DigestInit_ex(m, EVP_sha256(), NULL)) { EVP_MD_CTX_free(m); m = NULL; }
    return m;
}

/* Output name of an entry (".ncz" -> ".nca"); malloc'd. */
static char *out_name(const entry_t *e)
{
    char *s = strdup(e->name);
    if (s && e->ncz) { char *l = s + strlen(s) - 1; *l = *l == 'Z' ? 'A' : 'a'; }
    return s;
}

/* Writes one entry's output data; converted NCAs are verified if that is enabled. */
static int write_entry(conv_t *c, const entry_t *e)
{
    if (!e->ncz) return copy_out(c, e->off, e->size);
    char *name = out_name(e);
    uint8_t id[16], md[32];
    char got[33];
    int rc, check = c->verify && nca_id(e->name, id);
    EVP_MD_CTX *sha = check ? sha_new() : NULL;
    if (!name || (check && !sha)) rc = ERR_NOMEM;
    else {
        status(c, "NSZ", "Decompressing %s -> %s (%llu bytes)", e->name, name, (ull)e->out_size);
        rc = nca_write(c, e, sha, 0, 0);
    }
    if (!rc && check) {
        if (!EVP_DigestFinal_ex(sha, md, NULL)) rc = ERR_CRYPTO;
        else if (memcmp(md, id, 16)) {
            hex(md, 16, got);
            rc = fail(c, ERR_VERIFY, "Verification failed for %s: content hash starts with %s", name, got);
        } else status(c, "VERIFIED", "%s", name);
    }
    EVP_MD_CTX_free(sha);
    free(name);
    return rc;
}

/* Parses the NCZ headers of a container's .ncz entries and sums the output size. */
static int fs_plan(conv_t *c, fs_t *f)
{
    int rc = 0;
    f->out_size = f->hdr_size;
    for (uint32_t i = 0; i < f->n && !rc; i++) {
        if (f->e[i].ncz) { f->nncz++; rc = ncz_read(c, &f->e[i]); }
        f->out_size += f->e[i].out_size;
    }
    return rc;
}

/* ---- files ---- */
static int open_path(const char *path, int wr)
{
    if (!strncmp(path, "fd:", 3)) {
        char *end;
        long n = strtol(path + 3, &end, 10);
        if (end == path + 3 || *end || n < 0 || n > 1 << 30) { errno = EBADF; return -1; }
        return fcntl((int)n, F_DUPFD_CLOEXEC, 0);
    }
    return wr ? open(path, O_WRONLY | O_CREAT | O_TRUNC | O_CLOEXEC, 0644) : open(path, O_RDONLY | O_CLOEXEC);
}

static int open_in(conv_t *c, const char *path)
{
    struct stat st;
    off_t end;
    if ((c->in = open_path(path, 0)) < 0 || fstat(c->in, &st))
        return fail(c, ERR_OPEN_IN, "Cannot open %s: %s", path, strerror(errno));
    end = S_ISREG(st.st_mode) ? st.st_size : lseek(c->in, 0, SEEK_END);
    if (end < 0) return fail(c, ERR_OPEN_IN, "Input %s is not seekable", path);
    c->in_size = (uint64_t)end;
    return 0;
}

/* Opens the output after the input was planned (so bad inputs create no files). */
static int open_out(conv_t *c)
{
    const char *path = c->out_path;
    struct stat si, so;
    int is_fd = !strncmp(path, "fd:", 3);
    fstat(c->in, &si);
    if (!is_fd && !stat(path, &so)) {
        if (so.st_dev == si.st_dev && so.st_ino == si.st_ino)
            return fail(c, ERR_ARG, "Output %s is the input file", path);
        status(c, "WARN", "Overwriting existing file %s", path);
    }
    if ((c->out = open_path(path, 1)) < 0 || fstat(c->out, &so))
        return fail(c, ERR_OPEN_OUT, "Cannot create %s: %s", path, strerror(errno));
    c->out_created = !is_fd;
    if (S_ISREG(so.st_mode)) {
        if (so.st_dev == si.st_dev && so.st_ino == si.st_ino)
            return fail(c, ERR_ARG, "Output %s is the input file", path);
        if (ftruncate(c->out, 0)) dbg("ftruncate(%s) failed: %s", path, strerror(errno));
        c->out_seek = !(fcntl(c->out, F_GETFL) & O_APPEND);
    }
    progress(c, 1);
    return 0;
}

/* ---- conversions ---- */
static int do_nsz(conv_t *c)
{
    fs_t f;
    uint8_t *h = NULL;
    int rc = fs_read(c, 0, c->in_size, 0, &f);
    if (!rc) rc = fs_plan(c, &f);
    if (!rc) {
        if (!f.nncz) status(c, "WARN", "No .ncz entries; the output is a plain copy");
        status(c, "INFO", "PFS0: %u entries, %u to decompress, output %llu bytes", f.n, f.nncz, (ull)f.out_size);
        c->total = f.out_size;
        rc = open_out(c);
    }
    if (!rc) rc = (h = fs_header(&f)) ? out_write(c, h, (size_t)f.hdr_size) : ERR_NOMEM;
    for (uint32_t i = 0; i < f.n && !rc; i++) rc = write_entry(c, &f.e[i]);
    free(h);
    fs_free(&f);
    return rc;
}

/* Plans a partition with .ncz entries: hashes of the new NCAs, then its root entry. */
static int plan_partition(conv_t *c, fs_t *p, entry_t *pe)
{
    int rc = 0;
    for (uint32_t i = 0; i < p->n && !rc; i++) {
        entry_t *e = &p->e[i];
        if (!e->ncz) continue;
        EVP_MD_CTX *m = sha_new();
        if (e->hashed > e->out_size) e->hashed = (uint32_t)e->out_size;
        rc = !m ? ERR_NOMEM : e->hashed ? nca_write(c, e, m, 1, e->hashed) : 0;
        if (!rc && !EVP_DigestFinal_ex(m, e->hash, NULL)) rc = ERR_CRYPTO;
        EVP_MD_CTX_free(m);
    }
    uint8_t *h = rc ? NULL : fs_header(p);
    if (!rc && !h) rc = ERR_NOMEM;
    if (!rc) rc = sha256(h, (size_t)p->hdr_size, pe->hash);
    free(h);
    pe->hashed = (uint32_t)p->hdr_size;
    pe->out_size = p->out_size;
    return rc;
}

static int do_xcz(conv_t *c)
{
    fs_t root = {0}, *parts = NULL;
    uint8_t x[0x200], *head = NULL, *rh = NULL, *ph = NULL;
    uint64_t roff = 0;
    int rc = c->in_size < sizeof x ? fail(c, ERR_XCI, "File is too small for an XCI header") : read_at(c, 0, x, sizeof x);
    if (!rc && memcmp(x + 0x100, "HEAD", 4)) rc = fail(c, ERR_XCI, "No XCI HEAD magic at 0x100");
    if (!rc && ((roff = rd64(x + 0x130)) < sizeof x || roff > (64u << 20) || roff >= c->in_size))
        rc = fail(c, ERR_XCI, "Bad root HFS0 offset 0x%llx", (ull)roff);
    if (!rc) rc = fs_read(c, roff, c->in_size, 1, &root);
    if (!rc && !(parts = calloc(root.n + 1, sizeof *parts))) rc = ERR_NOMEM;
    root.out_size = root.hdr_size;
    for (uint32_t i = 0; i < root.n && !rc; i++) {
        entry_t *pe = &root.e[i];
        uint8_t m[4] = {0};
        if (pe->size >= 16 && (rc = read_at(c, pe->off, m, 4))) break;
        if (!memcmp(m, "HFS0", 4)) {
            rc = fs_read(c, pe->off, pe->off + pe->size, 1, &parts[i]);
            if (!rc) rc = fs_plan(c, &parts[i]);
            if (!rc && parts[i].nncz) rc = plan_partition(c, &parts[i], pe);
            if (!rc) status(c, "INFO", "Partition %s: %u entries, %u to decompress", pe->name, parts[i].n, parts[i].nncz);
        }
        root.out_size += pe->out_size;
    }
    if (!rc) {
        c->total = roff + root.out_size;
        if (!(head = malloc((size_t)roff)) || !(rh = fs_header(&root))) rc = ERR_NOMEM;
    }
    if (!rc) rc = read_at(c, 0, head, (size_t)roff);
    if (!rc) {
        wr64(head + 0x118, (c->total + 0x1ff) / 0x200 - 1);
        wr64(head + 0x138, root.hdr_size);
        rc = sha256(rh, (size_t)root.hdr_size, head + 0x140);
    }
    if (!rc) rc = open_out(c);
    if (!rc) rc = out_write(c, head, (size_t)roff);
    if (!rc) rc = out_write(c, rh, (size_t)root.hdr_size);
    for (uint32_t i = 0; i < root.n && !rc; i++) {
        if (!parts[i].nncz) { rc = copy_out(c, root.e[i].off, root.e[i].size); continue; }
        if (!(ph = fs_header(&parts[i]))) { rc = ERR_NOMEM; break; }
        rc = out_write(c, ph, (size_t)parts[i].hdr_size);
        free(ph);
        for (uint32_t k = 0; k < parts[i].n && !rc; k++) rc = write_entry(c, &parts[i].e[k]);
    }
    for (uint32_t i = 0; parts && i < root.n; i++) fs_free(&parts[i]);
    free(parts);
    free(head);
    free(rh);
    fs_free(&root);
    return rc;
}

static jmethodID method(JNIEnv *env, jobject o, const char *name, const char *sig)
{
    jclass k = (*env)->GetObjectClass(env, o);
    jmethodID m = (*env)->GetMethodID(env, k, name, sig);
    (*env)->DeleteLocalRef(env, k);
    if (!m) (*env)->ExceptionClear(env);
    return m;
}

static jint run(JNIEnv *env, jstring jin, jstring jout, jobject prog, jobject stat, int xcz)
{
    conv_t c;
    const char *in = NULL, *out = NULL;
    struct timespec t0, t1;
    int rc = 0;
    memset(&c, 0, sizeof c);
    c.env = env;
    c.in = c.out = -1;
    clock_gettime(CLOCK_MONOTONIC, &t0);
    if (prog && (c.on_prog = method(env, prog, "onProgress", "(JJ)V"))) c.prog = prog;
    if (stat && (c.on_stat = method(env, stat, "onStatus", "(Ljava/lang/String;Ljava/lang/String;)V"))) c.stat = stat;
    pthread_mutex_lock(&g_ver_lock);
    c.verify = g_verify && g_have_kg;
    pthread_mutex_unlock(&g_ver_lock);

    if (!jin || !jout) rc = fail(&c, ERR_ARG, "Input and output paths are required");
    if (!rc && (!(in = (*env)->GetStringUTFChars(env, jin, NULL)) || !(out = (*env)->GetStringUTFChars(env, jout, NULL))))
        rc = ERR_NOMEM;
    if (!rc) {
        c.out_path = out;
        dbg("%s start: %s -> %s (verification %s)", xcz ? "XCZ" : "NSZ", in, out, c.verify ? "on" : "off");
        if (c.stat) call_status(&c, "FILE_START", jout);
        c.buf = malloc(BUF); c.zin = malloc(BUF); c.zout = malloc(BUF);
        c.zd = ZSTD_createDCtx();
        c.aes = EVP_CIPHER_CTX_new();
        if (!c.buf || !c.zin || !c.zout || !c.zd || !c.aes) rc = ERR_NOMEM;
    }
    if (!rc) rc = open_in(&c, in);
    if (!rc) rc = xcz ? do_xcz(&c) : do_nsz(&c);
    if (!rc && c.done != c.total) rc = fail(&c, ERR_INTERNAL, "Wrote %llu bytes, planned %llu", (ull)c.done, (ull)c.total);
    if (!rc && c.out_seek && ftruncate(c.out, (off_t)c.done)) rc = fail(&c, ERR_WRITE, "Cannot set output size: %s", strerror(errno));
    if (c.out >= 0 && close(c.out) && !rc) rc = fail(&c, ERR_WRITE, "Closing output failed: %s", strerror(errno));
    if (c.in >= 0) close(c.in);
    if (!rc && c.cb_failed) rc = ERR_CALLBACK;
    clock_gettime(CLOCK_MONOTONIC, &t1);
    double secs = (double)(t1.tv_sec - t0.tv_sec) + (t1.tv_nsec - t0.tv_nsec) / 1e9;
    if (!rc) {
        progress(&c, 1);
        status(&c, "INFO", "Done: %llu bytes in %.1f s", (ull)c.done, secs);
    } else {
        if (c.out_created) unlink(out);
        if (c.cb_failed || (*env)->ExceptionCheck(env)) dbg("ERROR: %s", err_text(rc));
        else status(&c, "ERROR", "%s", c.err[0] ? c.err : err_text(rc));
    }
    dbg("%s end: rc=%d, %llu bytes, %.2f s", xcz ? "XCZ" : "NSZ", rc, (ull)c.done, secs);
    free(c.buf); free(c.zin); free(c.zout);
    ZSTD_freeDCtx(c.zd);
    EVP_CIPHER_CTX_free(c.aes);
    if (in) (*env)->ReleaseStringUTFChars(env, jin, in);
    if (out) (*env)->ReleaseStringUTFChars(env, jout, out);
    return rc;
}

/* ---- JNI entry points ---- */
#define JNI(ret, name) JNIEXPORT ret JNICALL Java_com_lanriLio_NszConverter_##name

JNI(jint, nativeConvert)(JNIEnv *env, jclass cls, jstring in, jstring out, jobject prog, jobject stat)
{
    (void)cls;
    return run(env, in, out, prog, stat, 0);
}

JNI(jint, nativeConvertXcz)(JNIEnv *env, jclass cls, jstring in, jstring out, jobject prog, jobject stat)
{
    (void)cls;
    return run(env, in, out, prog, stat, 1);
}

JNI(jstring, nativeErrorString)(JNIEnv *env, jclass cls, jint code)
{
    char b[64];
    const char *s = err_text(code);
    (void)cls;
    if (!s) { snprintf(b, sizeof b, "Unknown error (code %d)", (int)code); s = b; }
    return (*env)->NewStringUTF(env, s);
}

JNI(void, nativeSetDebugLog)(JNIEnv *env, jclass cls, jstring jpath)
{
    const char *path = jpath ? (*env)->GetStringUTFChars(env, jpath, NULL) : NULL;
    FILE *f = NULL;
    (void)cls;
    if (path && strncmp(path, "fd:", 3)) f = fopen(path, "ae");
    else if (path) {  /* "fd:N": append through a dup of N */
        int fd = open_path(path, 0);
        if (fd >= 0 && !(f = fdopen(fd, "a"))) close(fd);
    }
    pthread_mutex_lock(&g_log_lock);
    if (g_log) fclose(g_log);
    g_log = f;
    pthread_mutex_unlock(&g_log_lock);
    if (f) dbg("debug log opened");
    if (path) (*env)->ReleaseStringUTFChars(env, jpath, path);
}

JNI(void, nativeCloseDebugLog)(JNIEnv *env, jclass cls)
{
    (void)env; (void)cls;
    dbg("debug log closed");
    pthread_mutex_lock(&g_log_lock);
    if (g_log) fclose(g_log);
    g_log = NULL;
    pthread_mutex_unlock(&g_log_lock);
}

JNI(jint, nativeSetThreadAffinity)(JNIEnv *env, jclass cls, jlong mask)
{
    cpu_set_t set;
    int any = 0;
    (void)env; (void)cls;
    CPU_ZERO(&set);
    for (int i = 0; i < 64 && i < CPU_SETSIZE; i++)
        if ((uint64_t)mask >> i & 1) { CPU_SET(i, &set); any = 1; }
    if (!any) return -EINVAL;
    if (sched_setaffinity((pid_t)tid(), sizeof set, &set)) return -errno;
    dbg("thread affinity set to 0x%llx", (ull)mask);
    return 0;
}

JNI(void, nativeClearThreadAffinity)(JNIEnv *env, jclass cls)
{
    cpu_set_t set;
    long n = sysconf(_SC_NPROCESSORS_CONF);
    (void)env; (void)cls;
    CPU_ZERO(&set);
    for (long i = 0; i < (n > 0 ? n : CPU_SETSIZE) && i < CPU_SETSIZE; i++) CPU_SET(i, &set);
    if (sched_setaffinity((pid_t)tid(), sizeof set, &set)) dbg("clearing affinity failed: %s", strerror(errno));
}

/* Stores the flag and the digests; key data counts as present when kg is non-null. */
JNI(void, nativeSetVerification)(JNIEnv *env, jclass cls, jboolean enable, jbyteArray kg, jbyteArray dk)
{
    uint8_t a[32] = {0}, b[32] = {0};
    jsize n;
    (void)cls;
    if (kg) { n = (*env)->GetArrayLength(env, kg); (*env)->GetByteArrayRegion(env, kg, 0, n < 32 ? n : 32, (jbyte *)a); }
    if (dk) { n = (*env)->GetArrayLength(env, dk); (*env)->GetByteArrayRegion(env, dk, 0, n < 32 ? n : 32, (jbyte *)b); }
    pthread_mutex_lock(&g_ver_lock);
    g_verify = enable == JNI_TRUE;
    g_have_kg = kg != NULL;
    g_have_dk = dk != NULL;
    memcpy(g_kg, a, 32);
    memcpy(g_dk, b, 32);
    pthread_mutex_unlock(&g_ver_lock);
    dbg("verification %s (key data %s)", enable ? "on" : "off", kg ? "present" : "missing");
}

/* Checks every 32-hex-id .nca of a PFS0 and optionally the whole-file SHA-256 in one pass.
 * Returns NULL when everything matches, else a message naming the first failure. */
JNI(jstring, nativeVerifyNsp)(JNIEnv *env, jclass cls, jstring jpath, jbyteArray jhash)
{
    conv_t c;
    fs_t f = {0};
    EVP_MD_CTX **m = NULL, *whole = NULL;
    uint8_t want[32], md[32], id[16];
    const char *path = jpath ? (*env)->GetStringUTFChars(env, jpath, NULL) : NULL;
    char msg[1024] = "";
    int rc = 0;
    (void)cls;
    memset(&c, 0, sizeof c);
    c.in = c.out = -1;
    if (!path) rc = fail(&c, ERR_ARG, "No NSP path given");
    else if (jhash && (*env)->GetArrayLength(env, jhash) != 32) rc = fail(&c, ERR_ARG, "Expected file hash must be 32 bytes");
    if (!rc && jhash) (*env)->GetByteArrayRegion(env, jhash, 0, 32, (jbyte *)want);
    if (!rc && !(c.buf = malloc(BUF))) rc = ERR_NOMEM;
    if (!rc) rc = open_in(&c, path);
    if (!rc) rc = fs_read(&c, 0, c.in_size, 0, &f);
    if (!rc && (!(m = calloc(f.n + 1, sizeof *m)) || (jhash && !(whole = sha_new())))) rc = ERR_NOMEM;
    uint64_t end = jhash ? c.in_size : 0;
    for (uint32_t i = 0; i < f.n && !rc; i++)
        if (has_ext(f.e[i].name, "nca") && nca_id(f.e[i].name, id)) {
            if (!(m[i] = sha_new())) rc = ERR_NOMEM;
            end = end > f.e[i].off + f.e[i].size ? end : f.e[i].off + f.e[i].size;
        }
    for (uint64_t pos = 0; pos < end && !rc; pos += BUF) {
        size_t k = (size_t)min64(end - pos, BUF);
        if ((rc = read_at(&c, pos, c.buf, k))) break;
        if (whole) EVP_DigestUpdate(whole, c.buf, k);
        for (uint32_t i = 0; i < f.n; i++) {
            uint64_t a = f.e[i].off > pos ? f.e[i].off : pos, b = min64(f.e[i].off + f.e[i].size, pos + k);
            if (m[i] && a < b) EVP_DigestUpdate(m[i], c.buf + (a - pos), (size_t)(b - a));
        }
    }
    for (uint32_t i = 0; i < f.n && !rc && !msg[0]; i++) {
        if (!m[i]) continue;
        EVP_DigestFinal_ex(m[i], md, NULL);
        nca_id(f.e[i].name, id);
        if (memcmp(md, id, 16)) snprintf(msg, sizeof msg, "Hash mismatch: %s", f.e[i].name);
    }
    if (!rc && !msg[0] && whole) {
        EVP_DigestFinal_ex(whole, md, NULL);
        if (memcmp(md, want, 32)) snprintf(msg, sizeof msg, "File SHA-256 mismatch: %s", path);
    }
    if (rc) snprintf(msg, sizeof msg, "%s", c.err[0] ? c.err : err_text(rc));
    dbg("verify %s: %s", path ? path : "(null)", msg[0] ? msg : "OK");
    for (uint32_t i = 0; m && i < f.n; i++) EVP_MD_CTX_free(m[i]);
    free(m);
    EVP_MD_CTX_free(whole);
    fs_free(&f);
    if (c.in >= 0) close(c.in);
    free(c.buf);
    if (path) (*env)->ReleaseStringUTFChars(env, jpath, path);
    return msg[0] ? jstr(env, msg) : NULL;
}
