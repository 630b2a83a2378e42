/*
 * Builds one shared map from string keys to string values and answers single lookups from it
 * through thirty-three numbered getters. Both sides of each entry come from StringDecoder.decode
 * or StringUnpacker.unpack, each given an empty byte array and an int. The map is filled lazily:
 * each getter first calls populateTable, which takes the class lock, returns at once when the
 * initialized flag is already set, and otherwise runs its 229 put calls before setting the flag.
 * The getter then builds its key with one helper call and returns what the map holds for that key,
 * or null when no entry matches.
 */
package app.strings;

import java.util.HashMap;
import java.util.Map;

import app.shared.text.codec.unpack.StringUnpacker;
import common.codec.StringDecoder;

/**
 * Every member is static, so the map and the flag are shared by all callers that load this class,
 * and no instance state exists.
 */
public class StringTable {
    /**
     * HashMap keeps one value per key, so when two put calls compute equal keys the later put
     * replaces the earlier value. The only writes shown happen inside populateTable. The getters
     * read the map after populateTable has returned and released the lock.
     */
    public static final Map<String, String> table = new HashMap<>();
    /**
     * Becomes true only after the last put has run, so a true value means the whole fill sequence
     * has finished at least once. Volatile makes a direct read of the field from another thread
     * see that write. The getters reach the flag only through the synchronized populateTable, and
     * the lock alone already orders their reads.
     */
    public static volatile boolean initialized = false;

    /**
     * Runs the fill step and then looks up the key built by StringDecoder.decode with argument 9.
     * No put below uses that same call as its key. The result is therefore non-null only if
     * another helper call yields an equal string.
     */
    public static String getValue1() {
        // Must run before the lookup. Without it, a first call would query an empty map and get
        // null even for keys that the fill step would have added.
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 9));
    }

    /**
     * Looks up the key from StringUnpacker.unpack with argument 234. In the fill step that call
     * appears only as a value, never as a key.
     */
    public static String getValue2() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 234));
    }

    /**
     * Looks up StringUnpacker.unpack with argument 132. The fill step uses that call once, and
     * only on the value side, paired with the key from unpack with argument 80.
     */
    public static String getValue3() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 132));
    }

    /**
     * Looks up StringDecoder.decode with argument 63, which the fill step uses as a key exactly
     * once, with the value StringDecoder.decode with argument 107. If decode gives equal strings
     * for equal arguments, this getter returns that value.
     */
    public static String getValue4() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 63));
    }

    /**
     * Looks up StringUnpacker.unpack with argument 157. The fill step puts that same call as a key
     * once, with the value StringDecoder.decode with argument 183.
     */
    public static String getValue5() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 157));
    }

    /**
     * Looks up StringUnpacker.unpack with argument 134, the same call getValue18 uses. For equal
     * helper output the two getters return the same value.
     */
    public static String getValue6() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 134));
    }

    // Fills the table once; later calls return at once.
    public static synchronized void populateTable() {
        // The check sits inside the synchronized method. A second thread that waited for the lock
        // while the first thread filled the map therefore sees true here and skips the puts
        // instead of running them again.
        if (initialized) {
            return;
        }

        // The puts run in this fixed order, and that order matters wherever keys repeat, because
        // each later put with an equal key replaces the earlier value. If any helper call throws
        // partway through, the flag stays false and the entries already added stay in the map. The
        // next call then starts again from this first put and rewrites those keys.
        table.put(StringUnpacker.unpack(new byte[]{}, 3), StringUnpacker.unpack(new byte[]{}, 26));
        table.put(StringUnpacker.unpack(new byte[]{}, 187), StringUnpacker.unpack(new byte[]{}, 208));
        // The key here, StringUnpacker.unpack with argument 47, is put again further down with the
        // value StringDecoder.decode with argument 16. For equal helper output, that later value
        // is the one left in the map.
        table.put(StringUnpacker.unpack(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 86));
        // StringDecoder.decode with argument 12 is used as a key four times in this sequence, with
        // the values unpack 6, unpack 112 and decode 129 following this one. Only the last of
        // those four puts, decode 129, survives, and getValue16 and getValue28 both read it.
        table.put(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 12));
        table.put(StringUnpacker.unpack(new byte[]{}, 141), StringUnpacker.unpack(new byte[]{}, 9));
        table.put(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 152));
        table.put(StringUnpacker.unpack(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 0));
        table.put(StringUnpacker.unpack(new byte[]{}, 7), StringUnpacker.unpack(new byte[]{}, 21));
        table.put(StringUnpacker.unpack(new byte[]{}, 5), StringDecoder.decode(new byte[]{}, 218));
        table.put(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 107));
        // Unpack with argument 117 is used as a key here and again on the next-but-two put, which
        // pairs it with unpack 215. That second put replaces this entry.
        table.put(StringUnpacker.unpack(new byte[]{}, 117), StringDecoder.decode(new byte[]{}, 44));
        table.put(StringDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 199));
        table.put(StringUnpacker.unpack(new byte[]{}, 78), StringUnpacker.unpack(new byte[]{}, 171));
        table.put(StringUnpacker.unpack(new byte[]{}, 117), StringUnpacker.unpack(new byte[]{}, 215));
        table.put(StringDecoder.decode(new byte[]{}, 12), StringUnpacker.unpack(new byte[]{}, 6));
        table.put(StringUnpacker.unpack(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 180));
        table.put(StringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 156));
        table.put(StringUnpacker.unpack(new byte[]{}, 183), StringUnpacker.unpack(new byte[]{}, 2));
        table.put(StringDecoder.decode(new byte[]{}, 84), StringUnpacker.unpack(new byte[]{}, 65));
        table.put(StringUnpacker.unpack(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 197));
        table.put(StringUnpacker.unpack(new byte[]{}, 94), StringUnpacker.unpack(new byte[]{}, 58));
        table.put(StringDecoder.decode(new byte[]{}, 97), StringUnpacker.unpack(new byte[]{}, 188));
        table.put(StringDecoder.decode(new byte[]{}, 5), StringUnpacker.unpack(new byte[]{}, 145));
        table.put(StringUnpacker.unpack(new byte[]{}, 109), StringUnpacker.unpack(new byte[]{}, 4));
        table.put(StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 243));
        // Unpack with argument 183 appears as a key three times: first with unpack 2, then with
        // decode 82 here, and last with decode 66. Decode 66 is the value that remains.
        table.put(StringUnpacker.unpack(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 82));
        table.put(StringDecoder.decode(new byte[]{}, 152), StringUnpacker.unpack(new byte[]{}, 131));
        table.put(StringUnpacker.unpack(new byte[]{}, 60), StringDecoder.decode(new byte[]{}, 107));
        // StringDecoder.decode with argument 200 is also put again later with the value decode
        // 220. For equal helper output, that later put is what getValue13 reads.
        table.put(StringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 159));
        table.put(StringUnpacker.unpack(new byte[]{}, 45), StringUnpacker.unpack(new byte[]{}, 179));
        table.put(StringUnpacker.unpack(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 65));
        table.put(StringUnpacker.unpack(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 16));
        table.put(StringDecoder.decode(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 144));
        // Decode with argument 128 is put again a few entries below with the value decode 203,
        // which replaces the value decode 14 stored here.
        table.put(StringDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 14));
        table.put(StringDecoder.decode(new byte[]{}, 12), StringUnpacker.unpack(new byte[]{}, 112));
        table.put(StringDecoder.decode(new byte[]{}, 186), StringUnpacker.unpack(new byte[]{}, 115));
        table.put(StringDecoder.decode(new byte[]{}, 224), StringUnpacker.unpack(new byte[]{}, 114));
        table.put(StringUnpacker.unpack(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 30));
        table.put(StringUnpacker.unpack(new byte[]{}, 80), StringUnpacker.unpack(new byte[]{}, 132));
        table.put(StringUnpacker.unpack(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 116));
        table.put(StringDecoder.decode(new byte[]{}, 19), StringUnpacker.unpack(new byte[]{}, 197));
        table.put(StringUnpacker.unpack(new byte[]{}, 244), StringUnpacker.unpack(new byte[]{}, 127));
        table.put(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 95));
        table.put(StringUnpacker.unpack(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 45));
        table.put(StringUnpacker.unpack(new byte[]{}, 233), StringUnpacker.unpack(new byte[]{}, 19));
        table.put(StringDecoder.decode(new byte[]{}, 17), StringUnpacker.unpack(new byte[]{}, 45));
        table.put(StringUnpacker.unpack(new byte[]{}, 151), StringUnpacker.unpack(new byte[]{}, 35));
        table.put(StringDecoder.decode(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 56));
        table.put(StringDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 203));
        table.put(StringDecoder.decode(new byte[]{}, 67), StringUnpacker.unpack(new byte[]{}, 154));
        table.put(StringUnpacker.unpack(new byte[]{}, 196), StringUnpacker.unpack(new byte[]{}, 193));
        // Unpack with argument 215 is the most repeated key in the sequence, put five times with
        // decode 27, unpack 126, decode 30, unpack 16 and finally unpack 3. Only the last of
        // these, unpack 3, stays in the map.
        table.put(StringUnpacker.unpack(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 27));
        table.put(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 129));
        table.put(StringUnpacker.unpack(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 224));
        table.put(StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 225));
        table.put(StringDecoder.decode(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 178));
        table.put(StringDecoder.decode(new byte[]{}, 239), StringUnpacker.unpack(new byte[]{}, 161));
        table.put(StringUnpacker.unpack(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 133));
        table.put(StringUnpacker.unpack(new byte[]{}, 224), StringDecoder.decode(new byte[]{}, 64));
        table.put(StringDecoder.decode(new byte[]{}, 54), StringUnpacker.unpack(new byte[]{}, 40));
        table.put(StringDecoder.decode(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 169));
        table.put(StringUnpacker.unpack(new byte[]{}, 240), StringUnpacker.unpack(new byte[]{}, 234));
        table.put(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 66));
        table.put(StringUnpacker.unpack(new byte[]{}, 203), StringDecoder.decode(new byte[]{}, 15));
        table.put(StringDecoder.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 183));
        table.put(StringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 200));
        table.put(StringUnpacker.unpack(new byte[]{}, 74), StringUnpacker.unpack(new byte[]{}, 110));
        table.put(StringDecoder.decode(new byte[]{}, 179), StringUnpacker.unpack(new byte[]{}, 172));
        table.put(StringDecoder.decode(new byte[]{}, 49), StringUnpacker.unpack(new byte[]{}, 176));
        table.put(StringUnpacker.unpack(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 240));
        table.put(StringDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 46));
        table.put(StringUnpacker.unpack(new byte[]{}, 25), StringUnpacker.unpack(new byte[]{}, 139));
        table.put(StringDecoder.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 179));
        table.put(StringUnpacker.unpack(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 67));
        table.put(StringDecoder.decode(new byte[]{}, 153), StringUnpacker.unpack(new byte[]{}, 70));
        table.put(StringDecoder.decode(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 35));
        table.put(StringDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 190));
        table.put(StringUnpacker.unpack(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 154));
        table.put(StringUnpacker.unpack(new byte[]{}, 125), StringUnpacker.unpack(new byte[]{}, 63));
        table.put(StringDecoder.decode(new byte[]{}, 5), StringDecoder.decode(new byte[]{}, 210));
        // Unpack with argument 199 is a key three times, with unpack 80, unpack 193 and unpack
        // 225. The entry ends up holding unpack 225.
        table.put(StringUnpacker.unpack(new byte[]{}, 199), StringUnpacker.unpack(new byte[]{}, 80));
        table.put(StringUnpacker.unpack(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 115));
        table.put(StringUnpacker.unpack(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 112));
        table.put(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 192));
        table.put(StringUnpacker.unpack(new byte[]{}, 108), StringUnpacker.unpack(new byte[]{}, 26));
        table.put(StringUnpacker.unpack(new byte[]{}, 10), StringUnpacker.unpack(new byte[]{}, 47));
        table.put(StringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 220));
        table.put(StringDecoder.decode(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 102));
        table.put(StringUnpacker.unpack(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 55));
        table.put(StringDecoder.decode(new byte[]{}, 159), StringUnpacker.unpack(new byte[]{}, 186));
        table.put(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 77));
        table.put(StringUnpacker.unpack(new byte[]{}, 92), StringUnpacker.unpack(new byte[]{}, 251));
        table.put(StringUnpacker.unpack(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 51));
        table.put(StringDecoder.decode(new byte[]{}, 159), StringUnpacker.unpack(new byte[]{}, 105));
        table.put(StringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 220));
        table.put(StringDecoder.decode(new byte[]{}, 29), StringUnpacker.unpack(new byte[]{}, 1));
        table.put(StringDecoder.decode(new byte[]{}, 164), StringUnpacker.unpack(new byte[]{}, 170));
        table.put(StringUnpacker.unpack(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 195));
        table.put(StringUnpacker.unpack(new byte[]{}, 199), StringUnpacker.unpack(new byte[]{}, 193));
        table.put(StringDecoder.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 3));
        table.put(StringDecoder.decode(new byte[]{}, 229), StringUnpacker.unpack(new byte[]{}, 79));
        table.put(StringDecoder.decode(new byte[]{}, 71), StringUnpacker.unpack(new byte[]{}, 138));
        table.put(StringDecoder.decode(new byte[]{}, 196), StringUnpacker.unpack(new byte[]{}, 79));
        table.put(StringUnpacker.unpack(new byte[]{}, 96), StringDecoder.decode(new byte[]{}, 97));
        table.put(StringUnpacker.unpack(new byte[]{}, 44), StringUnpacker.unpack(new byte[]{}, 187));
        table.put(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 34));
        table.put(StringUnpacker.unpack(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 61));
        table.put(StringUnpacker.unpack(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 226));
        table.put(StringUnpacker.unpack(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 183));
        table.put(StringDecoder.decode(new byte[]{}, 36), StringUnpacker.unpack(new byte[]{}, 239));
        table.put(StringDecoder.decode(new byte[]{}, 230), StringUnpacker.unpack(new byte[]{}, 4));
        table.put(StringUnpacker.unpack(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 66));
        table.put(StringUnpacker.unpack(new byte[]{}, 23), StringUnpacker.unpack(new byte[]{}, 154));
        table.put(StringDecoder.decode(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 31));
        table.put(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 168));
        table.put(StringUnpacker.unpack(new byte[]{}, 197), StringUnpacker.unpack(new byte[]{}, 195));
        table.put(StringUnpacker.unpack(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 84));
        // Decode with argument 209 is a key three times, with unpack 112, unpack 22 and decode 127
        // in that order. After the fill, the map holds decode 127 for it.
        table.put(StringDecoder.decode(new byte[]{}, 209), StringUnpacker.unpack(new byte[]{}, 112));
        table.put(StringUnpacker.unpack(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 233));
        table.put(StringDecoder.decode(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 111));
        table.put(StringDecoder.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 224));
        table.put(StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 43));
        table.put(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 54));
        table.put(StringUnpacker.unpack(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 168));
        table.put(StringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 255));
        table.put(StringUnpacker.unpack(new byte[]{}, 199), StringUnpacker.unpack(new byte[]{}, 225));
        table.put(StringUnpacker.unpack(new byte[]{}, 215), StringUnpacker.unpack(new byte[]{}, 126));
        table.put(StringUnpacker.unpack(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 246));
        table.put(StringDecoder.decode(new byte[]{}, 230), StringUnpacker.unpack(new byte[]{}, 65));
        table.put(StringUnpacker.unpack(new byte[]{}, 14), StringUnpacker.unpack(new byte[]{}, 130));
        table.put(StringDecoder.decode(new byte[]{}, 211), StringUnpacker.unpack(new byte[]{}, 59));
        table.put(StringUnpacker.unpack(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 189));
        table.put(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 57));
        table.put(StringUnpacker.unpack(new byte[]{}, 120), StringUnpacker.unpack(new byte[]{}, 155));
        table.put(StringDecoder.decode(new byte[]{}, 112), StringUnpacker.unpack(new byte[]{}, 31));
        table.put(StringUnpacker.unpack(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 237));
        table.put(StringUnpacker.unpack(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 3));
        table.put(StringUnpacker.unpack(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 115));
        table.put(StringDecoder.decode(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 26));
        table.put(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 22));
        // The next put uses the same key, decode with argument 117, so the value decode 101 stored
        // here is replaced straight away by unpack 237.
        table.put(StringDecoder.decode(new byte[]{}, 117), StringDecoder.decode(new byte[]{}, 101));
        table.put(StringDecoder.decode(new byte[]{}, 117), StringUnpacker.unpack(new byte[]{}, 237));
        table.put(StringUnpacker.unpack(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 30));
        table.put(StringUnpacker.unpack(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 245));
        table.put(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 15));
        table.put(StringUnpacker.unpack(new byte[]{}, 239), StringUnpacker.unpack(new byte[]{}, 74));
        table.put(StringDecoder.decode(new byte[]{}, 254), StringUnpacker.unpack(new byte[]{}, 91));
        table.put(StringUnpacker.unpack(new byte[]{}, 43), StringDecoder.decode(new byte[]{}, 183));
        table.put(StringUnpacker.unpack(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 127));
        table.put(StringDecoder.decode(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 152));
        table.put(StringDecoder.decode(new byte[]{}, 149), StringUnpacker.unpack(new byte[]{}, 161));
        table.put(StringUnpacker.unpack(new byte[]{}, 98), StringDecoder.decode(new byte[]{}, 229));
        table.put(StringUnpacker.unpack(new byte[]{}, 180), StringDecoder.decode(new byte[]{}, 97));
        table.put(StringUnpacker.unpack(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 158));
        table.put(StringUnpacker.unpack(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 102));
        table.put(StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 21));
        table.put(StringUnpacker.unpack(new byte[]{}, 203), StringUnpacker.unpack(new byte[]{}, 1));
        table.put(StringUnpacker.unpack(new byte[]{}, 215), StringUnpacker.unpack(new byte[]{}, 16));
        table.put(StringUnpacker.unpack(new byte[]{}, 126), StringUnpacker.unpack(new byte[]{}, 143));
        table.put(StringUnpacker.unpack(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 161));
        table.put(StringDecoder.decode(new byte[]{}, 167), StringUnpacker.unpack(new byte[]{}, 74));
        table.put(StringUnpacker.unpack(new byte[]{}, 91), StringUnpacker.unpack(new byte[]{}, 79));
        table.put(StringUnpacker.unpack(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 253));
        table.put(StringDecoder.decode(new byte[]{}, 209), StringUnpacker.unpack(new byte[]{}, 22));
        table.put(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 202));
        table.put(StringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 127));
        table.put(StringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 255));
        table.put(StringUnpacker.unpack(new byte[]{}, 240), StringUnpacker.unpack(new byte[]{}, 96));
        table.put(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 232));
        table.put(StringDecoder.decode(new byte[]{}, 157), StringDecoder.decode(new byte[]{}, 85));
        table.put(StringUnpacker.unpack(new byte[]{}, 159), StringUnpacker.unpack(new byte[]{}, 212));
        table.put(StringDecoder.decode(new byte[]{}, 97), StringUnpacker.unpack(new byte[]{}, 31));
        // Key and value come from the identical call, unpack with argument 238. getValue22 looks
        // up that call and, for equal helper output, returns a string equal to its own key.
        table.put(StringUnpacker.unpack(new byte[]{}, 238), StringUnpacker.unpack(new byte[]{}, 238));
        table.put(StringUnpacker.unpack(new byte[]{}, 158), StringUnpacker.unpack(new byte[]{}, 17));
        table.put(StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 137));
        table.put(StringUnpacker.unpack(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 63));
        table.put(StringUnpacker.unpack(new byte[]{}, 162), StringUnpacker.unpack(new byte[]{}, 151));
        table.put(StringDecoder.decode(new byte[]{}, 202), StringUnpacker.unpack(new byte[]{}, 0));
        table.put(StringUnpacker.unpack(new byte[]{}, 193), StringUnpacker.unpack(new byte[]{}, 220));
        table.put(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 102));
        table.put(StringUnpacker.unpack(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 188));
        table.put(StringUnpacker.unpack(new byte[]{}, 150), StringUnpacker.unpack(new byte[]{}, 192));
        table.put(StringUnpacker.unpack(new byte[]{}, 43), StringUnpacker.unpack(new byte[]{}, 181));
        table.put(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 223));
        table.put(StringDecoder.decode(new byte[]{}, 190), StringUnpacker.unpack(new byte[]{}, 43));
        table.put(StringUnpacker.unpack(new byte[]{}, 237), StringUnpacker.unpack(new byte[]{}, 203));
        table.put(StringUnpacker.unpack(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 145));
        table.put(StringUnpacker.unpack(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 194));
        table.put(StringUnpacker.unpack(new byte[]{}, 69), StringUnpacker.unpack(new byte[]{}, 107));
        table.put(StringUnpacker.unpack(new byte[]{}, 111), StringUnpacker.unpack(new byte[]{}, 84));
        table.put(StringUnpacker.unpack(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 188));
        table.put(StringDecoder.decode(new byte[]{}, 191), StringUnpacker.unpack(new byte[]{}, 170));
        table.put(StringUnpacker.unpack(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 2));
        table.put(StringUnpacker.unpack(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 100));
        table.put(StringUnpacker.unpack(new byte[]{}, 208), StringUnpacker.unpack(new byte[]{}, 2));
        table.put(StringUnpacker.unpack(new byte[]{}, 114), StringUnpacker.unpack(new byte[]{}, 253));
        table.put(StringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 220));
        table.put(StringDecoder.decode(new byte[]{}, 165), StringUnpacker.unpack(new byte[]{}, 108));
        table.put(StringUnpacker.unpack(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 159));
        table.put(StringDecoder.decode(new byte[]{}, 162), StringUnpacker.unpack(new byte[]{}, 245));
        table.put(StringUnpacker.unpack(new byte[]{}, 122), StringUnpacker.unpack(new byte[]{}, 178));
        table.put(StringUnpacker.unpack(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 202));
        table.put(StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 209));
        table.put(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 211));
        table.put(StringUnpacker.unpack(new byte[]{}, 133), StringUnpacker.unpack(new byte[]{}, 126));
        table.put(StringDecoder.decode(new byte[]{}, 163), StringUnpacker.unpack(new byte[]{}, 181));
        table.put(StringUnpacker.unpack(new byte[]{}, 186), StringUnpacker.unpack(new byte[]{}, 101));
        table.put(StringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 198));
        table.put(StringUnpacker.unpack(new byte[]{}, 146), StringUnpacker.unpack(new byte[]{}, 242));
        table.put(StringUnpacker.unpack(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 83));
        table.put(StringUnpacker.unpack(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 131));
        table.put(StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 110));
        table.put(StringDecoder.decode(new byte[]{}, 252), StringUnpacker.unpack(new byte[]{}, 206));
        table.put(StringDecoder.decode(new byte[]{}, 120), StringDecoder.decode(new byte[]{}, 15));
        table.put(StringUnpacker.unpack(new byte[]{}, 62), StringUnpacker.unpack(new byte[]{}, 90));
        table.put(StringUnpacker.unpack(new byte[]{}, 31), StringUnpacker.unpack(new byte[]{}, 225));
        table.put(StringUnpacker.unpack(new byte[]{}, 133), StringUnpacker.unpack(new byte[]{}, 53));
        table.put(StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 164));
        table.put(StringUnpacker.unpack(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 60));
        table.put(StringUnpacker.unpack(new byte[]{}, 215), StringUnpacker.unpack(new byte[]{}, 3));
        table.put(StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 119));
        table.put(StringUnpacker.unpack(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 251));
        table.put(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 53));
        table.put(StringDecoder.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 45));
        table.put(StringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 95));
        table.put(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 118));
        table.put(StringDecoder.decode(new byte[]{}, 193), StringUnpacker.unpack(new byte[]{}, 195));
        table.put(StringDecoder.decode(new byte[]{}, 168), StringUnpacker.unpack(new byte[]{}, 189));
        table.put(StringUnpacker.unpack(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 99));

        // Setting the flag last means no caller can see true while puts are still pending. It also
        // means a thrown exception in any put leaves the flag false, so the next call tries the
        // fill again.
        initialized = true;
    }

    /**
     * Looks up StringUnpacker.unpack with argument 18. No put in the fill step uses that call on
     * either side.
     */
    public static String getValue7() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 18));
    }

    /**
     * Looks up StringUnpacker.unpack with argument 124, a call that the fill step never makes.
     */
    public static String getValue8() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 124));
    }

    /**
     * Looks up StringDecoder.decode with argument 182, a call that the fill step never makes.
     */
    public static String getValue9() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 182));
    }

    /**
     * Looks up StringDecoder.decode with argument 143, which appears nowhere in the fill step.
     */
    public static String getValue10() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 143));
    }

    /**
     * Looks up StringDecoder.decode with argument 104, which appears nowhere in the fill step.
     */
    public static String getValue11() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 104));
    }

    /**
     * Looks up StringDecoder.decode with argument 107. The fill step puts that call once as a key,
     * with the value decode 21. The same call also appears twice as a value.
     */
    public static String getValue12() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 107));
    }

    /**
     * Looks up StringDecoder.decode with argument 200. Of its two puts, the later one wins, so for
     * equal helper output the result is decode 220 rather than decode 159.
     */
    public static String getValue13() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 200));
    }

    /**
     * Looks up StringDecoder.decode with argument 40. The fill step pairs it once with the value
     * StringDecoder.decode with argument 199.
     */
    public static String getValue14() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 40));
    }

    /**
     * Looks up StringUnpacker.unpack with argument 19, which the fill step uses only as a value,
     * paired with unpack 233.
     */
    public static String getValue15() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 19));
    }

    /**
     * Uses the same key call as getValue28: decode with argument 12. Four puts target that key,
     * and the last one, decode 129, decides the result.
     */
    public static String getValue16() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 12));
    }

    /**
     * Looks up unpack with argument 31. The fill step pairs that key once with the value unpack
     * 225.
     */
    public static String getValue17() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 31));
    }

    /**
     * Same lookup as getValue6, unpack with argument 134. That call appears nowhere in the fill
     * step.
     */
    public static String getValue18() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 134));
    }

    /**
     * Looks up unpack with argument 2. The fill step uses that call only as a value, twice.
     */
    public static String getValue19() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 2));
    }

    /**
     * Looks up unpack with argument 53. The fill step puts it once as a key, with the value decode
     * 67.
     */
    public static String getValue20() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 53));
    }

    /**
     * Looks up decode with argument 231, which the fill step never calls.
     */
    public static String getValue21() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 231));
    }

    /**
     * Looks up unpack with argument 238, the entry whose key and value come from the same call.
     */
    public static String getValue22() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 238));
    }

    /**
     * Looks up unpack with argument 242. The fill step uses that call only as a value, paired with
     * unpack 146.
     */
    public static String getValue23() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 242));
    }

    /**
     * Looks up decode with argument 80, which the fill step never calls.
     */
    public static String getValue24() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 80));
    }

    /**
     * Looks up decode with argument 70, which the fill step never calls.
     */
    public static String getValue25() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 70));
    }

    /**
     * Looks up decode with argument 1, which the fill step never calls.
     */
    public static String getValue26() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 1));
    }

    /**
     * Looks up unpack with argument 152, which the fill step never calls.
     */
    public static String getValue27() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 152));
    }

    /**
     * Identical to getValue16: both call decode with argument 12 as the key. They therefore share
     * the value left by the last of that key's four puts.
     */
    public static String getValue28() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 12));
    }

    /**
     * Looks up decode with argument 247, which the fill step never calls.
     */
    public static String getValue29() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 247));
    }

    /**
     * Looks up unpack with argument 63. The fill step uses that call only as a value, paired with
     * unpack 125.
     */
    public static String getValue30() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 63));
    }

    /**
     * Looks up unpack with argument 216. The fill step puts that call once as a key, with the
     * value decode 168.
     */
    public static String getValue31() {
        populateTable();
        return table.get(StringUnpacker.unpack(new byte[]{}, 216));
    }

    /**
     * Looks up decode with argument 132. The fill step puts that call once as a key, with the
     * value decode 26.
     */
    public static String getValue32() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 132));
    }

    /**
     * Looks up decode with argument 195. The fill step uses that call only as a value, paired with
     * unpack 209.
     */
    public static String getValue33() {
        populateTable();
        return table.get(StringDecoder.decode(new byte[]{}, 195));
    }
}
