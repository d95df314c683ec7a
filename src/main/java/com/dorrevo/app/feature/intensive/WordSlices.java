/*
 * Cuts one WAV file per timed word out of a 16 kHz, 2-byte-per-sample PCM buffer and returns the
 * files keyed by the word's list index. cut skips all work when the buffer or the word list is
 * empty. Otherwise doCut first deletes entries under assess_slices whose last change is over six
 * hours old, then writes slices into a new directory named after the current millisecond time. A
 * word gets a map entry only when its file was written and closed without error.
 */
package com.dorrevo.app.feature.intensive;

import android.util.Log;

import ca.Intrinsics;

import ea.a_2;

import com.dorrevo.app.core.audio.LessonRecorder;
import com.dorrevo.app.feature.assess.AssessResponse;

import d2.c_2;

import kotlin.Unit;
import n9.m_2;

import o9.u_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Best-effort per-word PCM slices.
 *
 * Each word's span is cut from the PCM with ±40 ms slack and written as a WAV file under
 * cacheRoot/assess_slices; runs older than 6 h are swept.
 */
public final class WordSlices {
    public static final WordSlices INSTANCE = new WordSlices();

    private WordSlices() {
    }

    // 16 kHz samples, 2 bytes each
    private final int msToBytes(int ms) {
        // The result equals ms × 32, always even. For example, 40 ms gives 640 samples, which is
        // 1280 bytes. A negative ms yields a negative offset.
        return (int) ((long) ms * 16000 / 1000 * 2);
    }

    public final Map<Integer, File> cut(File cacheRoot, byte[] pcm, List<AssessResponse.Word> words) {
        Intrinsics.e(cacheRoot, "cacheRoot");
        Intrinsics.e(pcm, "pcm");
        Intrinsics.e(words, "words");
        // An empty buffer or word list returns without creating any directory or sweeping old
        // runs.
        return pcm.length != 0 && !words.isEmpty() ? this.doCut(cacheRoot, pcm, words) : u_2.a;
    }

    private final Map<Integer, File> doCut(File cacheRoot, byte[] pcm, List<AssessResponse.Word> words) {
        File root = new File(cacheRoot, "assess_slices");
        root.mkdirs();
        long now = System.currentTimeMillis();
        // sweep runs older than 6 h
        File[] files = root.listFiles();
        if (files != null) {
            File[] entries = files;
            int k = 0;

            for (int count = files.length; k < count; ++k) {
                File f = entries[k];
                // 21600000 ms is six hours. Age is measured against the same now that names the
                // new run, and that run is created only after listing, so it is never swept in
                // this call.
                if (now - f.lastModified() > 21600000L) {
                    try {
                        y9.i_2.I(f);
                    } catch (Throwable e) {
                        a_2.s(e);
                    }
                }
            }
        }

        // Each call writes into its own directory named by now, although two calls in the same
        // millisecond would share one.
        File run = new File(root, String.valueOf(now));
        run.mkdirs();
        Map<Integer, File> out = new HashMap<>();
        int index = 0;

        for (Object item : words) {
            int i = index + 1;
            if (index < 0) {
                a_2.d0();
                throw null;
            }

            AssessResponse.Word word = (AssessResponse.Word) item;
            // words with dp "16" get no slice
            if (!Intrinsics.areEqual(word.getDp(), "16")) {
                Integer begMs = word.getBegMs();
                if (begMs != null) {
                    int lo = begMs.intValue();
                    Integer endMs = word.getEndMs();
                    if (endMs != null) {
                        int hi = endMs.intValue();
                        // Words missing either timestamp, or whose end is not after their begin,
                        // get no slice and no map entry.
                        if (hi > lo) {
                            WordSlices slices = INSTANCE;
                            // 40 ms of slack is added on each side, so lo can go negative for a
                            // word near the start of the recording.
                            lo -= 40;
                            // Example: begMs 1000 and endMs 1500 give lo 960, so msToBytes(960) is
                            // 30720, and hi 1540, so msToBytes(1540) is 49280, a span of 18560
                            // bytes.
                            int start = c_2.q(slices.msToBytes(lo), 0, pcm.length);
                            hi += 40;
                            int end = c_2.q(slices.msToBytes(hi), start, pcm.length);
                            int dataLen = end - start;
                            // Spans shorter than 60 ms of audio, which is 1920 bytes, are dropped
                            // quietly, with no file, no map entry and no log line.
                            if (dataLen >= slices.msToBytes(60)) {
                                Object result;
                                label81:
                                {
                                    Throwable failure;
                                    label76:
                                    {
                                        FileOutputStream stream;
                                        File slice;
                                        try {
                                            // The file name uses the same list index as the map
                                            // key, so the fourth word writes w3.wav.
                                            slice = new File(run, "w" + index + ".wav");
                                            stream = new FileOutputStream(slice);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break label76;
                                        }

                                        try {
                                            // The header is built for dataLen, which is exactly
                                            // the number of PCM bytes written on the next line, so
                                            // the header's size always agrees with the data that
                                            // follows.
                                            stream.write(LessonRecorder.Companion.wavHeader(dataLen));
                                            stream.write(pcm, start, dataLen);
                                        } catch (Throwable e) {
                                            try {
                                                throw e;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    // closes the stream, keeping e as the primary failure
                                                    x6.c_2.b(stream, e);
                                                    throw rethrown;
                                                } catch (Throwable closeFailure) {
                                                    failure = closeFailure;
                                                    break label76;
                                                }
                                            }
                                        }

                                        try {
                                            stream.close();
                                            // The entry is added only after close succeeds, so the
                                            // map never points at a file whose write or close
                                            // threw.
                                            out.put(index, slice);
                                            result = Unit.INSTANCE;
                                            break label81;
                                        } catch (Throwable e) {
                                            failure = e;
                                        }
                                    }

                                    result = a_2.s(failure);
                                }

                                Throwable error = m_2.a(result);
                                if (error != null) {
                                    // Only the word index and the exception's simple class name
                                    // are logged, not its message.
                                    Log.w(
                                         "TmWordSlices",
                                         "切片失败 w" + index + ": " + error.getClass().getSimpleName()
                                            );
                                }
                            }
                        }
                    }
                }
            }

            index = i;
        }

        // The keys are the original word indices, so skipped words leave gaps rather than shifting
        // later entries.
        return out;
    }
}
