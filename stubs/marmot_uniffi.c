/*
 * Stand-in for libmarmot_uniffi, the native MLS/Nostr messaging core that the app's binding
 * (dev.ipf.marmotkit, UniFFI over JNA) loads. The real core cannot be had; this plain C library
 * takes its place for the tests and the start. It is not an MLS or Nostr implementation: it makes
 * no network calls and encrypts nothing (ids and keys are random hex from /dev/urandom).
 *
 * It exports what the binding checks and the jobs call:
 * - the contract version and the per-function checksums (checksums.h) that the binding compares,
 * - RustBuffer alloc/free/reserve/from_bytes and the rust-future poll/complete/free/cancel protocol
 *   (a future is complete when the method returns; poll calls the continuation at once),
 * - the registration of the SecretStore and ExternalAccountSigner callback tables,
 * - the marmot object and its methods for accounts (their key packages too), groups, members and messages, kept in memory
 *   per object, so that what one call stores a later call returns; an account's onboarding is
 *   complete from its creation on (nothing to publish), and needs recovering on a core that does not hold it once
 *   a core of the process has set it up, as the relays keep a setup made once (a sign-in with its key there asks for
 *   the user's consent); the only
 *   profiles it knows are its accounts' (their label, the account's id, as the display name).
 * Values cross in UniFFI's wire format: big-endian integers, i32-length-prefixed UTF-8 strings and
 * sequences, a one-byte tag before optionals, i32 enum and variant tags counted from 1.
 */
#define _GNU_SOURCE /* strcasestr */
#include <ctype.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

#define CALL_ERROR 1
#define POLL_READY 0

/* ---- RustBuffer ---- */

static RustBuffer buffer_of(uint8_t *data, uint64_t len, uint64_t cap) {
    RustBuffer b = { cap, len, data };
    return b;
}

RustBuffer ffi_marmot_uniffi_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    (void) status;
    return buffer_of(calloc(size ? size : 1, 1), size, size);
}

RustBuffer ffi_marmot_uniffi_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) {
    RustBuffer b = ffi_marmot_uniffi_rustbuffer_alloc((uint64_t) bytes.len, status);
    if (bytes.len > 0) memcpy(b.data, bytes.data, (size_t) bytes.len);
    return b;
}

void ffi_marmot_uniffi_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    free(buf.data);
}

RustBuffer ffi_marmot_uniffi_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.capacity - buf.len < additional) {
        buf.capacity = buf.len + additional;
        buf.data = realloc(buf.data, buf.capacity ? buf.capacity : 1);
    }
    return buf;
}

/* ---- writing values ---- */

typedef struct { uint8_t *data; size_t len, cap; } Out;

static void put(Out *o, const void *p, size_t n) {
    if (o->len + n > o->cap) {
        o->cap = (o->len + n) * 2 + 16;
        o->data = realloc(o->data, o->cap);
    }
    memcpy(o->data + o->len, p, n);
    o->len += n;
}
static void put_u8(Out *o, uint8_t v) { put(o, &v, 1); }
static void put_i32(Out *o, int32_t v) {
    uint8_t b[4] = { (uint8_t) (v >> 24), (uint8_t) (v >> 16), (uint8_t) (v >> 8), (uint8_t) v };
    put(o, b, 4);
}
static void put_u64(Out *o, uint64_t v) {
    for (int i = 7; i >= 0; i--) put_u8(o, (uint8_t) (v >> (i * 8)));
}
static void put_str(Out *o, const char *s) {
    size_t n = strlen(s);
    put_i32(o, (int32_t) n);
    put(o, s, n);
}
static void put_none(Out *o) { put_u8(o, 0); }
static void put_opt_str(Out *o, const char *s) {
    put_u8(o, s != NULL);
    if (s) put_str(o, s);
}
static RustBuffer done(Out *o) { return buffer_of(o->data, o->len, o->cap); }

/* ---- reading arguments (a RustBuffer passed in belongs to the callee, which frees it) ---- */

typedef struct { RustBuffer buf; size_t pos; } In;

static int take(In *in, void *p, size_t n) {
    if (in->pos + n > in->buf.len) return 0;
    memcpy(p, in->buf.data + in->pos, n);
    in->pos += n;
    return 1;
}
static int32_t get_i32(In *in) {
    uint8_t b[4] = { 0 };
    take(in, b, 4);
    return (int32_t) ((uint32_t) b[0] << 24 | (uint32_t) b[1] << 16 | (uint32_t) b[2] << 8 | b[3]);
}
static uint64_t get_u64(In *in) {
    uint8_t b[8] = { 0 };
    take(in, b, 8);
    uint64_t v = 0;
    for (int i = 0; i < 8; i++) v = v << 8 | b[i];
    return v;
}
static uint8_t get_u8(In *in) {
    uint8_t v = 0;
    take(in, &v, 1);
    return v;
}
static char *get_str(In *in) {
    int32_t n = get_i32(in);
    if (n < 0 || in->pos + (size_t) n > in->buf.len) n = 0;
    char *s = malloc((size_t) n + 1);
    take(in, s, (size_t) n);
    s[n] = 0;
    return s;
}
static char *get_opt_str(In *in) { return get_u8(in) ? get_str(in) : NULL; }

/* A string argument is the whole buffer: its UTF-8 bytes, with no length prefix. */
static char *lift_str(RustBuffer b) {
    char *s = malloc(b.len + 1);
    if (b.len) memcpy(s, b.data, b.len);
    s[b.len] = 0;
    free(b.data);
    return s;
}

typedef struct { char **items; int n; } Strings;

static void strings_add(Strings *l, const char *s) {
    l->items = realloc(l->items, sizeof(char *) * (size_t) (l->n + 1));
    l->items[l->n++] = strdup(s);
}
static int strings_has(const Strings *l, const char *s) {
    for (int i = 0; i < l->n; i++) if (strcmp(l->items[i], s) == 0) return 1;
    return 0;
}
/* Removes every entry equal to s. */
static void strings_remove(Strings *l, const char *s) {
    for (int i = 0; i < l->n;) {
        if (strcmp(l->items[i], s) != 0) { i++; continue; }
        free(l->items[i]);
        memmove(l->items + i, l->items + i + 1, sizeof(char *) * (size_t) (--l->n - i));
    }
}
static Strings lift_strings(RustBuffer b) {
    In in = { b, 0 };
    Strings l = { 0 };
    for (int32_t n = get_i32(&in); n > 0 && in.pos < b.len; n--) {
        char *s = get_str(&in);
        strings_add(&l, s);
        free(s);
    }
    free(b.data);
    return l;
}
static void strings_free(Strings *l) {
    for (int i = 0; i < l->n; i++) free(l->items[i]);
    free(l->items);
}

/* ---- the in-memory core ---- */

typedef struct {
    char *id, *sender, *text;
    uint64_t kind;   /* the event kind: 9 a chat message (a reply too), 7 a reaction (its text the emoji) */
    char *reply_to;  /* the message a reply or a reaction answers, NULL for none */
    uint64_t at_ms;  /* when it was sent; the records give their times (timelineAt, recordedAt, ...) in Unix seconds */
    uint64_t retention_s;  /* its group's retention when it was sent (seconds), 0 for always: it expires then */
    int media_first, media_count;  /* the group's blobs that the message carries */
    char *deleted_by;  /* the id of the deletion that deleted it, NULL while it stands */
    uint64_t changed;  /* its group's count of changes in place when it was last deleted or edited, 0 for never */
    RustBuffer tags;  /* its tags as a custom event gave them (their wire form, a sequence of string sequences); none else */
} Message;

/* An uploaded attachment, kept as its plaintext (the stand-in encrypts nothing), with its group's epoch then. */
typedef struct {
    char *sha256, *file_name, *media_type, *dim, *thumbhash;
    uint8_t *data;
    uint32_t len;
    uint64_t epoch;
} Blob;

typedef struct {
    char *account;
    int read;  /* messages read: the count of the group's messages up to the last one read */
    int muted, mute_ends;         /* the account's mute of the group, and whether it has an end */
    int archived;                 /* whether the account archived the group */
    int manually_unread;          /* whether the account marked the group unread */
    int deleted;                  /* whether the account deleted the group from this device (delete_group_local) */
    uint64_t muted_until_ms, settings_ms;  /* that end; when the mute last changed */
    char *draft_text, *draft_reply;        /* the account's draft of the group: its text, the message it replies to */
    uint8_t *draft_media;                  /* and its attachments, as the binding wrote them (a sequence) */
    size_t draft_media_len;
    uint64_t draft_created_ms, draft_updated_ms;
} ReadMark;

/* A notification pending for a member of a group: a message that another member sent into it (queued by
 * add_message, taken in order by the notification stream). */
typedef struct {
    uint64_t seq;
    char *account, *message;
} Notice;

typedef struct {
    char *id, *name, *description;
    Strings admins, members, relays;
    Strings pending;  /* the members invited since its creation who have not accepted their invite yet */
    Message *messages;
    int message_count;
    Notice *notices;
    int notice_count;
    uint64_t created_ms;
    uint64_t retention_s;  /* how long the group keeps a message (seconds), 0 for always */
    ReadMark *reads;
    int read_count;
    Blob *blobs;
    int blob_count;
    uint64_t epoch;  /* the count of changes of its members and admins */
    uint64_t changes;  /* the count of its messages' changes in place (deletions and edits) */
    char *avatar_url, *avatar_dim, *avatar_thumbhash;  /* the group's image by URL, each NULL for none */
    int disbanding_enabled, disbanded;  /* an admin allowed disbanding; an admin disbanded it (at once: no request waits) */
} Group;

/* A key package that the account published: its ids, when, its size, and the relays it went to. */
typedef struct {
    char *id, *event_id, *ref;
    uint64_t published_s, bytes;
    Strings relays;
} KeyPackage;

typedef struct {
    char *id, *label;
    char *secret;    /* its secret key, 64 hex characters (an identity made here or a key signed in with); NULL for
                        an account that an external signer signs for */
    const void *signer;  /* that external signer's callback table (SignerTable), and its handle there */
    uint64_t signer_handle;
    int signed_out;  /* whether it is signed out (its data kept, sign_in_account signs it in again) */
    Strings relays, inbox_relays;
    Strings pinned;  /* the groups the account pinned, in their pinned order */
    Strings follows;  /* the accounts it follows, in the order it followed them */
    int local_notifications, native_push;  /* the account's notification settings: on, and off, when made */
    int has_profile;  /* whether the account published a profile: its seven fields then, each NULL for none */
    char *profile[7];
    KeyPackage *key_packages;  /* the key packages it published, oldest first */
    int key_package_count;
} Account;

/* A profile image that upload_profile_image keeps under the URL it answers. */
typedef struct {
    char *url;
    uint8_t *data;
    uint32_t len;
} Image;

typedef struct {
    pthread_mutex_t lock;
    char *data_dir, *second_arg;
    uint64_t secret_store;
    int started, stopping;
    Account *accounts;
    int account_count;
    Group *groups;
    int group_count;
    uint64_t host_ms[4];      /* the last time recorded for each HostPerformanceOperationFfi */
    int32_t host_outcome[4];  /* and its outcome (1 success, 2 failure) */
    Image *images;            /* the uploaded profile images */
    int image_count;
} Marmot;

static uint64_t now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return (uint64_t) ts.tv_sec * 1000 + (uint64_t) ts.tv_nsec / 1000000;
}

/* 32 random bytes as 64 hex characters. */
static char *random_hex(void) {
    unsigned char bytes[32];
    FILE *f = fopen("/dev/urandom", "rb");
    size_t got = f ? fread(bytes, 1, sizeof bytes, f) : 0;
    if (f) fclose(f);
    for (size_t i = got; i < sizeof bytes; i++) bytes[i] = (unsigned char) rand();
    char *hex = malloc(65);
    for (int i = 0; i < 32; i++) sprintf(hex + i * 2, "%02x", bytes[i]);
    return hex;
}

static Account *find_account(Marmot *m, const char *ref) {
    for (int i = 0; i < m->account_count; i++)
        if (strcmp(m->accounts[i].id, ref) == 0 || strcmp(m->accounts[i].label, ref) == 0) return &m->accounts[i];
    return NULL;
}

static Group *find_group(Marmot *m, const char *id) {
    for (int i = 0; i < m->group_count; i++) if (strcmp(m->groups[i].id, id) == 0) return &m->groups[i];
    return NULL;
}

static Image *find_image(Marmot *m, const char *url) {
    for (int i = 0; i < m->image_count; i++) if (strcmp(m->images[i].url, url) == 0) return &m->images[i];
    return NULL;
}

/* MarmotKitException variants, tags as FfiConverterTypeMarmotKitError writes them. */
#define ERR_UNKNOWN_ACCOUNT 5
#define ERR_UNKNOWN_GROUP 6
#define ERR_MEMBER_NOT_IN_GROUP 43

static void fail(RustCallStatus *status, int32_t tag, const char *field, const char *field2) {
    Out o = { 0 };
    put_i32(&o, tag);
    put_str(&o, field);
    if (field2) put_str(&o, field2);
    status->code = CALL_ERROR;
    status->error_buf = done(&o);
}

/* ---- rust futures: each method computes its result at once and parks it in a future ---- */

typedef struct Watch Watch;

typedef struct {
    RustCallStatus status;
    RustBuffer buffer;
    uint64_t number;
    void *pointer;
    /* a future that waits for the core's next change (a timeline subscription's next_update): its subscription, the
       continuation a poll left while nothing was there yet, whether a thread waits for it, and whether it was freed */
    Watch *waiter;
    ContinuationCallback cb;
    uint64_t data;
    int waiting, freed;
} Future;

static void wait_poll(Future *f, ContinuationCallback cb, uint64_t data);
static int release_waiting(Future *f);

static uint64_t future_of(RustCallStatus status, RustBuffer buffer, uint64_t number) {
    Future *f = calloc(1, sizeof(Future));
    f->status = status;
    f->buffer = buffer;
    f->number = number;
    return (uint64_t) (uintptr_t) f;
}

static Future *future(uint64_t handle) { return (Future *) (uintptr_t) handle; }

static void take_status(Future *f, RustCallStatus *status) {
    status->code = f->status.code;
    status->error_buf = f->status.error_buf;
    f->status.error_buf = buffer_of(NULL, 0, 0);
}

#define FUTURE_KIND(kind, type, value)                                                            \
    void ffi_marmot_uniffi_rust_future_poll_##kind(uint64_t h, ContinuationCallback cb, uint64_t data) { \
        if (future(h)->waiter) wait_poll(future(h), cb, data);                                    \
        else cb(data, POLL_READY);                                                                \
    }                                                                                             \
    void ffi_marmot_uniffi_rust_future_cancel_##kind(uint64_t h) { (void) h; }                    \
    void ffi_marmot_uniffi_rust_future_free_##kind(uint64_t h) {                                  \
        Future *f = future(h);                                                                    \
        if (f->waiter && !release_waiting(f)) return;                                             \
        free(f->buffer.data);                                                                     \
        free(f->status.error_buf.data);                                                           \
        free(f);                                                                                  \
    }                                                                                             \
    type ffi_marmot_uniffi_rust_future_complete_##kind(uint64_t h, RustCallStatus *status) {      \
        Future *f = future(h);                                                                    \
        take_status(f, status);                                                                   \
        value;                                                                                    \
    }

FUTURE_KIND(void, void, return)
FUTURE_KIND(rust_buffer, RustBuffer, RustBuffer b = f->buffer; f->buffer = buffer_of(NULL, 0, 0); return b)
FUTURE_KIND(pointer, void *, return f->pointer)
FUTURE_KIND(i8, int8_t, return (int8_t) f->number)
FUTURE_KIND(u8, uint8_t, return (uint8_t) f->number)
FUTURE_KIND(i16, int16_t, return (int16_t) f->number)
FUTURE_KIND(u16, uint16_t, return (uint16_t) f->number)
FUTURE_KIND(i32, int32_t, return (int32_t) f->number)
FUTURE_KIND(u32, uint32_t, return (uint32_t) f->number)
FUTURE_KIND(i64, int64_t, return (int64_t) f->number)
FUTURE_KIND(u64, uint64_t, return f->number)
FUTURE_KIND(f32, float, return (float) f->number)
FUTURE_KIND(f64, double, return (double) f->number)

/* ---- callback interfaces: the tables the binding registers, kept for the calls back ---- */

static const void *secret_store_vtable;

void uniffi_marmot_uniffi_fn_init_callback_vtable_secretstore(const void *vtable) { secret_store_vtable = vtable; }

/* ExternalAccountSignerFfi's callback table, in the binding's field order: each call takes the signer's handle, writes
 * the string it answers into out, or its error into status (1: a MarmotKitError, 2: a message). */
typedef struct {
    void (*public_key)(uint64_t handle, RustBuffer *out, RustCallStatus *status);
    void (*sign_event)(uint64_t handle, RustBuffer event, RustBuffer *out, RustCallStatus *status);
    void (*nip04_encrypt)(uint64_t handle, RustBuffer peer, RustBuffer text, RustBuffer *out, RustCallStatus *status);
    void (*nip04_decrypt)(uint64_t handle, RustBuffer peer, RustBuffer text, RustBuffer *out, RustCallStatus *status);
    void (*nip44_encrypt)(uint64_t handle, RustBuffer peer, RustBuffer text, RustBuffer *out, RustCallStatus *status);
    void (*nip44_decrypt)(uint64_t handle, RustBuffer peer, RustBuffer text, RustBuffer *out, RustCallStatus *status);
    void (*free)(uint64_t handle);
} SignerTable;

/* The tables registered, the latest last. The binding registers one per class loader, and the tests' Robolectric
 * sandboxes each load the binding over this one library, each with its own handles (counted from 0): a signer's table
 * is the one whose signer under the handle answers the account's key (login_external_signer). */
#define MAX_SIGNER_TABLES 16
static const SignerTable *signer_tables[MAX_SIGNER_TABLES];
static int signer_table_count;
static pthread_mutex_t signer_tables_lock = PTHREAD_MUTEX_INITIALIZER;

void uniffi_marmot_uniffi_fn_init_callback_vtable_externalaccountsignerffi(const void *vtable) {
    pthread_mutex_lock(&signer_tables_lock);
    if (signer_table_count < MAX_SIGNER_TABLES) signer_tables[signer_table_count++] = vtable;
    pthread_mutex_unlock(&signer_tables_lock);
}

static RustBuffer buffer_of_str(const char *s) {
    size_t n = strlen(s);
    RustBuffer b = buffer_of(malloc(n ? n : 1), n, n);
    memcpy(b.data, s, n);
    return b;
}

/* The signer's answer: its string (the caller frees it), or NULL with its error left in status. */
static char *signer_answer(RustBuffer out, RustCallStatus *call, RustCallStatus *status) {
    if (call->code == 0) return lift_str(out);
    free(out.data);
    status->code = call->code;
    status->error_buf = call->error_buf;
    return NULL;
}

/* The signer's public key (its table's public_key); NULL with the error in status. */
static char *signer_public_key(const SignerTable *t, uint64_t handle, RustCallStatus *status) {
    RustBuffer out = { 0 };
    RustCallStatus call = { 0 };
    t->public_key(handle, &out, &call);
    return signer_answer(out, &call, status);
}

/* The event (JSON) as the signer signed it (sign_event); NULL with the error in status. */
static char *signer_sign(const SignerTable *t, uint64_t handle, const char *event, RustCallStatus *status) {
    RustBuffer out = { 0 };
    RustCallStatus call = { 0 };
    t->sign_event(handle, buffer_of_str(event), &out, &call);
    return signer_answer(out, &call, status);
}

/* [text] NIP-44 decrypted by the signer with the key it shares with [peer] (nip44_decrypt); NULL with the error in
 * status. */
static char *signer_nip44_decrypt(const SignerTable *t, uint64_t handle, const char *peer, const char *text,
                                  RustCallStatus *status) {
    RustBuffer out = { 0 };
    RustCallStatus call = { 0 };
    t->nip44_decrypt(handle, buffer_of_str(peer), buffer_of_str(text), &out, &call);
    return signer_answer(out, &call, status);
}

/* Signalled (under the core's lock) when a group takes a new message, a message changes in place (or the group is
 * made): the subscriptions' waits. */
static pthread_cond_t message_added = PTHREAD_COND_INITIALIZER;

/* ---- the marmot object ---- */

static Marmot *new_marmot(RustBuffer data_dir, RustBuffer second_arg) {
    Marmot *m = calloc(1, sizeof(Marmot));
    pthread_mutex_init(&m->lock, NULL);
    m->data_dir = lift_str(data_dir);
    m->second_arg = lift_str(second_arg);
    return m;
}

void *uniffi_marmot_uniffi_fn_constructor_marmot_new(RustBuffer data_dir, RustBuffer second_arg, RustCallStatus *status) {
    (void) status;
    return new_marmot(data_dir, second_arg);
}

void *uniffi_marmot_uniffi_fn_constructor_marmot_new_with_secret_store(RustBuffer data_dir, RustBuffer second_arg,
                                                                        void *secret_store, RustCallStatus *status) {
    (void) status;
    Marmot *m = new_marmot(data_dir, second_arg);
    m->secret_store = (uint64_t) (uintptr_t) secret_store;
    return m;
}

/* The binding hands each method a clone (callWithPointer) and never frees it: the method owns it and gives it
 * up when it returns. The stand-in's methods keep no reference past the call, so a clone counts none, and the
 * object is freed when its owner's reference goes (destroy() or the cleaner). */
void *uniffi_marmot_uniffi_fn_clone_marmot(void *ptr, RustCallStatus *status) {
    (void) status;
    return ptr;
}

static void free_message(Message *msg) {
    free(msg->id);
    free(msg->sender);
    free(msg->text);
    free(msg->reply_to);
    free(msg->deleted_by);
    free(msg->tags.data);
}

static void free_key_package(KeyPackage *k) {
    free(k->id);
    free(k->event_id);
    free(k->ref);
    strings_free(&k->relays);
}

void uniffi_marmot_uniffi_fn_free_marmot(void *ptr, RustCallStatus *status) {
    (void) status;
    Marmot *m = ptr;
    if (!m) return;
    for (int i = 0; i < m->account_count; i++) {
        free(m->accounts[i].id);
        free(m->accounts[i].label);
        free(m->accounts[i].secret);
        strings_free(&m->accounts[i].relays);
        strings_free(&m->accounts[i].inbox_relays);
        strings_free(&m->accounts[i].pinned);
        for (int j = 0; j < m->accounts[i].key_package_count; j++) free_key_package(&m->accounts[i].key_packages[j]);
        free(m->accounts[i].key_packages);
    }
    for (int i = 0; i < m->group_count; i++) {
        Group *g = &m->groups[i];
        free(g->id);
        free(g->name);
        free(g->description);
        strings_free(&g->admins);
        strings_free(&g->members);
        strings_free(&g->pending);
        strings_free(&g->relays);
        for (int j = 0; j < g->message_count; j++) free_message(&g->messages[j]);
        free(g->messages);
        for (int j = 0; j < g->notice_count; j++) {
            free(g->notices[j].account);
            free(g->notices[j].message);
        }
        free(g->notices);
        for (int j = 0; j < g->read_count; j++) {
            free(g->reads[j].account);
            free(g->reads[j].draft_text);
            free(g->reads[j].draft_reply);
            free(g->reads[j].draft_media);
        }
        free(g->reads);
        for (int j = 0; j < g->blob_count; j++) {
            Blob *b = &g->blobs[j];
            free(b->sha256);
            free(b->file_name);
            free(b->media_type);
            free(b->dim);
            free(b->thumbhash);
            free(b->data);
        }
        free(g->blobs);
        free(g->avatar_url);
        free(g->avatar_dim);
        free(g->avatar_thumbhash);
    }
    for (int i = 0; i < m->image_count; i++) {
        free(m->images[i].url);
        free(m->images[i].data);
    }
    free(m->images);
    free(m->accounts);
    free(m->groups);
    free(m->data_dir);
    free(m->second_arg);
    pthread_mutex_destroy(&m->lock);
    free(m);
}

static const RustCallStatus OK = { 0 };

uint64_t uniffi_marmot_uniffi_fn_method_marmot_start(void *ptr) {
    Marmot *m = ptr;
    pthread_mutex_lock(&m->lock);
    m->started = 1;
    pthread_mutex_unlock(&m->lock);
    return future_of(OK, buffer_of(NULL, 0, 0), 0);
}

/* The core reconnects its relays when the device's network comes back; the stand-in holds no connections. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_notify_connectivity_restored(void *ptr) {
    (void) ptr;
    return future_of(OK, buffer_of(NULL, 0, 0), 0);
}

/* AccountSummaryFfi: accountIdHex, label, signedOut, localSigning, externalSigning (an account whose key the core
 * holds signs locally; one that login_external_signer added, with its signer). */
static void put_account(Out *o, const Account *a) {
    put_str(o, a->id);
    put_str(o, a->label);
    put_u8(o, (uint8_t) a->signed_out);
    put_u8(o, a->secret != NULL);
    put_u8(o, a->secret == NULL);
}

/* A new account of the core under [id], holding [secret] (both taken over), with its relays; called with the lock held. */
static void record_set_up(const char *secret);

static Account *add_account(Marmot *m, char *id, char *secret, RustBuffer relays, RustBuffer inbox_relays) {
    m->accounts = realloc(m->accounts, sizeof(Account) * (size_t) (m->account_count + 1));
    Account *a = &m->accounts[m->account_count++];
    a->id = id;
    a->secret = secret;
    a->signed_out = 0;
    a->label = strdup(id);  /* an account is labelled by its key: the app compares labels with account ids */
    a->relays = lift_strings(relays);
    a->inbox_relays = lift_strings(inbox_relays);
    a->pinned = (Strings) { 0 };
    a->follows = (Strings) { 0 };
    a->local_notifications = 1;
    a->native_push = 0;
    a->has_profile = 0;
    memset(a->profile, 0, sizeof(a->profile));
    a->key_packages = NULL;
    a->key_package_count = 0;
    a->signer = NULL;
    a->signer_handle = 0;
    if (secret) record_set_up(secret);
    return a;
}

static char *id_of_secret(const char *secret);

/* create_identity(relays, inbox relays): an account under a new secret key, its id the key's own (id_of_secret), as a
 * sign-in with that key gives it. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_create_identity(void *ptr, RustBuffer relays, RustBuffer inbox_relays) {
    Marmot *m = ptr;
    char *secret = random_hex();
    pthread_mutex_lock(&m->lock);
    Account *a = add_account(m, id_of_secret(secret), secret, relays, inbox_relays);
    Out o = { 0 };
    put_account(&o, a);
    pthread_mutex_unlock(&m->lock);
    return future_of(OK, done(&o), 0);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_list_accounts(void *ptr, RustCallStatus *status) {
    (void) status;
    Marmot *m = ptr;
    pthread_mutex_lock(&m->lock);
    Out o = { 0 };
    put_i32(&o, m->account_count);
    for (int i = 0; i < m->account_count; i++) put_account(&o, &m->accounts[i]);
    pthread_mutex_unlock(&m->lock);
    return done(&o);
}

/* create_group(account, name, members, optional description): the creator is the admin and a member. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_create_group(void *ptr, RustBuffer account_ref, RustBuffer name,
                                                             RustBuffer members, RustBuffer description) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    char *group_name = lift_str(name);
    Strings member_list = lift_strings(members);
    In desc_in = { description, 0 };
    char *desc = get_opt_str(&desc_in);
    free(description.data);
    if (!desc) desc = strdup("");
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
        free(group_name);
        free(desc);
        strings_free(&member_list);
    } else {
        m->groups = realloc(m->groups, sizeof(Group) * (size_t) (m->group_count + 1));
        Group *g = &m->groups[m->group_count++];
        memset(g, 0, sizeof *g);
        g->id = random_hex();
        g->name = group_name;
        g->description = desc;
        g->created_ms = now_ms();
        strings_add(&g->admins, a->id);
        strings_add(&g->members, a->id);
        for (int i = 0; i < member_list.n; i++)
            if (!strings_has(&g->members, member_list.items[i])) strings_add(&g->members, member_list.items[i]);
        g->epoch = g->members.n > 1;  /* the members added to the new group: a change, as an invite is */
        for (int i = 0; i < a->relays.n; i++) strings_add(&g->relays, a->relays.items[i]);
        strings_free(&member_list);
        put(&o, g->id, strlen(g->id));
        pthread_cond_broadcast(&message_added);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return future_of(status, done(&o), 0);
}

/* The group, if the account is one of its members; else the error, in status. */
static Group *member_group(Marmot *m, const char *ref, const char *group_id, Account **account, RustCallStatus *status) {
    Account *a = find_account(m, ref);
    if (!a) {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
        return NULL;
    }
    Group *g = find_group(m, group_id);
    if (!g) {
        fail(status, ERR_UNKNOWN_GROUP, group_id, NULL);
        return NULL;
    }
    if (!strings_has(&g->members, a->id)) {
        fail(status, ERR_MEMBER_NOT_IN_GROUP, group_id, a->id);
        return NULL;
    }
    *account = a;
    return g;
}

/* SendSummaryFfi: published, messageIds (the one id, none for NULL), accept and maintenance dispositions. */
static void put_send_summary(Out *o, const char *message_id) {
    put_i32(o, 1);  /* published */
    put_i32(o, message_id != NULL);
    if (message_id) put_str(o, message_id);
    put_i32(o, 1);  /* PUBLISHED */
    put_i32(o, 1);  /* READY */
}

#define CHAT_MESSAGE_KIND 9
#define REACTION_KIND 7

static uint64_t notice_seq;  /* the order of the notices of every group */

/* A message of the account's in the group, sent now: its text (taken over) and the group's blobs that it carries.
 * Each other member of the group gets a notice of it. */
static Message *add_message(Group *g, const Account *a, char *text, int media_first, int media_count) {
    g->messages = realloc(g->messages, sizeof(Message) * (size_t) (g->message_count + 1));
    Message *msg = &g->messages[g->message_count++];
    msg->id = random_hex();
    msg->sender = strdup(a->id);
    msg->text = text;
    msg->kind = CHAT_MESSAGE_KIND;
    msg->reply_to = NULL;
    msg->at_ms = now_ms();
    msg->retention_s = g->retention_s;
    msg->media_first = media_first;
    msg->media_count = media_count;
    msg->deleted_by = NULL;
    msg->changed = 0;
    msg->tags = buffer_of(NULL, 0, 0);
    pthread_cond_broadcast(&message_added);
    for (int i = 0; i < g->members.n; i++) {
        if (strcmp(g->members.items[i], a->id) == 0) continue;
        g->notices = realloc(g->notices, sizeof(Notice) * (size_t) (g->notice_count + 1));
        Notice *n = &g->notices[g->notice_count++];
        n->seq = ++notice_seq;
        n->account = strdup(g->members.items[i]);
        n->message = strdup(msg->id);
    }
    return msg;
}

/* send_text(account, group, text) -> SendSummaryFfi: published, messageIds, accept and maintenance dispositions. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_send_text(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                          RustBuffer text) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *body = lift_str(text);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        put_send_summary(&o, add_message(g, a, body, 0, 0)->id);
        body = NULL;
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(body);
    return future_of(status, done(&o), 0);
}

/* send_custom_event(account, group, kind, tags, content) -> SendSummaryFfi: a message of the account's of that event kind,
 * its text the content, with the tags as given (an agent's operation report carries its "operation" tags). */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_send_custom_event(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                  uint64_t kind, RustBuffer tags, RustBuffer content) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *body = lift_str(content);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        Message *msg = add_message(g, a, body, 0, 0);
        msg->kind = kind;
        msg->tags = tags;
        tags.data = NULL;
        body = NULL;
        put_send_summary(&o, msg->id);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(body);
    free(tags.data);
    return future_of(status, done(&o), 0);
}

/* ---- media: an upload keeps each attachment's bytes in its group; a download answers them ---- */

#define ERR_INVALID_MEDIA_REFERENCE 16
#define ERR_IO 52

/* SHA-256 (FIPS 180-4) of the bytes, as lowercase hex: a blob's name in its references. */
static char *sha256_hex(const uint8_t *data, uint32_t len) {
    static const uint32_t k[64] = {
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2 };
    uint32_t h[8] = { 0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19 };
    uint64_t total = ((uint64_t) len + 9 + 63) / 64 * 64;  /* the message, 0x80, zeros and its bit length */
    uint8_t *msg = calloc(total, 1);
    if (len) memcpy(msg, data, len);
    msg[len] = 0x80;
    for (int i = 0; i < 8; i++) msg[total - 1 - i] = (uint8_t) (((uint64_t) len * 8) >> (8 * i));
#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))
    for (uint64_t at = 0; at < total; at += 64) {
        uint32_t w[64], v[8];
        for (int i = 0; i < 16; i++)
            w[i] = (uint32_t) msg[at + 4 * i] << 24 | (uint32_t) msg[at + 4 * i + 1] << 16 | (uint32_t) msg[at + 4 * i + 2] << 8 | msg[at + 4 * i + 3];
        for (int i = 16; i < 64; i++)
            w[i] = w[i - 16] + (ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3)) + w[i - 7]
                   + (ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10));
        memcpy(v, h, sizeof h);
        for (int i = 0; i < 64; i++) {
            uint32_t t1 = v[7] + (ROR(v[4], 6) ^ ROR(v[4], 11) ^ ROR(v[4], 25)) + ((v[4] & v[5]) ^ (~v[4] & v[6])) + k[i] + w[i];
            uint32_t t2 = (ROR(v[0], 2) ^ ROR(v[0], 13) ^ ROR(v[0], 22)) + ((v[0] & v[1]) ^ (v[0] & v[2]) ^ (v[1] & v[2]));
            memmove(v + 1, v, sizeof(uint32_t) * 7);
            v[4] += t1;
            v[0] = t1 + t2;
        }
        for (int i = 0; i < 8; i++) h[i] += v[i];
    }
#undef ROR
    free(msg);
    char *hex = malloc(65);
    for (int i = 0; i < 8; i++) snprintf(hex + 8 * i, 9, "%08x", h[i]);
    return hex;
}

/* MediaAttachmentReferenceFfi of a blob: no locators (the stand-in holds the bytes), the plaintext's
 * hash as both hashes, no nonce, version V2, the source epoch its group was at when it was sent. */
static void put_media_reference(Out *o, const Blob *b) {
    put_i32(o, 0);
    put_str(o, b->sha256);
    put_str(o, b->sha256);
    put_str(o, "");
    put_str(o, b->file_name);
    put_str(o, b->media_type);
    put_i32(o, 2);
    put_u64(o, b->epoch);
    if (b->dim) { put_u8(o, 1); put_str(o, b->dim); } else put_none(o);
    if (b->thumbhash) { put_u8(o, 1); put_str(o, b->thumbhash); } else put_none(o);
}

/*
 * upload_media(account, group, MediaUploadRequestFfi) -> MediaUploadResultFfi. The request is the
 * attachments (fileName, mediaType, plaintext, dim, thumbhash), caption, send, blossomServer; each
 * attachment is kept in the group and its reference returned, with its size. With send, one message
 * (the caption its text) carries them all, and its send summary is returned.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_upload_media(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                             RustBuffer request) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        In in = { request, 0 };
        int count = get_i32(&in), first = g->blob_count;
        g->blobs = realloc(g->blobs, sizeof(Blob) * (size_t) (g->blob_count + count + 1));
        put_i32(&o, count);
        for (int i = 0; i < count; i++) {
            Blob *b = &g->blobs[g->blob_count++];
            b->file_name = get_str(&in);
            b->media_type = get_str(&in);
            b->len = (uint32_t) get_i32(&in);
            b->data = malloc(b->len + 1);
            take(&in, b->data, b->len);
            b->dim = get_opt_str(&in);
            b->thumbhash = get_opt_str(&in);
            b->sha256 = sha256_hex(b->data, b->len);
            b->epoch = g->epoch;
            put_media_reference(&o, b);
            put_u64(&o, b->len);  /* encryptedSizeBytes */
        }
        char *caption = get_opt_str(&in);
        if (get_u8(&in)) {
            Message *msg = add_message(g, a, caption ? caption : strdup(""), first, count);
            caption = NULL;
            put_u8(&o, 1);
            put_send_summary(&o, msg->id);
        } else {
            put_none(&o);
        }
        free(caption);
    }
    pthread_mutex_unlock(&m->lock);
    free(request.data);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/*
 * send_media_attachments(account, group, [MediaAttachmentReferenceFfi], caption) -> SendSummaryFfi: a message of the
 * account's (the caption its text) carrying attachments uploaded before, to this group or another (a forward): each
 * is found by its plaintext hash among the core's attachments, as a media server serves a blob by its hash, and is
 * kept in the group too; InvalidMediaReference for one that no group holds.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_send_media_attachments(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                       RustBuffer references, RustBuffer caption) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *text = lift_str(caption);
    In in = { references, 0 };
    Strings hashes = { 0 };
    for (int32_t n = get_i32(&in); n > 0 && in.pos < references.len; n--) {
        for (int i = get_i32(&in); i > 0; i--) {  /* locators: kind, value */
            free(get_str(&in));
            free(get_str(&in));
        }
        free(get_str(&in));  /* ciphertextSha256 */
        char *sha = get_str(&in);
        strings_add(&hashes, sha);
        free(sha);
        for (int i = 0; i < 3; i++) free(get_str(&in));  /* nonceHex, fileName, mediaType */
        get_i32(&in);  /* version */
        get_u64(&in);  /* sourceEpoch */
        free(get_opt_str(&in));  /* dim */
        free(get_opt_str(&in));  /* thumbhash */
    }
    free(references.data);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    int *at = calloc((size_t) hashes.n + 1, sizeof(int) * 2);  /* each attachment's group and blob */
    for (int i = 0; g && i < hashes.n; i++) {
        at[2 * i] = -1;
        for (int j = 0; j < m->group_count && at[2 * i] < 0; j++)
            for (int k = 0; k < m->groups[j].blob_count; k++)
                if (strcmp(m->groups[j].blobs[k].sha256, hashes.items[i]) == 0) {
                    at[2 * i] = j;
                    at[2 * i + 1] = k;
                    break;
                }
        if (at[2 * i] < 0) {
            fail(&status, ERR_INVALID_MEDIA_REFERENCE, hashes.items[i], NULL);
            g = NULL;
        }
    }
    if (g) {
        int first = g->blob_count;
        g->blobs = realloc(g->blobs, sizeof(Blob) * (size_t) (g->blob_count + hashes.n + 1));
        for (int i = 0; i < hashes.n; i++) {
            const Blob *src = &m->groups[at[2 * i]].blobs[at[2 * i + 1]];
            Blob *b = &g->blobs[g->blob_count++];
            b->sha256 = strdup(src->sha256);
            b->file_name = strdup(src->file_name);
            b->media_type = strdup(src->media_type);
            b->dim = src->dim ? strdup(src->dim) : NULL;
            b->thumbhash = src->thumbhash ? strdup(src->thumbhash) : NULL;
            b->len = src->len;
            b->data = malloc(src->len + 1);
            memcpy(b->data, src->data, src->len);
            b->epoch = g->epoch;
        }
        Message *msg = add_message(g, a, text, first, hashes.n);
        text = NULL;
        put_send_summary(&o, msg->id);
    }
    pthread_mutex_unlock(&m->lock);
    free(at);
    strings_free(&hashes);
    free(text);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/*
 * download_media(account, group, MediaAttachmentReferenceFfi) -> MediaDownloadResultFfi: the bytes
 * of the group's attachment whose plaintext hash the reference gives, its file name, media type and
 * size; InvalidMediaReference for one the group does not hold.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_download_media(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                               RustBuffer reference) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    In in = { reference, 0 };
    for (int i = get_i32(&in); i > 0; i--) {  /* locators: kind, value */
        free(get_str(&in));
        free(get_str(&in));
    }
    free(get_str(&in));  /* ciphertextSha256 */
    char *sha = get_str(&in);
    free(reference.data);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    const Blob *b = NULL;
    for (int i = 0; g && i < g->blob_count && !b; i++) if (strcmp(g->blobs[i].sha256, sha) == 0) b = &g->blobs[i];
    if (g && !b) fail(&status, ERR_INVALID_MEDIA_REFERENCE, sha, NULL);
    if (b) {
        put_i32(&o, (int32_t) b->len);
        put(&o, b->data, b->len);
        put_str(&o, b->file_name);
        put_str(&o, b->media_type);
        put_u64(&o, b->len);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(sha);
    return future_of(status, done(&o), 0);
}

/* The npub of a hex public key: bech32 (BIP 173) of its 32 bytes under the prefix "npub". */
static uint32_t bech32_step(uint32_t chk, uint8_t v) {
    static const uint32_t gen[5] = { 0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3 };
    uint8_t top = (uint8_t) (chk >> 25);
    chk = ((chk & 0x1ffffff) << 5) ^ v;
    for (int i = 0; i < 5; i++) if ((top >> i) & 1) chk ^= gen[i];
    return chk;
}

/* The bech32 string of 32 bytes given as hex under the four-letter prefix [hrp] ("npub", "nsec"). */
static void bech32_of(const char *hrp, const char *hex, char out[5 + 70 + 1]) {
    static const char *charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    uint8_t data[64 + 6];
    int n = 0, bits = 0;
    uint32_t acc = 0;
    for (int i = 0; i < 32; i++) {
        unsigned byte = 0;
        sscanf(hex + i * 2, "%2x", &byte);
        acc = (acc << 8) | byte;
        for (bits += 8; bits >= 5; bits -= 5) data[n++] = (acc >> (bits - 5)) & 31;
    }
    if (bits) data[n++] = (acc << (5 - bits)) & 31;
    uint32_t chk = 1;
    for (int i = 0; i < 4; i++) chk = bech32_step(chk, (uint8_t) (hrp[i] >> 5));
    chk = bech32_step(chk, 0);
    for (int i = 0; i < 4; i++) chk = bech32_step(chk, (uint8_t) (hrp[i] & 31));
    for (int i = 0; i < n; i++) chk = bech32_step(chk, data[i]);
    for (int i = 0; i < 6; i++) chk = bech32_step(chk, 0);
    chk ^= 1;
    for (int i = 0; i < 6; i++) data[n++] = (chk >> (5 * (5 - i))) & 31;
    memcpy(out, hrp, 4);
    out[4] = '1';
    for (int i = 0; i < n; i++) out[5 + i] = charset[data[i]];
    out[5 + n] = 0;
}

static void put_npub(Out *o, const char *hex) {
    char out[5 + 70 + 1];
    bech32_of("npub", hex, out);
    put_str(o, out);
}

#define ERR_INVALID_HEX 17

static int is_hex64(const char *s) { return strlen(s) == 64 && strspn(s, "0123456789abcdefABCDEF") == 64; }

/* npub(pubkey): the npub of a public key given as 64 hex characters; anything else is refused as the core refuses
 * a malformed key (InvalidHex). */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_npub(void *ptr, RustBuffer pubkey, RustCallStatus *status) {
    (void) ptr;
    char *hex = lift_str(pubkey);
    Out o = { 0 };
    if (is_hex64(hex)) {
        char out[5 + 70 + 1];
        bech32_of("npub", hex, out);
        put(&o, out, strlen(out));
    } else {
        fail(status, ERR_INVALID_HEX, hex, NULL);
    }
    free(hex);
    return done(&o);
}

/* The 32 bytes of a bech32 string under the prefix [hrp] ("nsec"), as 64 lowercase hex characters; NULL when it is not
 * one (a wrong prefix, character, length or checksum). */
static char *bech32_hex(const char *hrp, const char *text) {
    static const char *charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    size_t h = strlen(hrp), len = strlen(text);
    if (len != h + 1 + 52 + 6 || strncasecmp(text, hrp, h) != 0 || text[h] != '1') return NULL;
    uint8_t data[58];
    for (int i = 0; i < 58; i++) {
        const char *at = strchr(charset, text[h + 1 + i] | 0x20);
        if (!at || !text[h + 1 + i]) return NULL;
        data[i] = (uint8_t) (at - charset);
    }
    uint32_t chk = 1;
    for (size_t i = 0; i < h; i++) chk = bech32_step(chk, (uint8_t) (hrp[i] >> 5));
    chk = bech32_step(chk, 0);
    for (size_t i = 0; i < h; i++) chk = bech32_step(chk, (uint8_t) (hrp[i] & 31));
    for (int i = 0; i < 58; i++) chk = bech32_step(chk, data[i]);
    if (chk != 1) return NULL;
    char *hex = malloc(65);
    uint32_t acc = 0;
    int bits = 0, n = 0;
    for (int i = 0; i < 52 && n < 32; i++) {
        acc = (acc << 5) | data[i];
        if ((bits += 5) >= 8) sprintf(hex + 2 * n++, "%02x", (acc >> (bits -= 8)) & 0xff);
    }
    return hex;
}

/* The account id of a secret key, whichever way the key comes in (a new identity, a sign-in). The stand-in signs
 * nothing, so it derives no secp256k1 public key: the id is the key's bytes mixed (FNV-1a, four rounds), the same for
 * the same key. */
static char *id_of_secret(const char *secret) {
    char *id = malloc(65);
    for (int round = 0; round < 4; round++) {
        uint64_t hash = 1469598103934665603ULL ^ (uint64_t) round;
        for (const char *c = secret; *c; c++) hash = (hash ^ (uint8_t) *c) * 1099511628211ULL;
        sprintf(id + round * 16, "%016llx", (unsigned long long) hash);
    }
    return id;
}

#define ERR_INVALID_IDENTITY 18

/* The hex public key (lowercase) that a reference names: 64 hex characters, or an npub whose bech32 checksum holds;
 * NULL for any other text. */
static char *member_hex(const char *ref) {
    if (!is_hex64(ref)) return bech32_hex("npub", ref);
    char *hex = strdup(ref);
    for (char *c = hex; *c; c++) if (*c >= 'A' && *c <= 'F') *c = (char) (*c - 'A' + 'a');
    return hex;
}

/* normalize_member_ref(reference) -> MemberRefFfi: the reference, the key it names and that key's npub; a reference
 * that names no key fails as InvalidIdentity. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_normalize_member_ref(void *ptr, RustBuffer reference, RustCallStatus *status) {
    (void) ptr;
    char *ref = lift_str(reference), *hex = member_hex(ref);
    Out o = { 0 };
    if (!hex) {
        fail(status, ERR_INVALID_IDENTITY, ref, NULL);
    } else {
        put_str(&o, ref);
        put_str(&o, hex);
        put_npub(&o, hex);
    }
    free(hex);
    free(ref);
    return done(&o);
}

/* The secret keys (hex) of the accounts that a core of this process made or signed in: as the relays hold an account's
 * setup for its other devices, a core that signs in with a key another core set up finds a setup made elsewhere, which
 * it takes on only with the user's consent (login_recovering_incomplete_setup). */
static pthread_mutex_t set_up_lock = PTHREAD_MUTEX_INITIALIZER;
static Strings set_up;

static int set_up_elsewhere(const char *secret) {
    pthread_mutex_lock(&set_up_lock);
    int found = strings_has(&set_up, secret);
    pthread_mutex_unlock(&set_up_lock);
    return found;
}

static void record_set_up(const char *secret) {
    pthread_mutex_lock(&set_up_lock);
    if (!strings_has(&set_up, secret)) strings_add(&set_up, secret);
    pthread_mutex_unlock(&set_up_lock);
}

#define ERR_ACCOUNT_SETUP_RECOVERY_REQUIRED 27

/* login(secret key, relays, inbox relays): the key, as nsec or 64 hex characters, signs in the account that holds it
 * (signed in again if it was signed out), or one made for it; anything else is refused (InvalidIdentity). A key whose
 * account another core set up, and this one holds not, is signed in only when [recovering] (the user's consent to
 * take on that setup): else AccountSetupRecoveryRequired. */
static uint64_t login(Marmot *m, RustBuffer secret_key, RustBuffer relays, RustBuffer inbox_relays, int recovering) {
    char *key = lift_str(secret_key);
    char *secret = is_hex64(key) ? strdup(key) : bech32_hex("nsec", key);
    RustCallStatus status = OK;
    Out o = { 0 };
    if (!secret) {
        fail(&status, ERR_INVALID_IDENTITY, "not a secret key", NULL);
        free(relays.data);
        free(inbox_relays.data);
    } else {
        for (char *c = secret; *c; c++) *c = (char) (*c | 0x20);
        pthread_mutex_lock(&m->lock);
        Account *a = NULL;
        for (int i = 0; i < m->account_count; i++)
            if (m->accounts[i].secret && strcmp(m->accounts[i].secret, secret) == 0) a = &m->accounts[i];
        if (a) {
            a->signed_out = 0;
            free(secret);
            free(relays.data);
            free(inbox_relays.data);
        } else if (!recovering && set_up_elsewhere(secret)) {
            put_i32(&o, ERR_ACCOUNT_SETUP_RECOVERY_REQUIRED);
            status.code = CALL_ERROR;
            status.error_buf = done(&o);
            o = (Out) { 0 };
            free(secret);
            free(relays.data);
            free(inbox_relays.data);
        } else {
            a = add_account(m, id_of_secret(secret), secret, relays, inbox_relays);
        }
        if (a) put_account(&o, a);
        pthread_mutex_unlock(&m->lock);
    }
    free(key);
    return future_of(status, done(&o), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_login(void *ptr, RustBuffer secret_key, RustBuffer relays, RustBuffer inbox_relays) {
    return login(ptr, secret_key, relays, inbox_relays, 0);
}

/* login_recovering_incomplete_setup(secret key, relays, inbox relays, consent): login, taking on the setup that another
 * core made for the key's account when [consent]. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_login_recovering_incomplete_setup(void *ptr, RustBuffer secret_key, RustBuffer relays,
                                                                                 RustBuffer inbox_relays, int8_t consent) {
    return login(ptr, secret_key, relays, inbox_relays, consent != 0);
}

#define ERR_EXTERNAL_SIGNER_MISMATCH 54

/* The registered table whose signer under [handle] answers [id] as its public key (the latest first); NULL for none. */
static const SignerTable *signer_table_for(uint64_t handle, const char *id) {
    pthread_mutex_lock(&signer_tables_lock);
    int count = signer_table_count;
    pthread_mutex_unlock(&signer_tables_lock);
    for (int i = count - 1; i >= 0; i--) {
        RustCallStatus status = OK;
        char *key = signer_public_key(signer_tables[i], handle, &status);
        char *hex = key ? member_hex(key) : NULL;
        int same = hex && strcmp(hex, id) == 0;
        free(status.error_buf.data);
        free(key);
        free(hex);
        if (same) return signer_tables[i];
    }
    return NULL;
}

/* login_external_signer(public key, signer, relays, inbox relays): the account of the key (64 hex characters or an
 * npub; else InvalidIdentity) signed in with the external signer that signs for it (signed in again if the core holds
 * it, else made for the key), the core holding no secret key of it. The signer is asked its public key first: one that
 * answers another key fails as ExternalSignerMismatch. The account keeps the signer (its handle's earlier signer is
 * freed), which signs its events and opens its invites (publish_new_key_package, accept_group_invite). */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_login_external_signer(void *ptr, RustBuffer public_key, uint64_t signer,
                                                                      RustBuffer relays, RustBuffer inbox_relays) {
    Marmot *m = ptr;
    char *key = lift_str(public_key), *id = member_hex(key);
    RustCallStatus status = OK;
    Out o = { 0 };
    const SignerTable *table = id ? signer_table_for(signer, id) : NULL;
    if (!id || !table) {
        if (id) {
            put_i32(&o, ERR_EXTERNAL_SIGNER_MISMATCH);
            status.code = CALL_ERROR;
            status.error_buf = done(&o);
            free(id);
        } else {
            fail(&status, ERR_INVALID_IDENTITY, key, NULL);
        }
        free(relays.data);
        free(inbox_relays.data);
        free(key);
        return future_of(status, buffer_of(NULL, 0, 0), 0);
    }
    const SignerTable *earlier = NULL;
    uint64_t earlier_handle = 0;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, id);
    if (a) {
        a->signed_out = 0;
        earlier = a->signer;
        earlier_handle = a->signer_handle;
        free(id);
        free(relays.data);
        free(inbox_relays.data);
    } else {
        a = add_account(m, id, NULL, relays, inbox_relays);
    }
    a->signer = table;
    a->signer_handle = signer;
    put_account(&o, a);
    pthread_mutex_unlock(&m->lock);
    if (earlier) earlier->free(earlier_handle);
    free(key);
    return future_of(status, done(&o), 0);
}

#define ERR_SECRET_NOT_FOUND 48

/* reveal_nsec(account): the account's secret key as its nsec (SecretNotFound for one an external signer signs for). */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_reveal_nsec(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a && !a->secret) {
        fail(status, ERR_SECRET_NOT_FOUND, a->id, NULL);  /* its external signer holds the key */
    } else if (a) {
        char out[5 + 70 + 1];
        bech32_of("nsec", a->secret, out);
        put(&o, out, strlen(out));
    } else {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

/* sign_in_account(account): a saved account signed in again with the key the core keeps; its summary. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_sign_in_account(void *ptr, RustBuffer account_ref) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        a->signed_out = 0;
        put_account(&o, a);
    } else {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return future_of(status, done(&o), 0);
}

/* remove_account(account): the account and its key are gone from the core (its groups stay for their other members). */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_remove_account(void *ptr, RustBuffer account_ref) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    RustCallStatus status = OK;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        free(a->id);
        free(a->label);
        free(a->secret);
        strings_free(&a->relays);
        strings_free(&a->inbox_relays);
        strings_free(&a->pinned);
        for (int j = 0; j < 7; j++) free(a->profile[j]);
        for (int j = 0; j < a->key_package_count; j++) free_key_package(&a->key_packages[j]);
        free(a->key_packages);
        memmove(a, a + 1, sizeof(Account) * (size_t) (m->accounts + --m->account_count - a));
    } else {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return future_of(status, buffer_of(NULL, 0, 0), 0);
}

/* AccountRelayListsFfi: the NIP-65 list (kind 10002) and the inbox list (kind 10050) with their relays, whether both
 * are there, the kinds missing (MissingRelayListKindFfi: 1 NIP65, 2 INBOX), and no default or bootstrap relays (the
 * stand-in reaches none). */
static void put_relay_lists(Out *o, const Account *a) {
    const Strings *lists[2] = { &a->relays, &a->inbox_relays };
    const uint64_t kinds[2] = { 10002, 10050 };
    for (int l = 0; l < 2; l++) {
        put_u64(o, kinds[l]);
        put_i32(o, lists[l]->n);
        for (int i = 0; i < lists[l]->n; i++) put_str(o, lists[l]->items[i]);
    }
    put_u8(o, a->relays.n > 0 && a->inbox_relays.n > 0);
    put_i32(o, (a->relays.n == 0) + (a->inbox_relays.n == 0));
    if (a->relays.n == 0) put_i32(o, 1);
    if (a->inbox_relays.n == 0) put_i32(o, 2);
    put_i32(o, 0);
    put_i32(o, 0);
}

/* account_relay_lists(account): the relay lists the account last published. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_account_relay_lists(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) put_relay_lists(&o, a);
    else fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

/* publish_relay_lists(account, nip65 relays, inbox relays): both lists replaced by the ones given; the lists as they
 * now stand. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_publish_relay_lists(void *ptr, RustBuffer account_ref, RustBuffer nip65,
                                                                    RustBuffer inbox) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Strings relays = lift_strings(nip65), inbox_relays = lift_strings(inbox);
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        strings_free(&a->relays);
        strings_free(&a->inbox_relays);
        a->relays = relays;
        a->inbox_relays = inbox_relays;
        put_relay_lists(&o, a);
    } else {
        strings_free(&relays);
        strings_free(&inbox_relays);
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return future_of(status, done(&o), 0);
}

/* The GroupMemberDetailsFfi of each of the group's members, as the account sees them. */
static void put_members(Out *o, Marmot *m, const Group *g, const Account *a) {
    put_i32(o, g->members.n);
    for (int i = 0; i < g->members.n; i++) {
        const char *id = g->members.items[i];
        Account *local = find_account(m, id);
        put_str(o, id);
        if (local) { put_u8(o, 1); put_str(o, local->id); } else put_none(o);
        put_u8(o, local != NULL);
        put_u8(o, strings_has(&g->admins, id));
        put_u8(o, strcmp(id, a->id) == 0);
        put_npub(o, id);
        if (local) { put_u8(o, 1); put_str(o, local->label); } else put_none(o);
    }
}

/* group_members(account, group) -> the GroupMemberDetailsFfi of each member, in the converter's order:
 * memberIdHex, account (a member that is an account of this core), local, isAdmin, isSelf, npub,
 * displayName (a local account's label). */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_group_members(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        put_members(&o, m, g, a);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* Where `d` first stands in s[from + 1..n) (what it closes holds a character at least), or n when nowhere. */
static size_t closer(const char *s, size_t from, size_t n, const char *d) {
    size_t k = strlen(d);
    for (size_t j = from + 1; j + k <= n; j++) {
        if (memcmp(s + j, d, k) == 0) return j;
    }
    return n;
}

static void put_text_run(Out *o, int32_t *count, const char *s, size_t n) {
    if (n == 0) return;
    put_i32(o, 1);  /* Text */
    put_i32(o, (int32_t) n);
    put(o, s, n);
    (*count)++;
}

/* The Nostr entity at s[i..n): "@npub1..." (a mention) or "nostr:" and a bech32 entity of one of the binding's
   prefixes (a nostr: URI); its bech32's length (from *from) and its MarkdownNostrHrpFfi tag in *hrp, or 0. */
static size_t nostr_entity(const char *s, size_t i, size_t n, size_t *from, int32_t *hrp) {
    static const char *hrps[] = { "npub1", "note1", "nevent1", "nprofile1", "naddr1", "nrelay1" };
    int at = s[i] == '@' && (i == 0 || !isalnum((unsigned char) s[i - 1]));
    if (!at && (i + 6 > n || strncmp(s + i, "nostr:", 6) != 0)) return 0;
    *from = i + (at ? 1 : 6);
    for (int h = 0; h < (at ? 1 : 6); h++) {
        size_t k = strlen(hrps[h]), end = *from + k;
        if (end > n || strncmp(s + *from, hrps[h], k) != 0) continue;
        while (end < n && s[end] && strchr("qpzry9x8gf2tvdw0s3jn54khce6mua7l", s[end])) end++;
        *hrp = h + 1;
        return end - *from - k >= 6 ? end - *from : 0;
    }
    return 0;
}

/* The inline Markdown of s[0..n), as a sequence of MarkdownInlineFfi: `code`, **strong**, ~~strikethrough~~, *emph* or
   _emph_, [text](dest) links, http(s):// autolinks (to the next space), "@npub1..." mentions and nostr: URIs (their
   bech32 to its last character); the rest, and a mark with no closer, is text. */
static void put_inlines(Out *o, const char *s, size_t n) {
    size_t at = o->len, text = 0, i = 0, from;
    int32_t count = 0, hrp;
    put_i32(o, 0);
    while (i < n) {
        size_t entity = nostr_entity(s, i, n, &from, &hrp);
        if (entity) {
            put_text_run(o, &count, s + text, i - text);
            count++;
            put_i32(o, s[i] == '@' ? 12 : 13);  /* NostrMention, NostrUri: the entity's prefix and bech32 */
            put_i32(o, hrp);
            put_i32(o, (int32_t) entity);
            put(o, s + from, entity);
            i = text = from + entity;
            continue;
        }
        const char *mark = strncmp(s + i, "**", 2) == 0 ? "**" : strncmp(s + i, "~~", 2) == 0 ? "~~"
            : s[i] == '*' ? "*" : s[i] == '_' ? "_" : s[i] == '`' ? "`" : s[i] == '[' ? "](" : NULL;
        size_t k = mark && mark[1] && mark[1] != '(' ? 2 : 1, j = n, end = n;
        int web = (strncmp(s + i, "https://", 8) == 0 || strncmp(s + i, "http://", 7) == 0) && (i == 0 || isspace((unsigned char) s[i - 1]));
        if (!web && mark) {
            j = closer(s, i + k, n, mark);
            if (j < n && mark[0] == ']') end = closer(s, j + 2, n, ")");
        }
        if (!web && (j >= n || (mark[0] == ']' && end >= n))) {
            i++;
            continue;
        }
        put_text_run(o, &count, s + text, i - text);
        count++;
        if (web) {
            for (end = i; end < n && !isspace((unsigned char) s[end]); end++) {
            }
            put_i32(o, 10);  /* Autolink: url, URI, WEB */
            put_i32(o, (int32_t) (end - i));
            put(o, s + i, end - i);
            put_i32(o, 1);
            put_i32(o, 1);
            i = end;
        } else if (mark[0] == '`') {
            put_i32(o, 4);  /* Code */
            put_i32(o, (int32_t) (j - i - 1));
            put(o, s + i + 1, j - i - 1);
            i = j + 1;
        } else if (mark[0] == ']') {
            put_i32(o, 8);  /* Link: dest, no title, its text, WEB */
            put_i32(o, (int32_t) (end - j - 2));
            put(o, s + j + 2, end - j - 2);
            put_none(o);
            put_inlines(o, s + i + 1, j - i - 1);
            put_i32(o, 1);
            i = end + 1;
        } else {
            put_i32(o, mark[0] == '~' ? 7 : k == 2 ? 6 : 5);  /* Strikethrough, Strong, Emph */
            put_inlines(o, s + i + k, j - i - k);
            i = j + k;
        }
        text = i;
    }
    put_text_run(o, &count, s + text, n - text);
    uint8_t b[4] = { (uint8_t) (count >> 24), (uint8_t) (count >> 16), (uint8_t) (count >> 8), (uint8_t) count };
    memcpy(o->data + at, b, 4);
}

/* A line of s[0..n) from i: its end (without the newline) in *end; the start of the next line returned. */
static size_t line_at(const char *s, size_t n, size_t i, size_t *end) {
    const char *nl = memchr(s + i, '\n', n - i);
    *end = nl ? (size_t) (nl - s) : n;
    return nl ? *end + 1 : n;
}

/* s[*a..*b) with the spaces at either end taken off. */
static void trim_spaces(const char *s, size_t *a, size_t *b) {
    while (*a < *b && s[*a] == ' ') (*a)++;
    while (*b > *a && s[*b - 1] == ' ') (*b)--;
}

/* How many spaces begin s[i..e). */
static size_t indent_at(const char *s, size_t i, size_t e) {
    size_t k = i;
    while (k < e && s[k] == ' ') k++;
    return k - i;
}

/* A list marker at s[i..e) ("-", "*", "+", or 1-9 digits and "." or ")", then a space or the line's end): its
   length, the digits' value in *start (-1 for a bullet), the bullet or delimiter in *mark; else 0. */
static size_t list_marker(const char *s, size_t i, size_t e, long *start, char *mark) {
    size_t k = i;
    while (k < e && k - i < 9 && isdigit((unsigned char) s[k])) k++;
    if (k == i && k < e && strchr("-*+", s[k])) {
        *start = -1;
    } else if (k > i && k < e && (s[k] == '.' || s[k] == ')')) {
        *start = strtol(s + i, NULL, 10);
    } else {
        return 0;
    }
    *mark = s[k];
    return k + 1 == e || s[k + 1] == ' ' ? k + 1 - i : 0;
}

/* Whether s[i..e) is a thematic break: three or more of one of - * _, spaces between. */
static int thematic_break(const char *s, size_t i, size_t e) {
    int count = 0;
    for (size_t k = i; k < e; k++) {
        if (s[k] == s[i] && strchr("-*_", s[k])) count++;
        else if (s[k] != ' ') return 0;
    }
    return count >= 3;
}

/* The level of an ATX heading at s[i..e) ("#" to "######", then a space or the line's end), else 0. */
static int heading_level(const char *s, size_t i, size_t e) {
    size_t k = i;
    while (k < e && s[k] == '#') k++;
    return k > i && k - i <= 6 && (k == e || s[k] == ' ') ? (int) (k - i) : 0;
}

/* Whether the line s[i..e) (its indent taken off) opens a block other than a paragraph. */
static int opens_block(const char *s, size_t i, size_t e) {
    long start;
    char mark;
    return heading_level(s, i, e) || thematic_break(s, i, e) || s[i] == '>' || strncmp(s + i, "```", 3) == 0
        || strncmp(s + i, "~~~", 3) == 0 || strncmp(s + i, "$$", 2) == 0 || (list_marker(s, i, e, &start, &mark) && start <= 1);
}

/* The cells of a table row s[i..e) ('|' between them, one at either end left out), each trimmed, into *cells. */
static void table_cells(const char *s, size_t i, size_t e, Strings *cells) {
    while (i < e && isspace((unsigned char) s[i])) i++;
    while (e > i && isspace((unsigned char) s[e - 1])) e--;
    if (i < e && s[i] == '|') i++;
    if (e > i && s[e - 1] == '|') e--;
    for (size_t k = i; k <= e; k++) {
        if (k < e && s[k] != '|') continue;
        size_t a = i, b = k;
        trim_spaces(s, &a, &b);
        char *cell = strndup(s + a, b - a);
        strings_add(cells, cell);
        free(cell);
        i = k + 1;
    }
}

/* Whether s[i..e) is a table's delimiter row (each cell dashes, a colon at either end or both, its alignment),
   its cells in *cells; 0 when the line is no delimiter row. */
static int table_delimiters(const char *s, size_t i, size_t e, Strings *cells) {
    if (!memchr(s + i, '-', e - i)) return 0;
    table_cells(s, i, e, cells);
    for (int c = 0; c < cells->n; c++) {
        const char *d = cells->items[c];
        size_t len = strlen(d), dashes = strspn(d + (d[0] == ':'), "-");
        if (!dashes || (d[0] == ':') + dashes + (len > 1 && d[len - 1] == ':') != len) return 0;
    }
    return cells->n > 0;
}

static void put_table_row(Out *o, Strings *cells, int width) {
    put_i32(o, width);
    for (int c = 0; c < width; c++) {
        const char *cell = c < cells->n ? cells->items[c] : "";
        put_inlines(o, cell, strlen(cell));
    }
}

static void put_blocks(Out *o, const char *s, size_t n, Out *blanks);

/* A container's blocks (a quote's, a list item's): the text it holds, parsed as a document's, then an item's checked
   mark (-1 none, 0 or 1; a quote's, -2, has none), then its blank lines. */
static void put_contained(Out *o, Out *text, int checked) {
    Out blanks = { 0 };
    put_u8(text, 0);
    put_blocks(o, (const char *) text->data, text->len - 1, &blanks);
    if (checked == -1) put_none(o);
    if (checked >= 0) {
        put_u8(o, 1);
        put_u8(o, (uint8_t) checked);
    }
    put_i32(o, (int32_t) blanks.len);
    if (blanks.len) put(o, blanks.data, blanks.len);
    free(blanks.data);
    free(text->data);
}

/* The Markdown blocks of s[0..n) as a sequence of MarkdownBlockFfi, parsed plainly by lines: ATX headings, thematic
   breaks, fenced and indented code, $$ math, > quotes, bullet, ordered and task lists, pipe tables and paragraphs (of
   inline Markdown, put_inlines); into *blanks the blank lines before each block (none before the first). */
static void put_blocks(Out *o, const char *s, size_t n, Out *blanks) {
    size_t at = o->len, i = 0, e, next, k;
    int32_t count = 0;
    int blank = 0;
    put_i32(o, 0);
    while (i < n) {
        next = line_at(s, n, i, &e);
        size_t ind = indent_at(s, i, e), p = i + ind;
        if (p == e) {
            blank++;
            i = next;
            continue;
        }
        put_u8(blanks, count ? (uint8_t) (blank > 255 ? 255 : blank) : 0);
        blank = 0;
        count++;
        Out text = { 0 };
        long start;
        char mark;
        size_t marker = ind < 4 ? list_marker(s, p, e, &start, &mark) : 0;
        Strings header = { 0 }, delims = { 0 };
        int level = ind < 4 ? heading_level(s, p, e) : 0;
        if (ind >= 4) {
            /* indented code: its lines less four spaces, to the last that is not blank */
            size_t kept = 0;
            for (; i < n; i = next) {
                next = line_at(s, n, i, &e);
                ind = indent_at(s, i, e);
                if (ind < 4 && i + ind < e) break;
                if (ind >= 4) put(&text, s + i + 4, e - i - 4);
                put_u8(&text, '\n');
                if (i + ind < e) kept = text.len;
            }
            put_i32(o, 4);  /* CodeBlock: INDENTED, no info */
            put_i32(o, 1);
            put_str(o, "");
            put_i32(o, (int32_t) kept);
            put(o, text.data, kept);
            free(text.data);
            continue;
        } else if (strncmp(s + p, "```", 3) == 0 || strncmp(s + p, "~~~", 3) == 0 || strncmp(s + p, "$$", 2) == 0) {
            /* a fence (its info the rest of the line) or $$ math, to the closing line or the end */
            int math = s[p] == '$';
            size_t fence = strspn(s + p, math ? "$" : s[p] == '`' ? "`" : "~"), a = p + fence, b = e;
            char closing[64];
            snprintf(closing, sizeof closing, "%.*s", (int) (fence < 63 ? fence : 63), s + p);
            trim_spaces(s, &a, &b);
            char *info = strndup(s + a, b - a);
            for (i = next; i < n; i = next) {
                next = line_at(s, n, i, &e);
                k = i + indent_at(s, i, e);
                if (strncmp(s + k, closing, strlen(closing)) == 0) {
                    i = next;
                    break;
                }
                put(&text, s + i, e - i);
                put_u8(&text, '\n');
            }
            if (math) {
                put_i32(o, 8);  /* MathBlock */
                put_i32(o, (int32_t) (text.len ? text.len - 1 : 0));
            } else {
                put_i32(o, 4);  /* CodeBlock: FENCED */
                put_i32(o, 2);
                put_str(o, info);
                put_i32(o, (int32_t) text.len);
            }
            put(o, text.data, math && text.len ? text.len - 1 : text.len);
            free(info);
            free(text.data);
            continue;
        } else if (level) {
            size_t a = p + level, b = e;
            trim_spaces(s, &a, &b);
            put_i32(o, 2);  /* Heading: level, inlines */
            put_u8(o, (uint8_t) level);
            put_inlines(o, s + a, b - a);
            i = next;
            continue;
        } else if (thematic_break(s, p, e)) {
            put_i32(o, 3);  /* ThematicBreak */
            i = next;
            continue;
        } else if (s[p] == '>') {
            /* a quote: its lines less '>' and a space, parsed as a document */
            for (; i < n; i = next) {
                next = line_at(s, n, i, &e);
                k = i + indent_at(s, i, e);
                if (k == e || s[k] != '>') break;
                k += k + 1 < e && s[k + 1] == ' ' ? 2 : 1;
                put(&text, s + k, e - k);
                put_u8(&text, '\n');
            }
            put_i32(o, 5);  /* BlockQuote: blocks, blank lines */
            put_contained(o, &text, -2);
            continue;
        } else if (marker) {
            /* a list: its items each from a marker of its kind, their lines indented under the item's text (or
               continuing its paragraph) parsed as a document; tight when no blank line stands between them */
            char kind_mark = mark;
            int kind_ordered = start >= 0, tight = 1;
            long first = start;
            size_t items_at, width;
            int32_t items = 0;
            put_i32(o, 6);  /* ListBlock: kind, tight, items */
            if (kind_ordered) {
                char delimiter[2] = { kind_mark, 0 };
                put_i32(o, 2);
                put_i32(o, (int32_t) first);
                put_str(o, delimiter);
            } else {
                char bullet[2] = { kind_mark, 0 };
                put_i32(o, 1);
                put_str(o, bullet);
            }
            size_t tight_at = o->len;
            put_u8(o, 1);
            items_at = o->len;
            put_i32(o, 0);
            while (i < n) {
                next = line_at(s, n, i, &e);
                ind = indent_at(s, i, e);
                p = i + ind;
                if (ind >= 4 || !(marker = list_marker(s, p, e, &start, &mark)) || mark != kind_mark || (start >= 0) != kind_ordered) break;
                width = ind + marker + (p + marker < e ? 1 : 0);
                Out item = { 0 };
                int checked = -1, gap = 0;
                k = i + width;
                if (k + 3 <= e && s[k] == '[' && strchr(" xX", s[k + 1]) && s[k + 2] == ']' && (k + 3 == e || s[k + 3] == ' ')) {
                    checked = s[k + 1] != ' ';
                    k += k + 3 < e ? 4 : 3;
                }
                put(&item, s + k, e - k);
                put_u8(&item, '\n');
                int lazy = 1;
                for (i = next; i < n; i = next) {
                    next = line_at(s, n, i, &e);
                    ind = indent_at(s, i, e);
                    if (i + ind == e) {
                        gap++;
                        lazy = 0;
                        continue;
                    }
                    if (ind >= width) {
                        k = i + width;
                    } else if (lazy && !opens_block(s, i + ind, e) && !list_marker(s, i + ind, e, &start, &mark)) {
                        k = i + ind;
                    } else {
                        break;
                    }
                    if (gap) tight = 0;
                    for (; gap > 0; gap--) put_u8(&item, '\n');
                    put(&item, s + k, e - k);
                    put_u8(&item, '\n');
                    lazy = 1;
                }
                put_contained(o, &item, checked);
                items++;
                if (gap && i < n && list_marker(s, i + indent_at(s, i, e), e, &start, &mark)) tight = 0;
                blank = gap;
            }
            o->data[tight_at] = (uint8_t) tight;
            uint8_t b[4] = { (uint8_t) (items >> 24), (uint8_t) (items >> 16), (uint8_t) (items >> 8), (uint8_t) items };
            memcpy(o->data + items_at, b, 4);
            continue;
        } else if (next < n && memchr(s + p, '|', e - p)) {
            size_t e2;
            size_t after = line_at(s, n, next, &e2);
            if (table_delimiters(s, next, e2, &delims)) {
                /* a table: the header row, the delimiter row's alignments, then its rows to a blank line */
                table_cells(s, p, e, &header);
                put_i32(o, 7);  /* Table: alignments, header, rows */
                put_i32(o, header.n);
                for (int c = 0; c < header.n; c++) {
                    const char *d = c < delims.n ? delims.items[c] : "-";
                    size_t len = strlen(d);
                    put_i32(o, d[0] == ':' ? (d[len - 1] == ':' && len > 1 ? 3 : 2) : d[len - 1] == ':' ? 4 : 1);
                }
                put_table_row(o, &header, header.n);
                size_t rows_at = o->len;
                int32_t rows = 0;
                put_i32(o, 0);
                for (i = after; i < n; i = next) {
                    next = line_at(s, n, i, &e);
                    if (i + indent_at(s, i, e) == e || opens_block(s, i + indent_at(s, i, e), e)) break;
                    Strings cells = { 0 };
                    table_cells(s, i, e, &cells);
                    put_table_row(o, &cells, header.n);
                    strings_free(&cells);
                    rows++;
                }
                uint8_t b[4] = { (uint8_t) (rows >> 24), (uint8_t) (rows >> 16), (uint8_t) (rows >> 8), (uint8_t) rows };
                memcpy(o->data + rows_at, b, 4);
                strings_free(&header);
                strings_free(&delims);
                continue;
            }
            strings_free(&delims);
        }
        /* a paragraph: its lines, less their indent, to a blank line or a line that opens another block */
        for (; i < n; i = next) {
            next = line_at(s, n, i, &e);
            k = i + indent_at(s, i, e);
            if (k == e || (text.len && opens_block(s, k, e))) break;
            if (text.len) put_u8(&text, '\n');
            put(&text, s + k, e - k);
        }
        put_u8(&text, 0);
        put_i32(o, 1);  /* Paragraph */
        put_inlines(o, (const char *) text.data, text.len - 1);
        free(text.data);
    }
    uint8_t b[4] = { (uint8_t) (count >> 24), (uint8_t) (count >> 16), (uint8_t) (count >> 8), (uint8_t) count };
    memcpy(o->data + at, b, 4);
}

/* MarkdownDocumentFfi of a text: its blocks (put_blocks), not truncated, with the blank lines before each. */
static void put_plain_document(Out *o, const char *text) {
    Out blanks = { 0 };
    put_blocks(o, text, strlen(text), &blanks);
    put_u8(o, 0);   /* truncated */
    put_i32(o, (int32_t) blanks.len);
    if (blanks.len) put(o, blanks.data, blanks.len);
    free(blanks.data);
}

/* parse_markdown(text) -> MarkdownDocumentFfi: the text's Markdown as a message's content tokens give it. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_parse_markdown(void *ptr, RustBuffer text, RustCallStatus *status) {
    (void) ptr;
    (void) status;
    char *s = lift_str(text);
    Out o = { 0 };
    put_plain_document(&o, s);
    free(s);
    return done(&o);
}


static int message_index(const Group *g, const char *id);

/* A reply's Option<TimelineReplyPreviewFfi>: the message it answers, when the group holds it (a reaction's is none). */
static void put_reply_preview(Out *o, const Group *g, const Message *msg) {
    int i = msg->reply_to && msg->kind != 7 ? message_index(g, msg->reply_to) : -1;
    put_u8(o, i >= 0);
    if (i < 0) return;
    const Message *answered = &g->messages[i];
    put_str(o, answered->id);
    put_str(o, answered->sender);
    put_str(o, answered->text);
    put_plain_document(o, answered->text);
    put_u64(o, answered->kind);
    put_none(o);  /* mediaJson */
    put_i32(o, answered->media_count);
    for (int k = 0; k < answered->media_count; k++) put_media_reference(o, &g->blobs[answered->media_first + k]);
    put_none(o);  /* agentTextStreamJson */
    put_u8(o, answered->deleted_by != NULL);
    put_none(o);  /* invalidationStatus */
}

/* Whether the group's message i is a standing reaction (not taken back) to msg. */
static int reacts_to(const Group *g, int i, const Message *msg) {
    const Message *r = &g->messages[i];
    return r->kind == 7 && r->reply_to && !r->deleted_by && strcmp(r->reply_to, msg->id) == 0;
}

/* Whether the group's message j is a standing reaction to msg with the emoji of its message i. */
static int same_reaction(const Group *g, int j, int i, const Message *msg) {
    return reacts_to(g, j, msg) && strcmp(g->messages[j].text, g->messages[i].text) == 0;
}

/* Whether the standing reaction i to msg is the first with its emoji. */
static int first_of_emoji(const Group *g, int i, const Message *msg) {
    for (int j = 0; j < i; j++) if (same_reaction(g, j, i, msg)) return 0;
    return 1;
}

/* TimelineReactionSummaryFfi of msg: byEmoji (each emoji once, in the order first given: its count and senders),
 * then userReactions (each standing reaction: its id, the message, its sender, emoji and time in seconds). */
static void put_reactions(Out *o, const Group *g, const Message *msg) {
    int emojis = 0, users = 0;
    for (int i = 0; i < g->message_count; i++) {
        if (!reacts_to(g, i, msg)) continue;
        users++;
        emojis += first_of_emoji(g, i, msg);
    }
    put_i32(o, emojis);
    for (int i = 0; i < g->message_count; i++) {
        if (!reacts_to(g, i, msg) || !first_of_emoji(g, i, msg)) continue;
        int count = 0;
        for (int j = i; j < g->message_count; j++) count += same_reaction(g, j, i, msg);
        put_str(o, g->messages[i].text);
        put_i32(o, count);
        put_i32(o, count);
        for (int j = i; j < g->message_count; j++) {
            if (same_reaction(g, j, i, msg)) put_str(o, g->messages[j].sender);
        }
    }
    put_i32(o, users);
    for (int i = 0; i < g->message_count; i++) {
        if (!reacts_to(g, i, msg)) continue;
        put_str(o, g->messages[i].id);
        put_str(o, msg->id);
        put_str(o, g->messages[i].sender);
        put_str(o, g->messages[i].text);
        put_u64(o, g->messages[i].at_ms / 1000);
    }
}

/* When a message that its group keeps for a time expires: its retention after it was sent, in whole Unix seconds (up). */
static uint64_t expires_s(const Message *msg) {
    return (msg->at_ms + msg->retention_s * 1000 + 999) / 1000;
}

/* A message's retentionSeconds and retentionExpiresAt, none for a message kept always. */
static void put_retention(Out *o, const Message *msg) {
    if (!msg->retention_s) {
        put_none(o);
        put_none(o);
        return;
    }
    put_u8(o, 1);
    put_u64(o, msg->retention_s);
    put_u8(o, 1);
    put_u64(o, expires_s(msg));
}

/* A message's tags ([MessageTagFfi], each its values), none for a message that a custom event did not give. */
static void put_tags(Out *o, const Message *msg) {
    if (msg->tags.len) put(o, msg->tags.data, msg->tags.len);
    else put_i32(o, 0);
}

/* TimelineMessageRecordFfi, field by field in the converter's order. */
static void put_timeline_message(Out *o, const Group *g, const Message *msg, const Account *viewer) {
    put_str(o, msg->id);
    put_none(o);  /* sourceMessageIdHex */
    put_none(o);  /* sourceEpoch */
    put_retention(o, msg);
    put_str(o, strcmp(msg->sender, viewer->id) == 0 ? "sent" : "received");
    put_str(o, g->id);
    put_str(o, msg->sender);
    put_str(o, msg->text);
    put_plain_document(o, msg->text);
    put_u64(o, msg->kind);
    put_tags(o, msg);
    put_u64(o, msg->at_ms / 1000);  /* timelineAt */
    put_u64(o, msg->at_ms / 1000);  /* receivedAt */
    put_opt_str(o, msg->reply_to);  /* replyToMessageIdHex */
    put_reply_preview(o, g, msg);
    put_none(o);  /* mediaJson */
    put_i32(o, msg->media_count);  /* media */
    for (int i = 0; i < msg->media_count; i++) put_media_reference(o, &g->blobs[msg->media_first + i]);
    put_none(o);  /* agentTextStreamJson */
    put_none(o);  /* groupSystem */
    put_reactions(o, g, msg);
    put_u8(o, msg->deleted_by != NULL);  /* deleted */
    put_opt_str(o, msg->deleted_by);  /* deletedByMessageIdHex */
    put_none(o);  /* invalidationStatus */
}

static int message_index(const Group *g, const char *id) {
    for (int i = 0; i < g->message_count; i++) if (strcmp(g->messages[i].id, id) == 0) return i;
    return -1;
}

#define DEFAULT_PAGE 50

/*
 * timeline_messages(account, TimelineMessageQueryFfi) -> TimelinePageFfi. The query is groupIdHex,
 * search, before, beforeMessageId, after, afterMessageId, limit; a page holds the newest matching
 * messages in time order (the oldest after the bound when only an after bound is given), and tells
 * whether older or newer matches were left out. A search matches a text that holds it, whatever the case of
 * its ASCII letters (the chat list matches titles and previews without case too). A bound is a message the
 * group holds, else a time (seconds): messages of the same second stand before or after a message in the
 * order they were sent.
 */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(void *ptr, RustBuffer account_ref, RustBuffer query,
                                                                    RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    In in = { query, 0 };
    char *gid = get_opt_str(&in), *search = get_opt_str(&in);
    int has_before = get_u8(&in);
    uint64_t before = has_before ? get_u64(&in) : 0;
    char *before_id = get_opt_str(&in);
    int has_after = get_u8(&in);
    uint64_t after = has_after ? get_u64(&in) : 0;
    char *after_id = get_opt_str(&in);
    int limit = get_u8(&in) ? get_i32(&in) : DEFAULT_PAGE;
    free(query.data);
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = gid ? member_group(m, ref, gid, &a, status) : NULL;
    if (!gid) fail(status, ERR_UNKNOWN_GROUP, "", NULL);
    if (g) {
        int lo = 0, hi = g->message_count;  /* the window [lo, hi) that the bounds leave */
        int before_at = before_id ? message_index(g, before_id) : -1, after_at = after_id ? message_index(g, after_id) : -1;
        if (before_at >= 0) hi = before_at;
        if (after_at >= 0) lo = after_at + 1;
        int *picked = malloc(sizeof(int) * (size_t) (g->message_count + 1));
        int count = 0;
        for (int i = lo; i < hi; i++) {
            const Message *msg = &g->messages[i];
            if (has_before && before_at < 0 && msg->at_ms / 1000 >= before) continue;
            if (has_after && after_at < 0 && msg->at_ms / 1000 <= after) continue;
            if (search && !strcasestr(msg->text, search)) continue;
            picked[count++] = i;
        }
        /* bounded after alone (paging forward): the oldest matches after the bound */
        int forward = (has_after || after_id) && !has_before && !before_id;
        int first = count > limit && !forward ? count - limit : 0;
        int last = count > limit && forward ? limit : count;
        put_i32(&o, last - first);
        for (int i = first; i < last; i++) put_timeline_message(&o, g, &g->messages[picked[i]], a);
        put_u8(&o, first > 0 || lo > 0);      /* hasMoreBefore */
        put_u8(&o, last < count || hi < g->message_count);  /* hasMoreAfter */
        free(picked);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(search);
    free(before_id);
    free(after_id);
    return done(&o);
}

/* AppMessageRecordFfi, field by field in the converter's order. */
static void put_app_message(Out *o, const Group *g, const Message *msg, const Account *viewer) {
    put_str(o, msg->id);
    put_str(o, strcmp(msg->sender, viewer->id) == 0 ? "sent" : "received");
    put_str(o, g->id);
    put_str(o, msg->sender);
    put_str(o, msg->text);
    put_plain_document(o, msg->text);
    put_u64(o, msg->kind);
    put_tags(o, msg);
    put_none(o);  /* sourceEpoch */
    put_retention(o, msg);
    put_u64(o, msg->at_ms / 1000);  /* recordedAt */
    put_u64(o, msg->at_ms / 1000);  /* receivedAt */
}

/*
 * messages(account, group, limit, kinds) -> the group's newest messages (all without a limit) in time
 * order, those of the given kinds only when kinds are given.
 */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_messages(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                           RustBuffer limit, RustBuffer kinds, RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    In lim = { limit, 0 }, kin = { kinds, 0 };
    int has_limit = get_u8(&lim);
    uint32_t max = has_limit ? (uint32_t) get_i32(&lim) : 0;
    int any_kind = !get_u8(&kin), kind_count = any_kind ? 0 : get_i32(&kin);
    uint64_t *wanted = malloc(sizeof(uint64_t) * (size_t) (kind_count + 1));
    for (int32_t i = 0; i < kind_count; i++) wanted[i] = get_u64(&kin);
    free(limit.data);
    free(kinds.data);
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) {
        int *picked = malloc(sizeof(int) * (size_t) (g->message_count + 1));
        int count = 0;
        for (int i = 0; i < g->message_count; i++) {
            int ok = any_kind;
            for (int k = 0; k < kind_count && !ok; k++) ok = wanted[k] == g->messages[i].kind;
            if (ok) picked[count++] = i;
        }
        int first = has_limit && (uint32_t) count > max ? count - (int) max : 0;
        put_i32(&o, count - first);
        for (int i = first; i < count; i++) put_app_message(&o, g, &g->messages[picked[i]], a);
        free(picked);
    }
    free(wanted);
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return done(&o);
}

/* ---- accounts by reference ---- */

/* account_id_hex(account) and display_name(account): the account's id and its label. */
static RustBuffer account_field(Marmot *m, RustBuffer account_ref, int label, RustCallStatus *status) {
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        const char *v = label ? a->label : a->id;
        put(&o, v, strlen(v));
    } else {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_account_id_hex(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    return account_field(ptr, account_ref, 0, status);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_display_name(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    return account_field(ptr, account_ref, 1, status);
}

/* ---- profiles: the stand-in reaches no relays, so the only profiles it knows are its own accounts' ---- */

/* UserProfileMetadataFfi (seven optional strings: name, displayName, about, picture, banner, nip05, lud16): an
 * account of this core gives the profile it published, or before that is shown under its label; any other key has
 * no profile here. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_user_profile(void *ptr, RustBuffer pubkey, RustCallStatus *status) {
    (void) status;
    Marmot *m = ptr;
    char *key = lift_str(pubkey);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, key);
    if (a && a->has_profile) {
        for (int i = 0; i < 7; i++) put_opt_str(&o, a->profile[i]);
    } else {
        put_u8(&o, 0);
        put_opt_str(&o, a ? a->label : NULL);
        for (int i = 0; i < 5; i++) put_u8(&o, 0);
    }
    pthread_mutex_unlock(&m->lock);
    free(key);
    return done(&o);
}

/* publish_user_profile_using_account_relays(account, profile): there are no relays to reach, so publishing keeps the
 * profile as the account's, which user_profile gives from then on. An unknown account fails as the core's does. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile_using_account_relays(void *ptr, RustBuffer account_ref,
                                                                                         RustBuffer metadata) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    In in = { metadata, 0 };
    char *fields[7];
    for (int i = 0; i < 7; i++) fields[i] = get_opt_str(&in);
    free(metadata.data);
    RustCallStatus status = OK;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        for (int i = 0; i < 7; i++) {
            free(a->profile[i]);
            a->profile[i] = fields[i];
            fields[i] = NULL;
        }
        a->has_profile = 1;
    } else {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    for (int i = 0; i < 7; i++) free(fields[i]);
    free(ref);
    return future_of(status, buffer_of(NULL, 0, 0), 0);
}

/* refresh_profile(pubkey, relays): there are no relays to ask, so the profile stays as it is. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_refresh_profile(void *ptr, RustBuffer pubkey, RustBuffer relays) {
    (void) ptr;
    free(pubkey.data);
    free(relays.data);
    return future_of(OK, buffer_of(NULL, 0, 0), 0);
}

/* account_nip65_relays(account): the relays the account was created with, where its events go. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_account_nip65_relays(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        put_i32(&o, a->relays.n);
        for (int i = 0; i < a->relays.n; i++) put_str(&o, a->relays.items[i]);
    } else {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

/* ---- key packages: each account keeps those it published, in memory ---- */

/* The stand-in makes no MLS key package: a published one is only fresh random ids with a nominal size of 32 bytes,
 * kept locally and counted as sent to the account's relays at that moment. */
#define KEY_PACKAGE_BYTES 32

/* The "id" of a signed event (JSON) when it is 64 hex characters; else NULL. */
static char *event_id_of(const char *event) {
    const char *at = strstr(event, "\"id\"");
    if (at) at = strchr(at + 4, '"');
    if (!at || strlen(at + 1) < 65 || at[65] != '"') return NULL;
    char *id = strndup(at + 1, 64);
    if (is_hex64(id)) return id;
    free(id);
    return NULL;
}

/* publish_new_key_package(account): the account has one key package more, published now. An account that an
 * external signer signs for has the package's event (kind 443, its content the package's ref) signed by its signer
 * first, outside the core's lock while the signer answers; the package then goes under the signed event's id, and a
 * refusal is the call's error. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_publish_new_key_package(void *ptr, RustBuffer account_ref) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *key_ref = random_hex(), *event_id = NULL;
    RustCallStatus status = OK;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    const SignerTable *signer = a ? a->signer : NULL;
    uint64_t handle = a ? a->signer_handle : 0;
    char *id = a ? strdup(a->id) : NULL;
    pthread_mutex_unlock(&m->lock);
    if (signer) {
        char event[256];
        snprintf(event, sizeof event, "{\"kind\":443,\"pubkey\":\"%s\",\"created_at\":%llu,\"tags\":[],\"content\":\"%s\"}",
                 id, (unsigned long long) (now_ms() / 1000), key_ref);
        char *signed_event = signer_sign(signer, handle, event, &status);
        if (signed_event) event_id = event_id_of(signed_event);
        free(signed_event);
    }
    pthread_mutex_lock(&m->lock);
    a = status.code ? NULL : find_account(m, ref);
    if (a) {
        a->key_packages = realloc(a->key_packages, sizeof(KeyPackage) * (size_t) (a->key_package_count + 1));
        KeyPackage *k = &a->key_packages[a->key_package_count++];
        k->id = random_hex();
        k->event_id = event_id ? event_id : random_hex();
        k->ref = key_ref;
        k->published_s = now_ms() / 1000;
        k->bytes = KEY_PACKAGE_BYTES;
        k->relays = (Strings) { 0 };
        for (int i = 0; i < a->relays.n; i++) strings_add(&k->relays, a->relays.items[i]);
    } else {
        if (!status.code) fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
        free(key_ref);
        free(event_id);
    }
    pthread_mutex_unlock(&m->lock);
    free(id);
    free(ref);
    return future_of(status, buffer_of(NULL, 0, 0), 0);
}

/*
 * account_key_packages(account, relays) -> [AccountKeyPackageFfi] (keyPackageId, eventIdHex, keyPackageRefHex,
 * publishedAt, keyPackageBytes, local, relay, sourceRelays), oldest first: each is kept locally; it is on a relay
 * when one of the relays asked is among those it was published to, and those are its source relays.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_account_key_packages(void *ptr, RustBuffer account_ref, RustBuffer relays) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Strings asked = lift_strings(relays);
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        put_i32(&o, a->key_package_count);
        for (int i = 0; i < a->key_package_count; i++) {
            KeyPackage *k = &a->key_packages[i];
            Strings seen = { 0 };
            for (int j = 0; j < asked.n; j++)
                if (strings_has(&k->relays, asked.items[j]) && !strings_has(&seen, asked.items[j]))
                    strings_add(&seen, asked.items[j]);
            put_str(&o, k->id);
            put_str(&o, k->event_id);
            put_str(&o, k->ref);
            put_u64(&o, k->published_s);
            put_u64(&o, k->bytes);
            put_u8(&o, 1);
            put_u8(&o, seen.n > 0);
            put_i32(&o, seen.n);
            for (int j = 0; j < seen.n; j++) put_str(&o, seen.items[j]);
            strings_free(&seen);
        }
    } else {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    strings_free(&asked);
    free(ref);
    return future_of(status, done(&o), 0);
}

/* delete_account_key_package(account, key package id, relays): the package is deleted, locally and from the relays
 * (the stand-in keeps no copy apart on a relay, so the account holds it no more). An id it does not hold is passed
 * over. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_delete_account_key_package(void *ptr, RustBuffer account_ref,
                                                                          RustBuffer key_package_id, RustBuffer relays) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *id = lift_str(key_package_id);
    free(relays.data);
    RustCallStatus status = OK;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        for (int i = 0; i < a->key_package_count; i++) {
            if (strcmp(a->key_packages[i].id, id) != 0) continue;
            free_key_package(&a->key_packages[i]);
            memmove(&a->key_packages[i], &a->key_packages[i + 1], sizeof(KeyPackage) * (size_t) (a->key_package_count - i - 1));
            a->key_package_count--;
            break;
        }
    } else {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(id);
    return future_of(status, buffer_of(NULL, 0, 0), 0);
}

/* ---- onboarding: the stand-in publishes nothing of its own (no relays, a key package only when asked), so an account's setup has no step
 * left from its creation on, and as its setup lives with the account in memory, none ever needs recovering ---- */

/* OnboardingSnapshotFfi: the account, no recovery epoch, revision 1, ready, no steps, no repair proposal, no
 * single-device notice, no cancellation pending; for an unknown account the error, in status. */
static RustBuffer onboarding_snapshot(Marmot *m, RustBuffer account_ref, RustCallStatus *status) {
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        put_str(&o, a->id);
        put_u8(&o, 0);
        put_u64(&o, 1);
        put_u8(&o, 1);
        put_i32(&o, 0);
        put_u8(&o, 0);
        put_u8(&o, 0);
        put_u8(&o, 0);
    } else {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_onboarding_snapshot(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    return onboarding_snapshot(ptr, account_ref, status);
}

int8_t uniffi_marmot_uniffi_fn_method_marmot_onboarding_recovery_required(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    RustBuffer snapshot = onboarding_snapshot(ptr, account_ref, status);
    free(snapshot.data);
    return 0;
}

/* recover_onboarding(account, approved): the account's snapshot, its setup being whole already. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_recover_onboarding(void *ptr, RustBuffer account_ref, int8_t approved) {
    (void) approved;
    RustCallStatus status = OK;
    RustBuffer snapshot = onboarding_snapshot(ptr, account_ref, &status);
    return future_of(status, snapshot, 0);
}

/* ---- the chat list: one row per group of the account, with its read state ---- */

static ReadMark *read_mark(Group *g, const char *account) {
    for (int i = 0; i < g->read_count; i++) if (strcmp(g->reads[i].account, account) == 0) return &g->reads[i];
    g->reads = realloc(g->reads, sizeof(ReadMark) * (size_t) (g->read_count + 1));
    ReadMark *r = &g->reads[g->read_count++];
    memset(r, 0, sizeof *r);
    r->account = strdup(account);
    return r;
}

/* muted and mutedUntilMs of the account's mark: a mute whose end has passed reads as not muted. */
static void put_mute(Out *o, const ReadMark *r) {
    int muted = r->muted && (!r->mute_ends || r->muted_until_ms > now_ms());
    put_u8(o, (uint8_t) muted);
    if (muted && r->mute_ends) {
        put_u8(o, 1);
        put_u64(o, r->muted_until_ms);
    } else {
        put_none(o);
    }
}

#define DIRECT_CONVERSATION 2
#define GROUP_CONVERSATION 3

/* ChatListAttachmentKindFfi of an attachment by its media type: PHOTO, VIDEO, AUDIO or FILE. */
static int attachment_kind(const Blob *b) {
    return strncasecmp(b->media_type, "image/", 6) == 0 ? 1 : strncasecmp(b->media_type, "video/", 6) == 0 ? 2
           : strncasecmp(b->media_type, "audio/", 6) == 0 ? 3 : 4;
}

/* ChatListMessagePreviewFfi of a message, in the converter's order: the kind of its attachments (MIXED for
 * several kinds) and their count. */
static void put_preview(Out *o, const Group *g, const Message *msg, const Account *viewer) {
    put_str(o, msg->id);
    put_str(o, msg->sender);
    put_none(o);  /* senderDisplayName */
    put_str(o, msg->text);
    put_plain_document(o, msg->text);
    put_u64(o, msg->kind);
    put_u64(o, msg->at_ms / 1000);  /* timelineAt */
    put_u8(o, msg->deleted_by != NULL);  /* deleted */
    int kind = 0;
    for (int i = 0; i < msg->media_count; i++) {
        int k = attachment_kind(&g->blobs[msg->media_first + i]);
        kind = !kind || kind == k ? k : 5;
    }
    if (kind) {
        put_u8(o, 1);
        put_i32(o, kind);
    } else {
        put_none(o);
    }
    put_i32(o, msg->media_count);
    put_i32(o, strcmp(msg->sender, viewer->id) == 0 ? 3 : 1);  /* DELIVERED, or NOT_APPLICABLE */
}

/* The messages of a group that an account has not read: those after its read mark that another member sent. */
static int unread_count(Group *g, const Account *a) {
    int unread = 0;
    for (int i = read_mark(g, a->id)->read; i < g->message_count; i++) unread += strcmp(g->messages[i].sender, a->id) != 0;
    return unread;
}

/* account_unread_summary(): each account (AccountUnreadFfi: its id, then its unread count over the groups it is in). */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_account_unread_summary(void *ptr, RustCallStatus *status) {
    (void) status;
    Marmot *m = ptr;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    put_i32(&o, m->account_count);
    for (int i = 0; i < m->account_count; i++) {
        uint64_t unread = 0;
        for (int j = 0; j < m->group_count; j++)
            if (strings_has(&m->groups[j].members, m->accounts[i].id)) unread += (uint64_t) unread_count(&m->groups[j], &m->accounts[i]);
        put_str(&o, m->accounts[i].id);
        put_u64(&o, unread);
    }
    pthread_mutex_unlock(&m->lock);
    return done(&o);
}

/* ChatListRowFfi of a group as the account sees it, field by field in the converter's order. */
static int pinned_index(const Account *a, const char *group_id) {
    for (int i = 0; i < a->pinned.n; i++) if (strcmp(a->pinned.items[i], group_id) == 0) return i;
    return -1;
}

static void put_row(Out *o, Group *g, const Account *a) {
    int pin = pinned_index(a, g->id);
    ReadMark *r = read_mark(g, a->id);
    int unread = unread_count(g, a), first_unread = -1;
    for (int i = r->read; i < g->message_count && first_unread < 0; i++)
        if (strcmp(g->messages[i].sender, a->id) != 0) first_unread = i;
    const Message *last = g->message_count ? &g->messages[g->message_count - 1] : NULL;
    uint64_t activity = last ? last->at_ms : g->created_ms;
    put_str(o, g->id);
    put_u8(o, pin >= 0);  /* pinned */
    if (pin >= 0) {  /* pinnedPosition */
        put_u8(o, 1);
        put_i32(o, pin);
    } else {
        put_none(o);
    }
    put_u8(o, (uint8_t) r->archived);  /* archived */
    put_u8(o, (uint8_t) strings_has(&g->pending, a->id));  /* pendingConfirmation */
    put_i32(o, g->disbanded ? 6 : 1);  /* lifecycleState DISBANDED or STABLE */
    put_u8(o, 0);  /* disbanding */
    put_none(o);  /* disbandRequest */
    put_str(o, g->name);  /* title */
    put_str(o, g->name);  /* groupName */
    put_opt_str(o, g->avatar_url);  /* avatarUrl */
    put_none(o);  /* avatar */
    if (last) {
        put_u8(o, 1);
        put_preview(o, g, last, a);
    } else {
        put_none(o);
    }
    put_u64(o, (uint64_t) unread);
    put_u8(o, unread > 0);
    put_u8(o, (uint8_t) r->manually_unread);  /* manuallyMarkedUnread */
    put_u64(o, 0);  /* unreadMentionCount */
    put_u8(o, 0);  /* unreadMention */
    if (first_unread >= 0) {
        put_u8(o, 1);
        put_str(o, g->messages[first_unread].id);
    } else {
        put_none(o);
    }
    if (r->read > 0) {  /* lastReadMessageIdHex, lastReadTimelineAt */
        put_u8(o, 1);
        put_str(o, g->messages[r->read - 1].id);
        put_u8(o, 1);
        put_u64(o, g->messages[r->read - 1].at_ms / 1000);
    } else {
        put_none(o);
        put_none(o);
    }
    put_u64(o, g->created_ms / 1000);  /* conversationCreatedAt */
    put_u64(o, activity / 1000);  /* activitySortAt */
    put_u64(o, activity / 1000);  /* updatedAt */
    put_i32(o, 1);  /* selfMembership MEMBER */
    put_i32(o, g->members.n == 2 ? DIRECT_CONVERSATION : GROUP_CONVERSATION);
    put_mute(o, r);  /* muted, mutedUntilMs */
    put_u8(o, 0);  /* leaveRequestPending */
    put_none(o);  /* leaveRequestedAtMs */
}

/* An account's chat rows in the chat list's order: its pinned groups first, in their pinned order, then the others by
 * activity, newest first. */
static void sort_rows(Group **mine, int n, const Account *a) {
    for (int i = 1; i < n; i++) {
        for (int j = i; j > 0; j--) {
            Group *x = mine[j - 1], *y = mine[j];
            int px = pinned_index(a, x->id), py = pinned_index(a, y->id);
            uint64_t ax = x->message_count ? x->messages[x->message_count - 1].at_ms : x->created_ms;
            uint64_t ay = y->message_count ? y->messages[y->message_count - 1].at_ms : y->created_ms;
            if (py < 0 ? px >= 0 || ax >= ay : px >= 0 && px < py) break;
            mine[j - 1] = y;
            mine[j] = x;
        }
    }
}

/* chat_list(account, include_archived): the rows of the account's groups, the pinned first (sort_rows). */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_chat_list(void *ptr, RustBuffer account_ref, int8_t include_archived,
                                                            RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        Group **mine = malloc(sizeof(Group *) * (size_t) (m->group_count + 1));
        int n = 0;
        for (int i = 0; i < m->group_count; i++)
            if (strings_has(&m->groups[i].members, a->id) && !read_mark(&m->groups[i], a->id)->deleted
                && (include_archived || !read_mark(&m->groups[i], a->id)->archived))
                mine[n++] = &m->groups[i];
        sort_rows(mine, n, a);
        put_i32(&o, n);
        for (int i = 0; i < n; i++) put_row(&o, mine[i], a);
        free(mine);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

/*
 * chat_list_row(account, group), initialize_chat_read_state(account, group),
 * mark_timeline_message_read(account, group, message) and set_chat_manually_unread(account, group, unread):
 * the group's row, after the read position or the unread mark changes. Initializing marks everything read
 * the first time only; marking a message read moves the position up to it, never back (an id the group
 * does not hold moves nothing), and ends the unread mark.
 */
#define ROW_ONLY 0
#define ROW_INITIALIZE 1
#define ROW_MARK_READ 2
#define ROW_MARK_UNREAD 3
#define ROW_UNMARK_UNREAD 4

static RustBuffer group_row(Marmot *m, RustBuffer account_ref, RustBuffer group_id, const char *message_id, int action,
                            RustCallStatus *status) {
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) {
        ReadMark *r = read_mark(g, a->id);
        if (action == ROW_INITIALIZE && r->read == 0) r->read = g->message_count;
        int i = action == ROW_MARK_READ ? message_index(g, message_id) : -1;
        if (i + 1 > r->read) r->read = i + 1;
        if (action >= ROW_MARK_READ) r->manually_unread = action == ROW_MARK_UNREAD;
        put_row(&o, g, a);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return done(&o);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_chat_list_row(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                RustCallStatus *status) {
    return group_row(ptr, account_ref, group_id, NULL, ROW_ONLY, status);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_initialize_chat_read_state(void *ptr, RustBuffer account_ref,
                                                                             RustBuffer group_id, RustCallStatus *status) {
    return group_row(ptr, account_ref, group_id, NULL, ROW_INITIALIZE, status);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_mark_timeline_message_read(void *ptr, RustBuffer account_ref,
                                                                             RustBuffer group_id, RustBuffer message_id,
                                                                             RustCallStatus *status) {
    char *mid = lift_str(message_id);
    RustBuffer row = group_row(ptr, account_ref, group_id, mid, ROW_MARK_READ, status);
    free(mid);
    return row;
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_set_chat_manually_unread(void *ptr, RustBuffer account_ref,
                                                                           RustBuffer group_id, int8_t unread,
                                                                           RustCallStatus *status) {
    return group_row(ptr, account_ref, group_id, NULL, unread ? ROW_MARK_UNREAD : ROW_UNMARK_UNREAD, status);
}

/*
 * message_draft(account, group) and save_message_draft(account, group, text, optional reply, optional attachments):
 * the account's draft of the group, one per account and group. A group with no draft reads as an empty one
 * (no text, reply or attachments, times 0); a save replaces the text, the reply and the attachments (none when
 * absent), keeps the time the draft was first saved and sets the time of this save.
 */
static void put_draft(Out *o, const Group *g, const ReadMark *r) {
    put_str(o, g->id);
    put_str(o, r->draft_text ? r->draft_text : "");
    if (r->draft_reply) {
        put_u8(o, 1);
        put_str(o, r->draft_reply);
    } else {
        put_none(o);
    }
    if (r->draft_media_len) put(o, r->draft_media, r->draft_media_len);
    else put_i32(o, 0);
    put_u64(o, r->draft_created_ms);
    put_u64(o, r->draft_updated_ms);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_message_draft(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                               RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) put_draft(&o, g, read_mark(g, a->id));
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return done(&o);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_save_message_draft(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                    RustBuffer text, RustBuffer reply, RustBuffer media,
                                                                    RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *body = lift_str(text);
    In reply_in = { reply, 0 };
    char *reply_to = get_opt_str(&reply_in);
    free(reply.data);
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) {
        ReadMark *r = read_mark(g, a->id);
        free(r->draft_text);
        free(r->draft_reply);
        free(r->draft_media);
        r->draft_text = body;
        r->draft_reply = reply_to;
        body = reply_to = NULL;
        r->draft_media = NULL;
        r->draft_media_len = 0;
        if (media.len > 1 && media.data[0]) {
            r->draft_media_len = (size_t) media.len - 1;
            r->draft_media = malloc(r->draft_media_len);
            memcpy(r->draft_media, media.data + 1, r->draft_media_len);
        }
        r->draft_updated_ms = now_ms();
        if (!r->draft_created_ms) r->draft_created_ms = r->draft_updated_ms;
        put_draft(&o, g, r);
    }
    pthread_mutex_unlock(&m->lock);
    free(media.data);
    free(ref);
    free(gid);
    free(body);
    free(reply_to);
    return done(&o);
}

/* delete_message_draft(account, group): the account's draft of the group is gone, read as an empty one again. */
void uniffi_marmot_uniffi_fn_method_marmot_delete_message_draft(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) {
        ReadMark *r = read_mark(g, a->id);
        free(r->draft_text);
        free(r->draft_reply);
        free(r->draft_media);
        r->draft_text = r->draft_reply = NULL;
        r->draft_media = NULL;
        r->draft_media_len = 0;
        r->draft_created_ms = r->draft_updated_ms = 0;
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
}

/*
 * update_message_retention(account, group, seconds) -> SendSummaryFfi: how long the group keeps the messages sent
 * from now on (0: always). sweep_expired_retention(account, now in ms) -> RetentionSweepReportFfi: each group of
 * the account drops the messages whose expiry (retentionExpiresAt) has come by then, and each that keeps messages
 * for a time or dropped some reports how many (PRUNED, or NO_EXPIRED_MESSAGES); read marks keep pointing at the
 * same message. It deletes no secrets and no media here.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_update_message_retention(void *ptr, RustBuffer account_ref,
                                                                         RustBuffer group_id, uint64_t seconds) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        g->retention_s = seconds;
        put_send_summary(&o, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_sweep_expired_retention(void *ptr, RustBuffer account_ref, uint64_t now) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    RustCallStatus status = OK;
    Out o = { 0 }, outcomes = { 0 };
    int32_t count = 0;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        for (int i = 0; i < m->group_count; i++) {
            Group *g = &m->groups[i];
            if (!strings_has(&g->members, a->id)) continue;
            int kept = 0;
            for (int k = 0; k < g->message_count; k++) {
                Message *msg = &g->messages[k];
                if (!msg->retention_s || expires_s(msg) * 1000 > now) {
                    g->messages[kept++] = *msg;
                    continue;
                }
                free_message(msg);
                for (int j = 0; j < g->read_count; j++) g->reads[j].read -= g->reads[j].read > kept;
            }
            int expired = g->message_count - kept;
            g->message_count = kept;
            if (!g->retention_s && !expired) continue;
            put_str(&outcomes, g->id);
            put_i32(&outcomes, expired ? 2 : 1);  /* PRUNED, NO_EXPIRED_MESSAGES */
            put_u64(&outcomes, (uint64_t) expired);
            put_u64(&outcomes, 0);  /* secretsDeleted */
            put_i32(&outcomes, 0);  /* mediaCiphertextSha256 */
            put_none(&outcomes);    /* failureKind */
            count++;
        }
        put_i32(&o, count);
        if (outcomes.len) put(&o, outcomes.data, outcomes.len);
    }
    pthread_mutex_unlock(&m->lock);
    free(outcomes.data);
    free(ref);
    return future_of(status, done(&o), 0);
}

/* set_group_archived(account, group, archived): the account's own archived flag of the group. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_set_group_archived(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                   int8_t archived) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) read_mark(g, a->id)->archived = archived != 0;
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, buffer_of(NULL, 0, 0), 0);
}

/*
 * chat_notification_settings(account, group), set_chat_muted(account, group, until) and
 * clear_chat_muted(account, group): ChatNotificationSettingsFfi (accountRef, accountIdHex, groupIdHex,
 * muted, mutedUntilMs, updatedAtMs) of a member's chat, after the mute changes (no end: muted until
 * cleared). A mute whose end has passed reads as not muted.
 */
#define MUTE_READ 0
#define MUTE_SET 1
#define MUTE_CLEAR 2

static RustBuffer chat_settings(Marmot *m, RustBuffer account_ref, RustBuffer group_id, int action, RustBuffer until,
                                RustCallStatus *status) {
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    In in = { until, 0 };
    int ends = action == MUTE_SET && get_u8(&in);
    uint64_t until_ms = ends ? get_u64(&in) : 0;
    free(until.data);
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) {
        ReadMark *r = read_mark(g, a->id);
        if (action != MUTE_READ) {
            r->muted = action == MUTE_SET;
            r->mute_ends = ends;
            r->muted_until_ms = until_ms;
            r->settings_ms = now_ms();
        }
        put_str(&o, ref);
        put_str(&o, a->id);
        put_str(&o, g->id);
        put_mute(&o, r);
        put_u64(&o, r->settings_ms);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return done(&o);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_chat_notification_settings(void *ptr, RustBuffer account_ref,
                                                                             RustBuffer group_id, RustCallStatus *status) {
    return chat_settings(ptr, account_ref, group_id, MUTE_READ, buffer_of(NULL, 0, 0), status);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_set_chat_muted(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                RustBuffer until, RustCallStatus *status) {
    return chat_settings(ptr, account_ref, group_id, MUTE_SET, until, status);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_clear_chat_muted(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                  RustCallStatus *status) {
    return chat_settings(ptr, account_ref, group_id, MUTE_CLEAR, buffer_of(NULL, 0, 0), status);
}

/*
 * notification_settings(account), set_local_notifications_enabled(account, on) and
 * set_native_push_enabled(account, on): an account's NotificationSettingsFfi (accountRef, accountIdHex,
 * localNotificationsEnabled, nativePushEnabled) after the change; the last answers no value.
 */
#define PUSH_READ (-1)

static RustBuffer account_notification_settings(Marmot *m, RustBuffer account_ref, int local, int push,
                                                RustCallStatus *status) {
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        if (local != PUSH_READ) a->local_notifications = local != 0;
        if (push != PUSH_READ) a->native_push = push != 0;
        put_str(&o, ref);
        put_str(&o, a->id);
        put_u8(&o, (uint8_t) a->local_notifications);
        put_u8(&o, (uint8_t) a->native_push);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_notification_settings(void *ptr, RustBuffer account_ref,
                                                                        RustCallStatus *status) {
    return account_notification_settings(ptr, account_ref, PUSH_READ, PUSH_READ, status);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_set_local_notifications_enabled(void *ptr, RustBuffer account_ref,
                                                                                  int8_t on, RustCallStatus *status) {
    return account_notification_settings(ptr, account_ref, on, PUSH_READ, status);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_set_native_push_enabled(void *ptr, RustBuffer account_ref, int8_t on) {
    RustCallStatus status = OK;
    RustBuffer settings = account_notification_settings(ptr, account_ref, PUSH_READ, on, &status);
    free(settings.data);
    return future_of(status, buffer_of(NULL, 0, 0), 0);
}

/* ChatPinStateFfi: the account's pinned groups in order. */
static RustBuffer pin_state(const Account *a) {
    Out o = { 0 };
    put_i32(&o, a->pinned.n);
    for (int i = 0; i < a->pinned.n; i++) put_str(&o, a->pinned.items[i]);
    return done(&o);
}

/* set_chat_pinned(account, group, pinned): a newly pinned group goes last; unpinning closes the gap. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_set_chat_pinned(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                  int8_t pinned, RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustBuffer state = buffer_of(NULL, 0, 0);
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, status);
    if (g) {
        int i = pinned_index(a, g->id);
        if (pinned && i < 0) strings_add(&a->pinned, g->id);
        if (!pinned && i >= 0) strings_remove(&a->pinned, g->id);
        state = pin_state(a);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return state;
}

/*
 * set_pinned_chat_order(account, groups): the pinned groups named take the order given; ids that are not
 * pinned are skipped, and pinned groups left out of the list follow in their old order.
 */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_set_pinned_chat_order(void *ptr, RustBuffer account_ref, RustBuffer group_ids,
                                                                        RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Strings order = lift_strings(group_ids);
    RustBuffer state = buffer_of(NULL, 0, 0);
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        Strings next = { 0 };
        for (int i = 0; i < order.n; i++)
            if (pinned_index(a, order.items[i]) >= 0 && !strings_has(&next, order.items[i])) strings_add(&next, order.items[i]);
        for (int i = 0; i < a->pinned.n; i++)
            if (!strings_has(&next, a->pinned.items[i])) strings_add(&next, a->pinned.items[i]);
        strings_free(&a->pinned);
        a->pinned = next;
        state = pin_state(a);
    }
    pthread_mutex_unlock(&m->lock);
    strings_free(&order);
    free(ref);
    return state;
}

/* ---- stopping ---- */

static uint64_t stop(Marmot *m) {
    pthread_mutex_lock(&m->lock);
    m->stopping = 1;
    m->started = 0;
    pthread_mutex_unlock(&m->lock);
    return future_of(OK, buffer_of(NULL, 0, 0), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_shutdown(void *ptr) { return stop(ptr); }

uint64_t uniffi_marmot_uniffi_fn_method_marmot_shutdown_and_close(void *ptr) { return stop(ptr); }

static int8_t stopped(Marmot *m) {
    pthread_mutex_lock(&m->lock);
    int8_t v = (int8_t) m->stopping;
    pthread_mutex_unlock(&m->lock);
    return v;
}

int8_t uniffi_marmot_uniffi_fn_method_marmot_is_stopping(void *ptr, RustCallStatus *status) {
    (void) status;
    return stopped(ptr);
}

int8_t uniffi_marmot_uniffi_fn_method_marmot_storage_is_closed(void *ptr, RustCallStatus *status) {
    (void) status;
    return stopped(ptr);
}

/* record_host_performance(operation, ms, outcome): the host's measure of an operation, kept per operation. */
void uniffi_marmot_uniffi_fn_method_marmot_record_host_performance(void *ptr, RustBuffer operation, uint64_t ms,
                                                                  RustBuffer outcome, RustCallStatus *status) {
    (void) status;
    Marmot *m = ptr;
    In op = { operation, 0 }, out = { outcome, 0 };
    int32_t index = get_i32(&op) - 1, result = get_i32(&out);
    free(operation.data);
    free(outcome.data);
    pthread_mutex_lock(&m->lock);
    if (index >= 0 && index < 4) {
        m->host_ms[index] = ms;
        m->host_outcome[index] = result;
    }
    pthread_mutex_unlock(&m->lock);
}

/* ---- profile images ---- */

/*
 * upload_profile_image(account, bytes, media_type, server): the URL of the uploaded image. Nothing is
 * sent anywhere: the URL is the blob's address as a Blossom server gives it, the server's URL (the
 * stand-in's https://blossom.invalid when none is given) and the hex of the bytes' hash (FNV-1a, 64
 * bits), so the same image always has the same URL. The bytes are kept under the URL for
 * download_profile_image. An unknown account fails as the core's does.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_upload_profile_image(void *ptr, RustBuffer account_ref, RustBuffer bytes,
                                                                   RustBuffer media_type, RustBuffer server) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    In b = { bytes, 0 }, srv = { server, 0 };
    int32_t n = get_i32(&b);
    size_t at = b.pos;
    uint64_t hash = 14695981039346656037ULL;
    for (int32_t i = 0; i < n && b.pos < bytes.len; i++) hash = (hash ^ bytes.data[b.pos++]) * 1099511628211ULL;
    char *url_base = get_opt_str(&srv);
    free(server.data);
    free(lift_str(media_type));
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    if (find_account(m, ref)) {
        const char *base = url_base ? url_base : "https://blossom.invalid";
        size_t len = strlen(base);
        char *url = malloc(len + 19);
        snprintf(url, len + 19, "%s%s%016llx", base, len && base[len - 1] == '/' ? "" : "/", (unsigned long long) hash);
        put(&o, url, strlen(url));
        if (find_image(m, url)) {
            free(url);
        } else {
            m->images = realloc(m->images, sizeof(Image) * (size_t) (m->image_count + 1));
            Image *image = &m->images[m->image_count++];
            image->url = url;
            image->len = (uint32_t) (b.pos - at);
            image->data = malloc(image->len + 1);
            memcpy(image->data, bytes.data + at, image->len);
        }
    } else {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(bytes.data);
    free(url_base);
    free(ref);
    return future_of(status, done(&o), 0);
}

/*
 * download_profile_image(url, max_bytes): the bytes that upload_profile_image kept under the URL
 * (nothing is fetched). A URL that holds none fails as InvalidMediaReference, and an image over
 * max_bytes as Io, as the core's bounded download stops.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_download_profile_image(void *ptr, RustBuffer url_buf, uint64_t max_bytes) {
    Marmot *m = ptr;
    char *url = lift_str(url_buf);
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    const Image *image = find_image(m, url);
    if (!image) {
        fail(&status, ERR_INVALID_MEDIA_REFERENCE, url, NULL);
    } else if (image->len > max_bytes) {
        fail(&status, ERR_IO, url, NULL);
    } else {
        put_i32(&o, (int32_t) image->len);
        put(&o, image->data, image->len);
    }
    pthread_mutex_unlock(&m->lock);
    free(url);
    return future_of(status, done(&o), 0);
}

/* ---- changes of a group's members and admins ---- */

static void put_strings(Out *o, const Strings *l) {
    put_i32(o, l->n);
    for (int i = 0; i < l->n; i++) put_str(o, l->items[i]);
}

/*
 * GroupDetailsFfi, as the account sees the group: its record, its members and its MLS state. The stand-in
 * keeps the group's image by its URL, size and thumbhash (no image hash), and no media endpoints, leave or
 * disband requests: those read as none (a disband is done at once); the epoch counts the group's changes.
 */
static void put_group_record(Out *o, Group *g, const Account *a) {
    put_str(o, g->id);
    put_i32(o, 2);  /* CURRENT */
    put_str(o, "");  /* endpoint */
    put_u8(o, 1);    /* profilePresent */
    put_str(o, g->name);
    put_str(o, g->description);
    put_strings(o, &g->admins);
    put_strings(o, &g->relays);
    put_str(o, g->id);  /* nostrGroupIdHex */
    put_opt_str(o, g->avatar_url);
    put_opt_str(o, g->avatar_dim);
    put_opt_str(o, g->avatar_thumbhash);
    put_none(o);     /* imageHashHex */
    put_i32(o, 0);   /* encryptedMedia: componentId */
    put_str(o, "");  /* component */
    put_u8(o, 0);    /* required */
    put_none(o);     /* version */
    put_str(o, "");  /* mediaFormat */
    put_i32(o, 0);   /* allowedLocatorKinds */
    put_i32(o, 0);   /* defaultBlobEndpoints */
    put_u64(o, g->retention_s);  /* disappearingMessageSecs */
    put_u8(o, (uint8_t) read_mark(g, a->id)->archived);
    put_u8(o, (uint8_t) strings_has(&g->pending, a->id));  /* pendingConfirmation */
    put_u8(o, 0);    /* unrecoverable */
    put_i32(o, 1);   /* MEMBER */
    put_u8(o, 0);    /* leaveRequestPending */
    put_none(o);     /* leaveRequestedAtMs */
    put_u8(o, 0);    /* disbanding */
    put_none(o);     /* disbandRequest */
    put_u8(o, (uint8_t) g->disbanded);
    put_none(o);     /* welcomerAccountIdHex */
    put_none(o);     /* viaWelcomeMessageIdHex */
}

static void put_group_details(Out *o, Marmot *m, Group *g, const Account *a) {
    put_group_record(o, g, a);  /* AppGroupRecordFfi */
    put_members(o, m, g, a);
    /* AppGroupMlsStateFfi */
    put_str(o, g->id);
    put_i32(o, 2);   /* CURRENT */
    put_i32(o, 1);   /* STABLE */
    put_u64(o, g->epoch);
    put_i32(o, g->members.n);
    put_u8(o, 0);    /* unrecoverable */
    put_i32(o, 0);   /* requiredAppComponents */
    put_u8(o, (uint8_t) g->disbanding_enabled);
    put_u8(o, 0);    /* disbanding */
    put_i32(o, 0);   /* disbandingBlockers */
    put_none(o);     /* disbandRequest */
}

/*
 * GroupMutationResultFfi after a change of the group, as the account sees it: the send summary (the change
 * published), GroupDetailsFfi and GroupManagementStateFfi.
 */
static void put_management_state(Out *o, Group *g, const Account *a);

static void put_mutation_result(Out *o, Marmot *m, Group *g, const Account *a) {
    char *change = random_hex();
    put_send_summary(o, change);
    free(change);
    put_group_details(o, m, g, a);
    put_management_state(o, g, a);
}

/*
 * GroupManagementStateFfi of the group as the account sees it: an admin may invite, allow disbanding while it is
 * not allowed yet, and disband once it is (while the group stands); a disbanded group's lifecycle is DISBANDED.
 */
static void put_management_state(Out *o, Group *g, const Account *a) {
    int admin = strings_has(&g->admins, a->id), last_admin = admin && g->admins.n == 1;
    put_str(o, a->id);
    put_u8(o, (uint8_t) admin);
    put_u8(o, (uint8_t) last_admin);
    put_u8(o, (uint8_t) admin);  /* canInvite */
    put_u8(o, 1);    /* canLeave */
    put_u8(o, 0);    /* requiresSelfDemoteBeforeLeave */
    put_u8(o, 0);    /* leaveRequestPending */
    put_none(o);     /* leaveRequestedAtMs */
    put_i32(o, g->disbanded ? 6 : 1);  /* DISBANDED or STABLE */
    put_u8(o, (uint8_t) g->disbanding_enabled);
    put_u8(o, 0);    /* disbanding */
    put_u8(o, (uint8_t) (admin && !g->disbanding_enabled && !g->disbanded));  /* canEnableDisbanding */
    put_u8(o, (uint8_t) (admin && g->disbanding_enabled && !g->disbanded));   /* canDisband */
    put_i32(o, 0);   /* disbandingBlockers */
    put_none(o);     /* disbandRequest */
    put_i32(o, 0);   /* memberActions */
}

#define ERR_NOT_GROUP_ADMIN 35

/* group_management_state(account, group) -> GroupManagementStateFfi of a group the account is a member of. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_group_management_state(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) put_management_state(&o, g, a);
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/*
 * enable_group_disbanding(account, group) and disband_group(account, group) -> SendSummaryFfi (the change
 * published): an admin allows the group to be disbanded, then disbands it; one who is no admin fails as
 * NotGroupAdmin, and a disband not allowed yet changes nothing.
 */
static uint64_t change_disbanding(void *ptr, RustBuffer account_ref, RustBuffer group_id, int disband) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g && !strings_has(&g->admins, a->id)) {
        fail(&status, ERR_NOT_GROUP_ADMIN, gid, NULL);
    } else if (g) {
        if (!disband) {
            g->disbanding_enabled = 1;
        } else if (g->disbanding_enabled) {
            g->disbanded = 1;
        }
        g->epoch++;
        char *change = random_hex();
        put_send_summary(&o, change);
        free(change);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_enable_group_disbanding(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    return change_disbanding(ptr, account_ref, group_id, 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_disband_group(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    return change_disbanding(ptr, account_ref, group_id, 1);
}

/*
 * delete_group_local(account, group) -> LocalCleanupReportFfi (completed, reason): the account's copy of the group is
 * dropped from this device: the group leaves its chat list; the group and its other members are unchanged.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_delete_group_local(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        read_mark(g, a->id)->deleted = 1;
        put_u8(&o, 1);
        put_none(&o);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* group_details(account, group) -> GroupDetailsFfi of a group the account is a member of. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_group_details(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        put_group_details(&o, m, g, a);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* invite_members_detailed(account, group, members) -> GroupMutationResultFfi, invite_members -> SendSummaryFfi (the
 * change published): the members join the group, each with an invite to accept. */
static uint64_t invite_members(void *ptr, RustBuffer account_ref, RustBuffer group_id, RustBuffer members, int detailed) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    Strings invited = lift_strings(members);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    for (int i = 0; g && i < invited.n; i++) {
        if (is_hex64(invited.items[i])) continue;
        fail(&status, ERR_INVALID_HEX, invited.items[i], NULL); /* a member is a key, as a core refuses any other text */
        g = NULL;
    }
    if (g) {
        for (int i = 0; i < invited.n; i++) {
            if (strings_has(&g->members, invited.items[i])) continue;
            strings_add(&g->members, invited.items[i]);
            strings_add(&g->pending, invited.items[i]);
        }
        g->epoch++;
        if (detailed) {
            put_mutation_result(&o, m, g, a);
        } else {
            char *change = random_hex();
            put_send_summary(&o, change);
            free(change);
        }
    }
    pthread_mutex_unlock(&m->lock);
    strings_free(&invited);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                        RustBuffer members) {
    return invite_members(ptr, account_ref, group_id, members, 1);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_invite_members(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                               RustBuffer members) {
    return invite_members(ptr, account_ref, group_id, members, 0);
}

/*
 * promote_admin_detailed(account, group, member) and demote_admin_detailed(account, group, member) ->
 * GroupMutationResultFfi: the member, one of the group's, is an admin, or no longer one.
 */
static uint64_t change_admin(void *ptr, RustBuffer account_ref, RustBuffer group_id, RustBuffer member, int promote) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *id = lift_str(member);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g && !strings_has(&g->members, id)) {
        fail(&status, ERR_MEMBER_NOT_IN_GROUP, gid, id);
    } else if (g) {
        if (promote) {
            if (!strings_has(&g->admins, id)) strings_add(&g->admins, id);
        } else {
            strings_remove(&g->admins, id);
        }
        g->epoch++;
        put_mutation_result(&o, m, g, a);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(id);
    return future_of(status, done(&o), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_promote_admin_detailed(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                       RustBuffer member) {
    return change_admin(ptr, account_ref, group_id, member, 1);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_demote_admin_detailed(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                      RustBuffer member) {
    return change_admin(ptr, account_ref, group_id, member, 0);
}

/*
 * remove_members_detailed(account, group, members) -> GroupMutationResultFfi: the members leave the group (and its
 * admins); one not in it is passed over.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_remove_members_detailed(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                        RustBuffer members) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    Strings removed = lift_strings(members);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        for (int i = 0; i < removed.n; i++) {
            strings_remove(&g->members, removed.items[i]);
            strings_remove(&g->admins, removed.items[i]);
        }
        g->epoch++;
        put_mutation_result(&o, m, g, a);
    }
    pthread_mutex_unlock(&m->lock);
    strings_free(&removed);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* leave_group(account, group) -> SendSummaryFfi: the account leaves the group (and its admins); it no longer reads it,
 * and a follow of it that waits ends. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_leave_group(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        strings_remove(&g->members, a->id);
        strings_remove(&g->admins, a->id);
        strings_remove(&g->pending, a->id);
        g->epoch++;
        put_send_summary(&o, NULL);
        pthread_cond_broadcast(&message_added);  /* a follow of the group waiting for its next page ends */
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* ---- answering an invite ---- */

#define ERR_GROUP_INVITE_NOT_PENDING 7

/* The group whose invite the account has not answered yet; else the error, in status. */
static Group *invited_group(Marmot *m, const char *ref, const char *group_id, Account **account, RustCallStatus *status) {
    Group *g = member_group(m, ref, group_id, account, status);
    if (g && !strings_has(&g->pending, (*account)->id)) {
        Out o = { 0 };
        put_i32(&o, ERR_GROUP_INVITE_NOT_PENDING);
        status->code = CALL_ERROR;
        status->error_buf = done(&o);
        return NULL;
    }
    return g;
}

/* accept_group_invite(account, group) -> AppGroupRecordFfi: the invite is answered, the account a member like the others.
 * An account that an external signer signs for has its signer open the invite first (the welcome, NIP-44 sealed from
 * the group's first admin: its group id), outside the core's lock while the signer answers; a refusal is the call's
 * error and the invite stays. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_accept_group_invite(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *sender = NULL;
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = invited_group(m, ref, gid, &a, &status);
    const SignerTable *signer = g ? a->signer : NULL;
    uint64_t handle = g ? a->signer_handle : 0;
    if (signer) sender = strdup(g->admins.n ? g->admins.items[0] : g->members.items[0]);
    pthread_mutex_unlock(&m->lock);
    if (signer) {
        free(signer_nip44_decrypt(signer, handle, sender, gid, &status));
        free(sender);
    }
    pthread_mutex_lock(&m->lock);
    g = status.code ? NULL : invited_group(m, ref, gid, &a, &status);
    if (g) {
        strings_remove(&g->pending, a->id);
        put_group_record(&o, g, a);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* Takes the account out of the group's members, admins and pending invites (one change of the group): the group's
 * record as the account saw it last, then the change's SendSummaryFfi. */
static void put_departure(Out *o, Group *g, const Account *a) {
    put_group_record(o, g, a);
    strings_remove(&g->members, a->id);
    strings_remove(&g->admins, a->id);
    strings_remove(&g->pending, a->id);
    g->epoch++;
    char *change = random_hex();
    put_send_summary(o, change);
    free(change);
}

/* decline_group_invite(account, group) -> GroupInviteDeclineResultFfi: the account leaves the group it was invited to. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_decline_group_invite(void *ptr, RustBuffer account_ref, RustBuffer group_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = invited_group(m, ref, gid, &a, &status);
    if (g) put_departure(&o, g, a);
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* ---- a group's name and description ---- */

/*
 * update_group_profile(account, group, name, description) -> SendSummaryFfi: the change published (its id in the
 * summary); the group's details and chat list row give the new name and description from then on.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_update_group_profile(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                     RustBuffer name, RustBuffer description) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *new_name = lift_str(name), *new_desc = lift_str(description);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        free(g->name);
        free(g->description);
        g->name = new_name;
        g->description = new_desc;
        new_name = new_desc = NULL;
        g->epoch++;
        char *change = random_hex();
        put_send_summary(&o, change);
        free(change);
    }
    pthread_mutex_unlock(&m->lock);
    free(new_name);
    free(new_desc);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* ---- a group's image by URL ---- */

/*
 * update_group_avatar_url(account, group, optional url, optional dim, optional thumbhash) -> SendSummaryFfi: the
 * group's image is the one at that URL, with its size and thumbhash (none of the three clears it); the group
 * details give them from then on, and the group's chat list row its URL.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_update_group_avatar_url(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                        RustBuffer url, RustBuffer dim, RustBuffer thumbhash) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    In url_in = { url, 0 }, dim_in = { dim, 0 }, hash_in = { thumbhash, 0 };
    char *new_url = get_opt_str(&url_in), *new_dim = get_opt_str(&dim_in), *new_hash = get_opt_str(&hash_in);
    free(url.data);
    free(dim.data);
    free(thumbhash.data);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        free(g->avatar_url);
        free(g->avatar_dim);
        free(g->avatar_thumbhash);
        g->avatar_url = new_url;
        g->avatar_dim = new_dim;
        g->avatar_thumbhash = new_hash;
        new_url = new_dim = new_hash = NULL;
        put_send_summary(&o, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(new_url);
    free(new_dim);
    free(new_hash);
    free(ref);
    free(gid);
    return future_of(status, done(&o), 0);
}

/* ---- deleting a message ---- */

/* The group's message changed in place (deleted or edited): its followers are told of it. */
static void change_message(Group *g, Message *msg) {
    msg->changed = ++g->changes;
    pthread_cond_broadcast(&message_added);
}

/*
 * delete_message(account, group, message) -> SendSummaryFfi: the deletion is published as a message of its own
 * (its id in the summary), and the group's message with that id, if it holds one, reads as deleted by it from
 * then on (its text and place kept).
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_delete_message(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                               RustBuffer message_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *mid = lift_str(message_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        char *deletion = random_hex();
        int i = message_index(g, mid);
        if (i >= 0 && !g->messages[i].deleted_by) {
            g->messages[i].deleted_by = strdup(deletion);
            change_message(g, &g->messages[i]);
        }
        put_send_summary(&o, deletion);
        free(deletion);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(mid);
    return future_of(status, done(&o), 0);
}


/*
 * edit_message(account, group, message, text) -> SendSummaryFfi: the edit is published as a message of its own
 * (its id answered); the account's own standing message takes the new text (and its Markdown) in the timeline.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_edit_message(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                             RustBuffer message_id, RustBuffer text) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *mid = lift_str(message_id), *body = lift_str(text);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        char *edit = random_hex();
        int i = message_index(g, mid);
        Message *msg = i >= 0 ? &g->messages[i] : NULL;
        if (msg && !msg->deleted_by && strcmp(msg->sender, a->id) == 0) {
            free(msg->text);
            msg->text = body;
            body = NULL;
            change_message(g, msg);
        }
        put_send_summary(&o, edit);
        free(edit);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(mid);
    free(body);
    return future_of(status, done(&o), 0);
}

/* ---- replies and reactions ---- */

/*
 * reply_to_message(account, group, message, text) and react_to_message(account, group, message, emoji) ->
 * SendSummaryFfi: a message of the account's that answers the group's message: a reply (a chat message, its
 * replyToMessageIdHex the message) or a reaction (of the reaction kind, its text the emoji). A message that the
 * group does not hold is answered all the same, as a relay would carry it.
 */
static uint64_t answer_message(Marmot *m, RustBuffer account_ref, RustBuffer group_id, RustBuffer message_id,
                               RustBuffer content, uint64_t kind) {
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *mid = lift_str(message_id), *body = lift_str(content);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        Message *msg = add_message(g, a, body, 0, 0);
        msg->kind = kind;
        msg->reply_to = mid;
        put_send_summary(&o, msg->id);
        body = NULL;
        mid = NULL;
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(mid);
    free(body);
    return future_of(status, done(&o), 0);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_reply_to_message(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                RustBuffer message_id, RustBuffer text) {
    return answer_message(ptr, account_ref, group_id, message_id, text, CHAT_MESSAGE_KIND);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_react_to_message(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                RustBuffer message_id, RustBuffer emoji) {
    return answer_message(ptr, account_ref, group_id, message_id, emoji, REACTION_KIND);
}

/*
 * unreact_from_message(account, group, message) -> SendSummaryFfi: the account takes its reaction to the group's
 * message back: a deletion is published as a message of its own (its id in the summary), and each reaction of the
 * account's that answers the message and still stands reads as deleted by it from then on.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                    RustBuffer message_id) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id), *mid = lift_str(message_id);
    RustCallStatus status = OK;
    Out o = { 0 };
    Account *a = NULL;
    pthread_mutex_lock(&m->lock);
    Group *g = member_group(m, ref, gid, &a, &status);
    if (g) {
        char *deletion = random_hex();
        for (int i = 0; i < g->message_count; i++) {
            Message *msg = &g->messages[i];
            if (msg->kind == REACTION_KIND && msg->reply_to && strcmp(msg->reply_to, mid) == 0
                    && strcmp(msg->sender, a->id) == 0 && !msg->deleted_by) msg->deleted_by = strdup(deletion);
        }
        put_send_summary(&o, deletion);
        free(deletion);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    free(mid);
    return future_of(status, done(&o), 0);
}

/* ---- the timeline subscription ---- */

/* A member's follow of a group's timeline: the group's messages it has answered so far (-1: none, its first page due). */
struct Watch {
    Marmot *m;
    char *account, *group;
    int limit, seen;
    int first;          /* the oldest of the group's messages it has answered */
    uint64_t changes;   /* the group's changes in place that it has answered */
    int closed;     /* the subscription was freed while a future waited on it: that future's thread frees it */
    Future *pending;  /* the future a thread waits for, NULL when none */
    /* a follow of the account's chat list (group NULL): archived chats too, and the updates it gave */
    int archived;
    uint64_t sequence;
};

static int fill_chat_list(Future *f);

/*
 * subscribe_timeline_messages(account, group, limit?) -> TimelineMessagesSubscription: the account's follow of the
 * group's timeline (the account a member of it).
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_subscribe_timeline_messages(void *ptr, RustBuffer account_ref, RustBuffer group_id,
                                                                           RustBuffer limit) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *gid = lift_str(group_id);
    In in = { limit, 0 };
    int count = get_u8(&in) ? get_i32(&in) : DEFAULT_PAGE;
    free(limit.data);
    RustCallStatus status = OK;
    Account *a = NULL;
    Watch *w = NULL;
    pthread_mutex_lock(&m->lock);
    if (member_group(m, ref, gid, &a, &status)) {
        w = calloc(1, sizeof(Watch));
        w->m = m;
        w->account = strdup(a->id);
        w->group = strdup(gid);
        w->limit = count;
        w->seen = -1;
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(gid);
    uint64_t f = future_of(status, buffer_of(NULL, 0, 0), 0);
    future(f)->pointer = w;
    return f;
}

void *uniffi_marmot_uniffi_fn_clone_timelinemessagessubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    return ptr;
}

static void free_watch(Watch *w) {
    free(w->account);
    free(w->group);
    free(w);
}

void uniffi_marmot_uniffi_fn_free_timelinemessagessubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    Watch *w = ptr;
    Marmot *m = w->m;
    pthread_mutex_lock(&m->lock);
    int waited = w->pending != NULL;
    w->closed = 1;
    pthread_cond_broadcast(&message_added);
    pthread_mutex_unlock(&m->lock);
    if (!waited) free_watch(w);
}

/*
 * The TimelineUpdateTriggerFfi (its ordinal + 1) of the group's message i when it or the message its reply quotes
 * changed in place after the group's change `since`: MESSAGE_DELETED, MESSAGE_EDITED_OR_REPROJECTED or
 * REPLY_PREVIEW_CHANGED; 0 when neither did.
 */
static int change_trigger(const Group *g, int i, uint64_t since) {
    const Message *msg = &g->messages[i];
    if (msg->changed > since) return msg->deleted_by ? 5 : 2;
    int quoted = msg->reply_to && msg->kind != REACTION_KIND ? message_index(g, msg->reply_to) : -1;
    return quoted >= 0 && g->messages[quoted].changed > since ? 6 : 0;
}

/*
 * The watch's next update into its future's buffer, under the core's lock, when there is one: first a page of the
 * group's newest messages (at most its limit), then each time the group has taken messages since, a page of those,
 * and each time messages that it answered changed in place since, a projection that upserts them and the replies
 * that quote them; none (the end of the subscription) once it is closed or the account is out of the group. 0 while
 * nothing is new.
 */
static int fill_update(Future *f) {
    Watch *w = f->waiter;
    if (!w->group) return fill_chat_list(f);
    Account *a = w->closed ? NULL : find_account(w->m, w->account);
    Group *g = w->closed ? NULL : find_group(w->m, w->group);
    Out o = { 0 };
    if (!a || !g || !strings_has(&g->members, a->id)) {
        put_none(&o);
    } else {
        if (w->seen > g->message_count) w->seen = g->message_count;
        if (w->seen == g->message_count && w->changes == g->changes) return 0;
        if (w->seen == g->message_count) {
            int count = 0;
            for (int i = w->first; i < g->message_count; i++) count += change_trigger(g, i, w->changes) != 0;
            put_u8(&o, 1);
            put_i32(&o, 2);  /* Projection */
            put_str(&o, a->id);
            put_str(&o, a->label);
            put_str(&o, g->id);
            put_i32(&o, 0);  /* messages */
            put_i32(&o, count);  /* changes */
            for (int i = w->first; i < g->message_count; i++) {
                int trigger = change_trigger(g, i, w->changes);
                if (!trigger) continue;
                put_i32(&o, 1);  /* Upsert */
                put_i32(&o, trigger);
                put_timeline_message(&o, g, &g->messages[i], a);
            }
            put_none(&o);    /* chatListRow */
            put_i32(&o, 13);  /* chatListTrigger: SNAPSHOT_REFRESH */
            w->changes = g->changes;
            f->buffer = done(&o);
            return 1;
        }
        int from = w->seen < 0 ? (g->message_count > w->limit ? g->message_count - w->limit : 0) : w->seen;
        if (w->seen < 0) {
            w->first = from;
            w->changes = g->changes;
        }
        put_u8(&o, 1);
        put_i32(&o, 1);  /* Page */
        put_i32(&o, g->message_count - from);
        for (int i = from; i < g->message_count; i++) put_timeline_message(&o, g, &g->messages[i], a);
        put_u8(&o, from > 0);  /* hasMoreBefore */
        put_u8(&o, 0);         /* hasMoreAfter */
        w->seen = g->message_count;
    }
    f->buffer = done(&o);
    return 1;
}

/* A thread that waits for a future's update (or for the future to be freed) and then wakes its continuation. */
static void *watch_thread(void *arg) {
    Future *f = arg;
    Marmot *m = f->waiter->m;
    pthread_mutex_lock(&m->lock);
    while (!f->freed && !fill_update(f)) pthread_cond_wait(&message_added, &m->lock);
    Watch *w = f->waiter;
    int freed = f->freed, closed = w->closed;
    ContinuationCallback cb = f->cb;
    uint64_t data = f->data;
    f->waiting = 0;
    w->pending = NULL;
    pthread_mutex_unlock(&m->lock);
    if (closed) free_watch(w);
    if (freed) {
        free(f->buffer.data);
        free(f);
    } else {
        cb(data, POLL_READY);
    }
    return NULL;
}

static void wait_poll(Future *f, ContinuationCallback cb, uint64_t data) {
    Marmot *m = f->waiter->m;
    pthread_mutex_lock(&m->lock);
    int ready = fill_update(f);
    if (!ready) {
        f->cb = cb;
        f->data = data;
        f->waiting = 1;
        f->waiter->pending = f;
        pthread_t thread;
        pthread_create(&thread, NULL, watch_thread, f);
        pthread_detach(thread);
    }
    pthread_mutex_unlock(&m->lock);
    if (ready) cb(data, POLL_READY);
}

/* Whether a freed future can go at once: one a thread waits for is marked freed, and the thread frees it. */
static int release_waiting(Future *f) {
    Marmot *m = f->waiter->m;
    pthread_mutex_lock(&m->lock);
    int waiting = f->waiting;
    f->freed = 1;
    pthread_cond_broadcast(&message_added);
    pthread_mutex_unlock(&m->lock);
    return !waiting;
}

/* next_update() -> TimelineSubscriptionUpdateFfi?: the watch's next update (fill_update), waited for when none is new. */
uint64_t uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next_update(void *ptr) {
    uint64_t f = future_of(OK, buffer_of(NULL, 0, 0), 0);
    future(f)->waiter = ptr;
    return f;
}

/* ---- the presented chat list ---- */

/*
 * open_presented_chat_list(account, include_archived) -> PresentedChatListSubscription: the account's follow of its
 * chat list, a watch with no group.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_open_presented_chat_list(void *ptr, RustBuffer account_ref, int8_t include_archived) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    RustCallStatus status = OK;
    Watch *w = NULL;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        w = calloc(1, sizeof(Watch));
        w->m = m;
        w->account = strdup(a->id);
        w->seen = -1;
        w->archived = include_archived != 0;
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    uint64_t f = future_of(status, buffer_of(NULL, 0, 0), 0);
    future(f)->pointer = w;
    return f;
}

void *uniffi_marmot_uniffi_fn_clone_presentedchatlistsubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    return ptr;
}

void uniffi_marmot_uniffi_fn_free_presentedchatlistsubscription(void *ptr, RustCallStatus *status) {
    uniffi_marmot_uniffi_fn_free_timelinemessagessubscription(ptr, status);
}

/*
 * The chat list watch's next update, under the core's lock (as fill_update): the whole list as chat_list gives it, each
 * row with its presentation (the group's name, or an unnamed group of its members; its image, or a placeholder seeded by
 * its id), first at once, then each time the account has a new group or its groups have taken messages since; none
 * once the subscription is closed or the account gone. 0 while nothing is new.
 */
static int fill_chat_list(Future *f) {
    Watch *w = f->waiter;
    Account *a = w->closed ? NULL : find_account(w->m, w->account);
    Out o = { 0 };
    if (!a) {
        put_none(&o);
        f->buffer = done(&o);
        return 1;
    }
    Marmot *m = w->m;
    Group **mine = malloc(sizeof(Group *) * (size_t) (m->group_count + 1));
    int n = 0, seen = 0;
    for (int i = 0; i < m->group_count; i++) {
        Group *g = &m->groups[i];
        if (!strings_has(&g->members, a->id) || read_mark(g, a->id)->deleted) continue;
        seen += 1 + g->message_count;
        if (w->archived || !read_mark(g, a->id)->archived) mine[n++] = g;
    }
    if (seen == w->seen) {
        free(mine);
        return 0;
    }
    w->seen = seen;
    sort_rows(mine, n, a);
    put_u8(&o, 1);
    put_str(&o, w->account);  /* subscriptionGeneration */
    put_u64(&o, ++w->sequence);
    put_i32(&o, n);
    for (int i = 0; i < n; i++) {
        Group *g = mine[i];
        put_row(&o, g, a);
        if (g->name && *g->name) {  /* title: Literal, or UnnamedGroup with its member count */
            put_i32(&o, 1);
            put_str(&o, g->name);
        } else {
            put_i32(&o, 2);
            put_u8(&o, 1);
            put_u64(&o, (uint64_t) g->members.n);
        }
        if (g->avatar_url) {  /* avatar: RemoteImage, or Placeholder */
            put_i32(&o, 1);
            put_str(&o, g->avatar_url);
            put_str(&o, g->avatar_url);
        } else {
            put_i32(&o, 3);
            put_str(&o, g->id);
            put_i32(&o, 1);  /* GROUP */
        }
        put_i32(&o, 1);  /* titleSource GROUP */
        put_i32(&o, 1);  /* avatarSource GROUP */
        put_none(&o);    /* peerId */
        put_i32(&o, 1);  /* resolution CACHED */
    }
    put_i32(&o, 0);  /* presentationVersion: no store epoch, */
    put_u64(&o, w->sequence);  /* its revision */
    free(mine);
    f->buffer = done(&o);
    return 1;
}

/* next() -> PresentedChatListUpdateFfi?: the watch's next update (fill_chat_list), waited for when none is new. */
uint64_t uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_next(void *ptr) {
    uint64_t f = future_of(OK, buffer_of(NULL, 0, 0), 0);
    future(f)->waiter = ptr;
    return f;
}

/* ---- the notification stream ---- */

/* catch_up_accounts(): the stand-in has no relays to catch up from, so there is nothing to fetch. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_catch_up_accounts(void *ptr) {
    (void) ptr;
    return future_of(OK, buffer_of(NULL, 0, 0), 0);
}

typedef struct {
    Marmot *m;
} NotificationStream;

/* subscribe_notifications() -> NotificationsSubscription: the stream of the notices of the core's accounts. */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_subscribe_notifications(void *ptr) {
    NotificationStream *stream = calloc(1, sizeof(NotificationStream));
    stream->m = ptr;
    uint64_t f = future_of(OK, buffer_of(NULL, 0, 0), 0);
    future(f)->pointer = stream;
    return f;
}

void *uniffi_marmot_uniffi_fn_clone_notificationssubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    return ptr;
}

void uniffi_marmot_uniffi_fn_free_notificationssubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    free(ptr);
}

static void put_notification_user(Out *o, Marmot *m, const char *id) {
    Account *a = find_account(m, id);
    put_str(o, id);
    put_opt_str(o, a ? a->label : NULL);  /* displayName */
    put_none(o);  /* pictureUrl */
}

/*
 * next() -> NotificationUpdateFfi?: the oldest notice not yet taken, as the update of a new message (or of a
 * reaction: its emoji and the text of the message it answers) for the member it is for; none when no notice is
 * pending (the stand-in's stream ends there, where a core would wait for the next message).
 */
uint64_t uniffi_marmot_uniffi_fn_method_notificationssubscription_next(void *ptr) {
    Marmot *m = ((NotificationStream *) ptr)->m;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Group *g = NULL;
    int at = -1;
    for (int i = 0; i < m->group_count; i++)
        for (int j = 0; j < m->groups[i].notice_count; j++)
            if (!g || m->groups[i].notices[j].seq < g->notices[at].seq) {
                g = &m->groups[i];
                at = j;
            }
    if (!g) {
        put_none(&o);
    } else {
        Notice n = g->notices[at];
        memmove(&g->notices[at], &g->notices[at + 1], sizeof(Notice) * (size_t) (g->notice_count - at - 1));
        g->notice_count--;
        int i = message_index(g, n.message);
        const Message *msg = i >= 0 ? &g->messages[i] : NULL;
        int reaction = msg && msg->kind == REACTION_KIND;
        int target = reaction && msg->reply_to ? message_index(g, msg->reply_to) : -1;
        put_u8(&o, 1);
        put_str(&o, n.message);  /* notificationKey */
        put_str(&o, g->id);      /* conversationKey */
        put_i32(&o, 1);          /* trigger: NEW_MESSAGE */
        put_i32(&o, 1);          /* trafficClass: STANDARD */
        put_str(&o, n.account);  /* accountRef */
        put_str(&o, n.account);  /* accountIdHex */
        put_str(&o, g->id);
        put_opt_str(&o, g->name && *g->name ? g->name : NULL);
        put_u8(&o, g->members.n == 2);  /* isDm */
        put_u8(&o, 0);  /* isMention */
        put_opt_str(&o, n.message);  /* messageIdHex */
        put_notification_user(&o, m, msg ? msg->sender : "");
        put_notification_user(&o, m, n.account);
        put_opt_str(&o, msg && !reaction ? msg->text : NULL);  /* previewText */
        put_opt_str(&o, reaction ? msg->text : NULL);          /* reactionEmoji */
        put_opt_str(&o, target >= 0 ? g->messages[target].text : NULL);  /* reactedToPreview */
        put_u64(&o, msg ? msg->at_ms : now_ms());  /* timestampMs */
        put_u8(&o, 0);  /* isFromSelf */
        free(n.account);
        free(n.message);
    }
    pthread_mutex_unlock(&m->lock);
    return future_of(OK, done(&o), 0);
}

#include "checksums.h"

/* ---- follows ---- */

/*
 * follow_user(account, pubkey) and unfollow_user(account, pubkey) -> bool: whether the account's follows changed
 * (no contact list is published); is_following(account, pubkey) and account_follows(account) read them.
 */
static uint64_t change_follow(void *ptr, RustBuffer account_ref, RustBuffer pubkey, int follow) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *key = lift_str(pubkey);
    RustCallStatus status = OK;
    int changed = 0;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else if (follow && !strings_has(&a->follows, key)) {
        strings_add(&a->follows, key);
        changed = 1;
    } else if (!follow && strings_has(&a->follows, key)) {
        strings_remove(&a->follows, key);
        changed = 1;
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(key);
    return future_of(status, (RustBuffer) { 0 }, (uint64_t) changed);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_follow_user(void *ptr, RustBuffer account_ref, RustBuffer pubkey) {
    return change_follow(ptr, account_ref, pubkey, 1);
}

uint64_t uniffi_marmot_uniffi_fn_method_marmot_unfollow_user(void *ptr, RustBuffer account_ref, RustBuffer pubkey) {
    return change_follow(ptr, account_ref, pubkey, 0);
}

int8_t uniffi_marmot_uniffi_fn_method_marmot_is_following(void *ptr, RustBuffer account_ref, RustBuffer pubkey,
                                                           RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *key = lift_str(pubkey);
    int8_t following = 0;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        following = (int8_t) strings_has(&a->follows, key);
    } else {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(key);
    return following;
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_account_follows(void *ptr, RustBuffer account_ref, RustCallStatus *status) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref);
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (a) {
        put_strings(&o, &a->follows);
    } else {
        fail(status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    return done(&o);
}

/* ---- the user search ---- */

/* A user search of an account (search_users): the matching accounts as the items of a sequence, answered as one update
 * (next_update), then the end of the search. */
typedef struct {
    Out results;
    int32_t count;
    int answered;
} UserSearch;

/* How [query] matches [text], ASCII letters in either case: MatchQualityFfi's tag (1 exact, 2 prefix, 3 contained), 0
 * for no match. */
static int match_quality(const char *text, const char *query) {
    if (!text || !*query) return 0;
    if (strcasecmp(text, query) == 0) return 1;
    if (strncasecmp(text, query, strlen(query)) == 0) return 2;
    return strcasestr(text, query) ? 3 : 0;
}

/*
 * search_users(account, query, min_radius, max_radius) -> UserSearchSubscription: the stand-in reaches no relays, so it
 * searches the profiles it holds, those of its other accounts (the profile each published, else its label as its
 * display name, as user_profile gives them), by their name, NIP-05, display name, about text, npub or key. A
 * followed account is at radius 1, any other at 2; those outside [min_radius, max_radius] are left out. Each match
 * gives the field it matched best (its closest match, the earlier field of MatchedFieldFfi on a tie), and no
 * provider rank.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_search_users(void *ptr, RustBuffer account_ref, RustBuffer query,
                                                            int8_t min_radius, int8_t max_radius) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *text = lift_str(query);
    RustCallStatus status = OK;
    UserSearch *s = NULL;
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        s = calloc(1, sizeof(UserSearch));
        for (int i = 0; i < m->account_count; i++) {
            Account *b = &m->accounts[i];
            uint8_t radius = strings_has(&a->follows, b->id) ? 1 : 2;
            if (b == a || radius < (uint8_t) min_radius || radius > (uint8_t) max_radius) continue;
            char npub[5 + 70 + 1];
            bech32_of("npub", b->id, npub);
            char *none = NULL, **p = b->has_profile ? b->profile : NULL;
            const char *fields[6] = { p ? p[0] : none, p ? p[5] : none, p ? p[1] : b->label, p ? p[2] : none, npub, b->id };
            int quality = 0, field = 0;
            for (int f = 0; f < 6; f++) {
                int q = match_quality(fields[f], text);
                if (q && (!quality || q < quality)) {
                    quality = q;
                    field = f;
                }
            }
            if (!quality) continue;
            put_str(&s->results, b->id);
            put_str(&s->results, npub);
            put_u8(&s->results, radius);
            put_i32(&s->results, field + 1);  /* matchedField */
            put_i32(&s->results, quality);    /* matchQuality */
            put_none(&s->results);            /* providerRank */
            put_u8(&s->results, 1);           /* profile */
            for (int f = 0; f < 7; f++) put_opt_str(&s->results, p ? p[f] : f == 1 ? b->label : NULL);
            s->count++;
        }
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(text);
    uint64_t f = future_of(status, buffer_of(NULL, 0, 0), 0);
    future(f)->pointer = s;
    return f;
}

void *uniffi_marmot_uniffi_fn_clone_usersearchsubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    return ptr;
}

void uniffi_marmot_uniffi_fn_free_usersearchsubscription(void *ptr, RustCallStatus *status) {
    (void) status;
    UserSearch *s = ptr;
    free(s->results.data);
    free(s);
}

/* next_update() -> UserSearchUpdateFfi?: first the search's results, as its completion (SearchCompleted), then none. */
uint64_t uniffi_marmot_uniffi_fn_method_usersearchsubscription_next_update(void *ptr) {
    UserSearch *s = ptr;
    Out o = { 0 };
    if (s->answered) {
        put_none(&o);
    } else {
        s->answered = 1;
        put_u8(&o, 1);
        put_i32(&o, 7);  /* trigger: SearchCompleted */
        put_i32(&o, s->count);
        put(&o, s->results.data, s->results.len);
        put_i32(&o, s->count);  /* totalResultCount */
    }
    return future_of(OK, done(&o), 0);
}

/*
 * existing_direct_conversation(account, member) -> ExistingDirectConversationFfi: the account's direct chat with the
 * member (npub or hex), a group of the two alone that the account has not deleted, the latest active if several; with
 * none, a record that is not reusable and names no group.
 */
uint64_t uniffi_marmot_uniffi_fn_method_marmot_existing_direct_conversation(void *ptr, RustBuffer account_ref, RustBuffer member) {
    Marmot *m = ptr;
    char *ref = lift_str(account_ref), *key = lift_str(member), *hex = member_hex(key);
    RustCallStatus status = OK;
    Out o = { 0 };
    pthread_mutex_lock(&m->lock);
    Account *a = find_account(m, ref);
    if (!a) {
        fail(&status, ERR_UNKNOWN_ACCOUNT, ref, NULL);
    } else {
        Group *found = NULL;
        uint64_t at = 0;
        for (int i = 0; hex && i < m->group_count; i++) {
            Group *g = &m->groups[i];
            uint64_t activity = g->message_count ? g->messages[g->message_count - 1].at_ms : g->created_ms;
            if (g->members.n == 2 && strings_has(&g->members, a->id) && strings_has(&g->members, hex)
                && !read_mark(g, a->id)->deleted && (!found || activity > at)) {
                found = g;
                at = activity;
            }
        }
        put_str(&o, found ? found->id : "");
        put_u8(&o, found && !found->disbanded);     /* reusable */
        put_i32(&o, found && found->disbanded ? 6 : 1);  /* lifecycleState: DISBANDED, else STABLE */
        put_i32(&o, 1);                                /* selfMembership: MEMBER */
        put_u8(&o, found && strings_has(&found->pending, a->id));  /* pendingConfirmation */
        put_u8(&o, 0);                                 /* leaveRequestPending */
        put_u8(&o, 0);                                 /* disbanding */
        put_u8(&o, found && read_mark(found, a->id)->archived);
        put_u64(&o, at);                               /* activitySortAt (ms) */
    }
    pthread_mutex_unlock(&m->lock);
    free(ref);
    free(key);
    free(hex);
    return future_of(status, done(&o), 0);
}
