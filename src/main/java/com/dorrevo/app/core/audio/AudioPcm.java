/*
 * Decodes one local audio file into 16 kHz mono signed 16-bit little-endian PCM. decodeToPcm16k
 * checks the file and picks the track and decoder, then drainToMonoFloat feeds samples in and
 * turns each output buffer into mono floats with monoFloatOf. The joined floats are resampled by
 * resampleLinear and packed by toInt16LE. The whole decode must finish within 30 seconds of uptime
 * and stops once the optional Job is no longer active.
 */
package com.dorrevo.app.core.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Job;

/**
 * AudioPcm — 本地音频文件 → PCM 16k/mono/int16 LE。
 *
 * MediaExtractor 选首个 audio/ 轨 → MediaCodec 解码（getOutputBuffer）→
 * 16-bit 交错 → 混成 mono float → 线性重采样到 16 kHz → int16 LE。
 *
 *   decodeToPcm16k(file) → Decoded(pcm, sourceSampleRate, sourceChannels, mime)
 *
 * 任何阶段出错抛 [DecodeException]（带 stage + 源参数），codec 与 extractor 总会显式 release。
 */
public final class AudioPcm {
    public static final AudioPcm INSTANCE = new AudioPcm();

    /**
     * job may be null, which turns off cancellation checks. DecodeException is checked but not
     * declared here, so a caller can only catch it through a broader type such as Exception or
     * Throwable.
     */
    public final Decoded decodeToPcm16k(File file, Job job) {
        try {
            // A missing or zero-length file fails before any extractor exists, so nothing has to
            // be released.
            if (!file.exists() || file.length() <= 0L) {
                // Mask 30 sets bits 2, 4, 8 and 16, so the stored cause is null, rate and channels
                // are 0 and mime is empty, whatever arguments are passed.
                throw new DecodeException("missing-file", null, 0, 0, null, 30, null);
            }

            MediaExtractor ex = new MediaExtractor();
            MediaCodec codec = null;
            try {
                try {
                    ex.setDataSource(file.getAbsolutePath());
                } catch (Throwable e) {
                    // Mask 28 keeps the cause but zeroes rate and channels and empties mime, none
                    // of which is known yet.
                    throw new DecodeException("set-source", e, 0, 0, null, 28, null);
                }

                int count;
                try {
                    count = ex.getTrackCount();
                } catch (Throwable e) {
                    throw new DecodeException("track-count", e, 0, 0, null, 28, null);
                }

                // Tracks are scanned in order and the first whose mime starts with audio/ is
                // taken; with no such track, including a file with zero tracks, fmt ends null and
                // trackIdx -1.
                int trackIdx = 0;

                MediaFormat fmt;
                while (true) {
                    if (trackIdx >= count) {
                        fmt = null;
                        trackIdx = -1;
                        break;
                    }

                    try {
                        fmt = ex.getTrackFormat(trackIdx);
                    } catch (Throwable e) {
                        throw new DecodeException("track-format", e, 0, 0, null, 28, null);
                    }

                    String candidateMime = fmt.getString("mime");
                    if (candidateMime != null && candidateMime.startsWith("audio/")) {
                        break;
                    }

                    ++trackIdx;
                }

                if (fmt == null) {
                    throw new DecodeException("no-audio-track", null, 0, 0, null, 30, null);
                }

                String trackMime = fmt.getString("mime");
                // Used only in error reports raised before the mime is checked; an absent mime is
                // reported as the empty string.
                String safeMime = trackMime != null ? trackMime : "";

                try {
                    ex.selectTrack(trackIdx);
                } catch (Throwable e) {
                    throw new DecodeException("select-track", e, 0, 0, safeMime, 12, null);
                }

                String mime = fmt.getString("mime");
                if (mime == null) {
                    throw new DecodeException("no-mime", null, 0, 0, null, 30, null);
                }

                int srcRate;
                try {
                    srcRate = fmt.getInteger("sample-rate");
                } catch (Throwable e) {
                    throw new DecodeException("no-sample-rate", e, 0, 0, safeMime, 12, null);
                }

                int srcChannels;
                try {
                    srcChannels = fmt.getInteger("channel-count");
                } catch (Throwable e) {
                    throw new DecodeException("no-channel-count", e, 0, 0, safeMime, 12, null);
                }
                // A reported channel count of 0 or less is treated as mono, so the count handed to
                // the decode loop is at least 1.
                if (srcChannels < 1) {
                    srcChannels = 1;
                }

                try {
                    codec = MediaCodec.createDecoderByType(mime);
                } catch (Throwable e) {
                    // From here on the five-argument constructor is used, so failures carry the
                    // real rate, channels and mime.
                    throw new DecodeException("no-decoder:" + mime, e, srcRate, srcChannels, mime);
                }

                try {
                    codec.configure(fmt, null, null, 0);
                    codec.start();
                } catch (Throwable e) {
                    throw new DecodeException("codec-start", e, srcRate, srcChannels, mime);
                }

                float[] mono;
                try {
                    // Every throwable from the loop except cancellation is rewrapped here. A
                    // DecodeException keeps its stage but gains the real rate, channels and mime.
                    // Anything else becomes "decode-loop".
                    mono = drainToMonoFloat(ex, codec, srcChannels, job);
                } catch (Throwable e) {
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    // Keep the stage of a failure raised inside the decode loop.
                    String stage = null;
                    if (e instanceof DecodeException) {
                        stage = ((DecodeException) e).getStage();
                    }
                    if (stage == null) {
                        stage = "decode-loop";
                    }
                    throw new DecodeException(stage, e, srcRate, srcChannels, mime);
                }

                // Reaching end of stream without any non-empty output buffer is a failure rather
                // than empty PCM.
                if (mono.length == 0) {
                    throw new DecodeException("empty-pcm", null, srcRate, srcChannels, mime);
                }

                // The decoder's reported output rate takes precedence over the track rate for
                // resampling, while Decoded still reports the track rate; 44100 mono output frames
                // at 44100 Hz become 16000 frames, that is 32000 bytes.
                int pcmRate = srcRate;
                MediaFormat outFmt = codec.getOutputFormat();
                if (outFmt.containsKey("sample-rate")) {
                    pcmRate = outFmt.getInteger("sample-rate");
                }
                float[] mono16k = resampleLinear$app_storeRelease(mono, pcmRate, 16000);
                return new Decoded(toInt16LE$app_storeRelease(mono16k),
                        srcRate,
                        srcChannels,
                        mime);
            } finally {
                // Release errors are ignored.
                try {
                    // Stop precedes release, and each call has its own try so a failing stop does
                    // not skip the later releases; codec is still null if creating it failed, and
                    // then only the extractor is released.
                    if (codec != null) {
                        codec.stop();
                    }
                } catch (Throwable ignored) {
                }

                try {
                    if (codec != null) {
                        codec.release();
                    }
                } catch (Throwable ignored) {
                }

                try {
                    ex.release();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally, so the throw only satisfies the compiler;
            // the original throwable, whether a DecodeException or a CancellationException,
            // reaches the caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Empty input or a non-positive source rate gives an empty array, and equal rates return the
     * input array itself, not a copy. Output length is the input length divided by
     * srcRate/dstRate, rounded, and at least 1.
     */
    public final float[] resampleLinear$app_storeRelease(float[] src, int srcRate, int dstRate) {
        if (src.length != 0 && srcRate > 0) {
            if (srcRate == dstRate) {
                return src;
            } else {
                double ratio = (double) srcRate / (double) dstRate;
                int dstLength = MathKt.roundToInt((double) src.length / ratio);
                if (dstLength < 1) {
                    dstLength = 1;
                }

                float[] dst = new float[dstLength];

                for (int i = 0; i < dstLength; ++i) {
                    // Each output sample blends the two nearest inputs. For 44100 to 16000 the
                    // ratio is 2.75625, so output 1 reads position 2.75625: s0 = 2, s1 = 3, frac =
                    // 0.75625, giving 0.24375*src[2] + 0.75625*src[3].
                    double srcPos = (double) i * ratio;
                    int s0 = (int) srcPos;
                    int s1 = s0 + 1;
                    int last = src.length - 1;
                    // Both neighbours are clamped to the last index, so positions at the end
                    // repeat the final sample instead of reading past the array.
                    if (s1 > last) {
                        s1 = last;
                    }

                    float frac = (float) (srcPos - (double) s0);
                    if (s0 > last) {
                        s0 = last;
                    }

                    dst[i] = (1.0F - frac) * src[s0] + frac * src[s1];
                }

                return dst;
            }
        } else {
            return new float[0];
        }
    }

    /**
     * Each pass makes one input attempt and one output attempt, each waiting up to 10 ms, until an
     * output buffer carries the end-of-stream flag; decoded chunks are kept in order and copied
     * into one array at the end.
     */
    private final float[] drainToMonoFloat(MediaExtractor ex, MediaCodec codec, int srcChannels, Job job)
            throws DecodeException {
        // The limit is checked once per pass, so a codec that never signals end of stream fails
        // with decode-timeout.
        long deadline = SystemClock.uptimeMillis() + 30000L;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        ArrayList<float[]> segs = new ArrayList<>();
        float[] chunk = null;
        int totalFrames = 0;
        boolean myEos = false;
        boolean outDone = false;

        while (!outDone) {
            if (SystemClock.uptimeMillis() > deadline) {
                throw new DecodeException("decode-timeout", null, 0, 0, null, 30, null);
            }

            if (job != null && !job.isActive()) {
                throw new CancellationException("decode cancelled");
            }

            int ix;
            // After the extractor returns a negative size, one empty buffer with flag 4, the
            // end-of-stream flag, is queued, and myEos stops any further input.
            if (!myEos) {
                ix = codec.dequeueInputBuffer(10000L);
                if (ix >= 0) {
                    ByteBuffer inBuf = codec.getInputBuffer(ix);
                    if (inBuf == null) {
                        throw new DecodeException("null-input-buffer", null, 0, 0, null, 30, null);
                    }

                    int sz = ex.readSampleData(inBuf, 0);
                    if (sz < 0) {
                        codec.queueInputBuffer(ix, 0, 0, 0L, 4);
                        myEos = true;
                    } else {
                        long pts = ex.getSampleTime();
                        codec.queueInputBuffer(ix, 0, sz, pts, 0);
                        ex.advance();
                    }
                }
            }

            ix = codec.dequeueOutputBuffer(info, 10000L);
            // -1 means try again later and -2 means the output format changed; both then retry.
            // A changed format supplies the channel count used for the following buffers.
            if (ix == -2) {
                MediaFormat outFmt = codec.getOutputFormat();
                if (outFmt.containsKey("channel-count") && outFmt.getInteger("channel-count") >= 1) {
                    srcChannels = outFmt.getInteger("channel-count");
                }
            }
            if (ix == -2 || ix == -1) {
                continue;
            }

            if (ix >= 0) {
                ByteBuffer outBuf = codec.getOutputBuffer(ix);
                // Buffers with no data, such as an empty end-of-stream buffer, add nothing but are
                // still released to the codec before the flag is checked. The position and limit
                // confine monoFloatOf to exactly the decoded bytes.
                if (outBuf != null && info.size > 0) {
                    outBuf.position(info.offset);
                    outBuf.limit(info.offset + info.size);
                    chunk = monoFloatOf(outBuf, srcChannels);
                    segs.add(chunk);
                    totalFrames += chunk.length;
                }

                codec.releaseOutputBuffer(ix, false);
                if ((info.flags & 4) != 0) {
                    outDone = true;
                }
            }
        }

        float[] mono = new float[totalFrames];
        int off = 0;

        for (int i = 0; i < segs.size(); i++) {
            float[] c = segs.get(i);
            System.arraycopy(c, 0, mono, off, c.length);
            off += c.length;
        }

        return mono;
    }

    /**
     * Reads the remaining bytes as interleaved little-endian 16-bit samples and averages each
     * frame, each sample divided by 32768 so values lie in [-1, 1). A stereo frame of 16384 and
     * -16384 gives (0.5 - 0.5) / 2 = 0. Samples beyond the last whole frame are dropped: 7 stereo
     * samples give 3 frames.
     */
    private final float[] monoFloatOf(ByteBuffer b, int channels) {
        ShortBuffer sb = b.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int ch = channels >= 1 ? channels : 1;
        int samples = sb.remaining();
        int frames = samples / ch;
        float[] out = new float[frames];

        for (int frame = 0; frame < frames; ++frame) {
            float acc = 0.0F;

            for (int channel = 0; channel < channels; ++channel) {
                acc += (float) sb.get(frame * channels + channel) / 32768.0F;
            }

            out[frame] = acc / (float) channels;
        }

        return out;
    }

    /**
     * Each sample is clamped to [-1, 1], scaled by 32767 and rounded, then written low byte first:
     * 0.5 gives 16384, written 0x00 0x40, and -1.0 gives -32767, written 0x01 0x80. The output is
     * twice as long as the input.
     */
    public final byte[] toInt16LE$app_storeRelease(float[] samples) {
        byte[] out = new byte[samples.length * 2];
        int length = samples.length;

        for (int i = 0; i < length; ++i) {
            float v = RangesKt.coerceIn(samples[i], -1.0F, 1.0F);
            int s = MathKt.roundToInt(v * 32767.0F);
            out[i * 2] = (byte) (s & 255);
            out[i * 2 + 1] = (byte) (s >> 8 & 255);
        }

        return out;
    }

    private AudioPcm() {
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The message is decode failed at the stage name. Rate and channels are 0 and mime may be
     * empty when the failure came before they were read.
     */
    public static final class DecodeException extends Exception {
        private final String stage;
        private final int srcRate;
        private final int srcChannels;
        private final String mime;

        public final String getStage() {
            return stage;
        }

        public final int getSrcRate() {
            return srcRate;
        }

        public final int getSrcChannels() {
            return srcChannels;
        }

        public final String getMime() {
            return mime;
        }

        /**
         * Each mask bit replaces one argument with a default: 2 drops the cause, 4 zeroes the
         * rate, 8 zeroes the channels and 16 sets mime to the empty string. Bit 1 is not read, so
         * stage is always kept.
         */
        public DecodeException(
                String stage,
                Throwable cause,
                int srcRate,
                int srcChannels,
                String mime,
                int mask,
                DefaultConstructorMarker marker) {
            this(stage,
                    (mask & 2) != 0 ? null : cause,
                    (mask & 4) != 0 ? 0 : srcRate,
                    (mask & 8) != 0 ? 0 : srcChannels,
                    (mask & 16) != 0
                            ? ""
                            : mime);
        }

        public DecodeException(String stage, Throwable cause, int srcRate, int srcChannels, String mime) {
            super("decode failed at " + stage, cause);
            this.stage = stage;
            this.srcRate = srcRate;
            this.srcChannels = srcChannels;
            this.mime = mime;
        }
    }

    /**
     * pcm holds the 16 kHz samples, while sourceSampleRate and sourceChannels are the track's
     * values (channels at least 1). equals and hashCode use identity, so two results with
     * identical bytes are not equal, and toString writes out every PCM byte.
     */
    public static final class Decoded {
        private final byte[] pcm;
        private final int sourceSampleRate;
        private final int sourceChannels;
        private final String mime;

        public final byte[] getPcm() {
            return pcm;
        }

        public final int getSourceSampleRate() {
            return sourceSampleRate;
        }

        public final int getSourceChannels() {
            return sourceChannels;
        }

        public final String getMime() {
            return mime;
        }

        public Decoded(byte[] pcm, int sourceSampleRate, int sourceChannels, String mime) {
            super();
            this.pcm = pcm;
            this.sourceSampleRate = sourceSampleRate;
            this.sourceChannels = sourceChannels;
            this.mime = mime;
        }

        @Override
        public String toString() {
            byte[] pcm = this.pcm;
            int sourceSampleRate = this.sourceSampleRate;
            int sourceChannels = this.sourceChannels;
            String mime = this.mime;
            StringBuilder builder = new StringBuilder();
            return builder.append("Decoded(pcm=")
                    .append(Arrays.toString(pcm))
                    .append(", sourceSampleRate=")
                    .append(sourceSampleRate)
                    .append(", sourceChannels=")
                    .append(sourceChannels)
                    .append(", mime=")
                    .append(mime)
                    .append(")")
                    .toString();
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public boolean equals(Object other) {
            return this == other;
        }
    }
}
