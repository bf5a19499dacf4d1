/*
 * Tracks one pending charset guess for a request that it references only weakly. The constructor
 * captures the request's current key, a callback and candidate indexes, then posts a delayed task
 * to the request's handler. feed pushes raw bytes through a two-byte state machine held in a
 * ProbeStats; once enough samples exist, it scores candidate distribution profiles by weighted
 * distance and writes the closest charset into Settings. finish either reports 0, when the request
 * is gone or points at another probe, or notifies the request's callbacks and re-targets the
 * request at a new key. The finished and detected flags gate finish.
 */
package app.charset;

import app.pool.ProbeStats;
import profile.DistributionProfile;
import config.Settings;
import util.Pair;
import detect.CacheKey;
import detect.DetectRequest;
import detect.ResultCallback;
import detect.ThreadGuard;
import dispatch.Dispatcher2;
import com.bumptech.glide.c_2;

import com.vungle.ads.internal.s0_2;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class PendingProbe {

    /**
     * The request is held through a WeakReference, so the probe does not keep it reachable; the
     * referent is read again at each use and may come back null.
     */
    public Object owner;
    public Object analyzer;
    public Object probers;
    public int proberCount;
    public Object slots;
    public Object fallback;
    public Object indexes;
    /**
     * finished is set when a charset is recorded or the request is migrated. detected is
     * overwritten by each feed and set by finish when it reports 0. Either flag makes finish
     * return at once.
     */
    public boolean finished = false;
    public boolean detected = false;

    /**
     * slots keeps sender.cacheKey as it was at construction, so finish can later check by identity
     * whether the request still holds that key. languages is copied, so later edits to the
     * caller's list do not reach the probe.
     */
    public PendingProbe(DetectRequest sender, CacheKey detected0, ResultCallback resultCallback, int language, CacheKey key, ArrayList languages) {
        this.owner = new WeakReference<>(sender);
        this.analyzer = detected0;
        this.probers = resultCallback;
        this.proberCount = language;
        this.slots = sender.cacheKey;
        this.fallback = key;
        this.indexes = languages == null ? null : new ArrayList<>(languages);
        // Posts a task built from this probe to the request's handler, to run after 15000 ms;
        // sender and its handler must be non-null here.
        sender.handler.postDelayed(new s0_2(this, 13), 15000L);
    }

    /**
     * Writes into static Settings fields only while the request is still referenced; if the
     * reference is absent or cleared, the charset is dropped without any signal.
     */
    public void recordCharset(String charset0) {
        WeakReference<?> ref = (WeakReference<?>) this.owner;
        Object messager = ref == null ? null : ref.get();
        if (messager != null) {
            Settings.charsetFound = true;
            Settings.charsetName = charset0;
        }
    }

    public void feed(byte[] raw, int size, boolean finish0) {
        boolean needSearch;

        // slotCount tallies indexed candidates that have a distribution profile; validCount
        // tallies candidates that D does not flag and that are not named GB18030. Scoring runs
        // later only when the two totals are equal.
        int slotCount = 0;
        int validCount = 0;
        int[] indexes = toIndexArray(this.indexes);

        for (int i = 0; i < this.proberCount; ++i) {
            if (((DistributionProfile[]) this.slots)[indexes[i]] != null) {
                slotCount++;
            }

            if (!((c_2[]) this.probers)[indexes[i]].D()
                    && !((c_2[]) this.probers)[indexes[i]].e().equals("GB18030")) {
                validCount++;
            }
        }

        // With zero or one profile nothing below runs, and detected stays false.
        this.detected = slotCount > 1;

        if (this.detected) {
            ProbeStats handle = (ProbeStats) this.analyzer;
            if (handle.state != 1) {
                // state 0 waits for a lead byte, state 2 for a trail byte, state 1 rejects
                for (int i = 0; i < size && handle.state != 1; ++i) {
                    switch (handle.state) {
                        case 0:
                            // A byte below 0x80 leaves state 0 as it is, so ASCII passes through.
                            // A high byte counts as a lead only within 161..254, which gives an
                            // index of 0..93; for example, 0xB0 = 176 maps to index 15.
                            if ((raw[i] & 0x80) != 0) {
                                if ((255 & raw[i]) != 255 && 161 <= (255 & raw[i])) {
                                    handle.sampleCount++;
                                    ((int[]) handle.firstCounts)[(255 & raw[i]) - 161]++;
                                    handle.state = 2;
                                } else {
                                    handle.state = 1;
                                }
                            }
                            break;
                        case 2:
                            // A trail byte must also fall within 161..254, and anything else,
                            // ASCII included, moves to state 1. State 1 is never left, so later
                            // feeds skip this loop entirely.
                            if ((raw[i] & 0x80) != 0 && (255 & raw[i]) != 255 && 161 <= (255 & raw[i])) {
                                handle.sampleCount++;
                                ((int[]) handle.secondCounts)[(255 & raw[i]) - 161]++;
                                handle.state = 0;
                            } else {
                                handle.state = 1;
                            }
                            break;
                        default:
                            handle.state = 1;
                            break;
                    }
                }

                needSearch = handle.state != 1;
            } else {
                needSearch = false;
            }

            this.detected = needSearch;
            // && binds before ||, so scoring runs either on a final chunk with at least 2 samples
            // or on any chunk once the samples exceed 200. This test does not look at needSearch.
            if (finish0 && handle.sampleCount > 1 || handle.sampleCount > 200) {
                if (slotCount == validCount) {
                    int i = 0;

                    // Each lead or trail byte adds one to sampleCount, so both frequency arrays
                    // share one divisor: 100 whole pairs give sampleCount 200, and each array then
                    // sums to 0.5.
                    while (i < 94) {
                        ((float[]) handle.firstFreqs)[i] = ((int[]) handle.firstCounts)[i] / (float) handle.sampleCount;
                        ((float[]) handle.secondFreqs)[i] = ((int[]) handle.secondCounts)[i] / (float) handle.sampleCount;
                        ++i;
                    }

                    int counts = -1;
                    int initialize = 0;
                    float asc = 0f;

                    // Keeps the candidate with the smallest weighted sum of the two distances,
                    // skipping entries with no profile and the one named Big5. initialize makes
                    // the first scored candidate the starting best, and the strict > keeps the
                    // earlier candidate on a tie.
                    for (int j = 0; j < proberCount; ++j) {
                        if (((DistributionProfile[]) this.slots)[indexes[j]] == null
                                || ((c_2[]) this.probers)[indexes[j]].e().equals("Big5")) {
                            continue;
                        }

                        float[] firstProfile = ((DistributionProfile[]) this.slots)[indexes[j]].getFirstProfile();
                        float firstWeight = ((DistributionProfile[]) this.slots)[indexes[j]].getFirstWeight();
                        float[] secondProfile = ((DistributionProfile[]) this.slots)[indexes[j]].getSecondProfile();
                        float secondWeight = ((DistributionProfile[]) this.slots)[indexes[j]].getSecondWeight();

                        float firstScore = ProbeStats.distance(firstProfile, (float[]) handle.firstFreqs)
                                * firstWeight;
                        float secondScore = ProbeStats.distance(secondProfile, (float[]) handle.secondFreqs)
                                * secondWeight;
                        float value = firstScore + secondScore;

                        if (initialize == 0 || asc > value) {
                            asc = value;
                            counts = j;
                        }
                        ++initialize;
                    }

                    // counts is a position in indexes and is mapped back through indexes[counts].
                    // It stays -1 when every candidate was skipped, and then nothing is recorded
                    // and finished stays false.
                    if (counts >= 0) {
                        recordCharset(((c_2[]) this.probers)[indexes[counts]].e());
                        this.finished = true;
                    }
                }
            }
        }
    }

    public void finish() {
        ThreadGuard.check();
        if (this.finished || this.detected)
            return;
        WeakReference<?> owner = (WeakReference<?>) this.owner;
        DetectRequest requester = (DetectRequest) owner.get();

        ResultCallback listener = (ResultCallback) this.probers;
        // When the request is gone or now holds another probe, this probe marks itself detected,
        // so a repeat call returns early, and reports 0 through the stored callback.
        if (requester == null || requester.pendingProbe != this) {
            if (this.finished || this.detected)
                return;
            this.detected = true;
            if (listener != null) {
                listener.setResult(0);
                listener.notifyDone();
            }
            return;
        }

        DetectRequest sender = requester;

        // finished is set and pendingProbe cleared before any callback runs, so a callback that
        // calls finish again returns at the first check.
        this.finished = true;
        sender.pendingProbe = null;

        int proberCount = this.proberCount;

        /* notify senders */
        DetectRequest sender1 = (DetectRequest) owner.get();
        CacheKey detected0 = (CacheKey) this.slots;

        if (sender1 != null && sender1.cacheKey == detected0) {

            // Message 263 carries the captured key, with proberCount in arg1. The request's own
            // callback and every pending one receive that same value; then the map is cleared and
            // resultCallback is set to null.
            Message m1 = sender1.handler.obtainMessage(263, detected0);
            m1.arg1 = proberCount;
            m1.sendToTarget();

            if (sender1.resultCallback != null) {
                sender1.resultCallback.setResult(proberCount);
                sender1.resultCallback.notifyDone();
            }
            HashMap<?, ResultCallback> data = sender1.pending;
            if (!data.isEmpty()) {
                for (ResultCallback value : data.values()) {
                    value.setResult(proberCount);
                    value.notifyDone();
                }
                data.clear();
            }
            sender1.resultCallback = null;
        }

        /* migrate onto sender */
        DetectRequest sender2 = (DetectRequest) owner.get();

        // The key passed to the constructor as detected0 becomes cacheKey, and the stored callback
        // becomes resultCallback. Message 264 pairs the fallback key with the new key when a
        // fallback was given; otherwise message 262 pairs the previous key with it.
        if (sender2 != null) {
            CacheKey detected = (CacheKey) this.analyzer;
            ResultCallback listener1 = listener;
            sender2.cacheKey = detected;
            sender2.resultCallback = listener1;
            Handler h0 = sender2.handler;
            CacheKey looper = (CacheKey) this.fallback;
            if (looper == null) {
                Message m0 = h0.obtainMessage(262, new Pair(detected0, detected));
                m0.arg1 = proberCount;
                m0.sendToTarget();
            } else {
                Message m0 = h0.obtainMessage(264, new Pair(looper, detected));
                m0.arg1 = proberCount;
                m0.sendToTarget();
            }
            // Pending callbacks are cleared, reset and start run in that order, and only
            // afterwards are the saved indexes added to the new cacheKey.
            sender2.pending.clear();
            sender2.reset();
            sender2.start();
            ArrayList indexes = (ArrayList) this.indexes;
            if (indexes != null) {
                CacheKey data = sender2.cacheKey;
                data.addAll(indexes);
            }
        }
    }

    /**
     * Leaves every reference null; recordCharset handles the null owner by doing nothing.
     */
    public PendingProbe() {}

    /**
     * Turns the saved index list into an int array. A null list gives null, and an element that is
     * not a Number throws ClassCastException.
     */
    private static int[] toIndexArray(Object list) {
        if (list == null) {
            return null;
        }
        ArrayList<?> items = (ArrayList<?>) list;
        int[] out = new int[items.size()];
        for (int i = 0; i < out.length; ++i) {
            out[i] = ((Number) items.get(i)).intValue();
        }
        return out;
    }
}
