/*
 * Parses a sample of WebVTT-in-MP4 subtitle data into cues. It walks the top-level boxes, turns
 * each cue box into one Cue from its settings and text children, skips every other box, and hands
 * the whole list to the callback in one CuesWithTiming. One ParsableByteArray field is reset onto
 * the caller's bytes at the start of each parse call, so every call on an instance shares it.
 */
package app.subtitle;

import androidx.media3.common.text.Cue;
import cue.CueBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import media.Checks;
import androidx.media3.common.util.Consumer;
import media.ParsableByteArray;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;
import androidx.media3.extractor.text.SubtitleParser;

import webvtt.CueInfoBuilder;
import webvtt.CueTextParser;

public final class Mp4WebvttParser implements SubtitleParser {
    public final ParsableByteArray buffer;

    /**
     * Size 1 builds the buffer with no arguments and any other value builds it with 10; parse
     * resets it either way before reading.
     */
    public Mp4WebvttParser(int size) {
        switch (size) {
            case 1:
                this.buffer = new ParsableByteArray();
                return;
            default:
                this.buffer = new ParsableByteArray(10);
                return;
        }
    }

    @Override
    public void parse(byte[] data, int offset, int size, OutputOptions outputOptions, Consumer outputCallback) {
        ParsableByteArray buffer = this.buffer;
        buffer.reset(data, offset + size);
        buffer.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            Checks.requireArgument("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            int boxType = buffer.readInt();
            // Box sizes include their 8-byte header: a size of 20 leaves 12 content bytes. A size
            // under 8, or one that runs past the remaining bytes, is rejected.
            Checks.requireArgument("Invalid Mp4Webvtt Top Level box size found.", boxSize >= 8 && boxSize - 8 <= buffer.bytesLeft());
            // 'vttc' cue box
            if (boxType == 1987343459) {
                boxSize -= 8;
                CharSequence text = null;
                CueBuilder cueBuilder = null;
                while (boxSize > 0) {
                    Checks.requireArgument("Incomplete vtt cue box header found.", boxSize >= 8);
                    int payloadSize = buffer.readInt();
                    int payloadType = buffer.readInt();
                    // Each child header also counts 8 bytes. With 20 bytes left in the cue box, a
                    // child of size 20 gives payloadLength 12, leaves boxSize at 12 after its
                    // header and at 0 after its payload, and ends the loop.
                    int payloadLength = payloadSize - 8;
                    boxSize -= 8;
                    Checks.requireArgument("Invalid vtt cue box size found.", payloadSize >= 8 && payloadLength <= boxSize);
                    // The payload is decoded from the current position before skipBytes moves past
                    // it; reversing the two would read the following bytes.
                    String payload = new String(buffer.data, buffer.position, payloadLength, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadLength);
                    boxSize -= payloadLength;
                    // 'sttg' settings box
                    if (payloadType == 1937011815) {
                        CueInfoBuilder cueInfoBuilder = new CueInfoBuilder();
                        CueTextParser.parseCueSettings(payload, cueInfoBuilder);
                        cueBuilder = cueInfoBuilder.toCueBuilder();
                    } else if (payloadType == 1885436268) {
                        // 'payl' text box
                        text = CueTextParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a text child still yields a cue with empty text, and when a
                // child type repeats, the last one read wins.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    CueInfoBuilder cueInfoBuilder = new CueInfoBuilder();
                    cueInfoBuilder.text = text;
                    cue = cueInfoBuilder.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                // Other top-level boxes are skipped whole; the size check above keeps this skip
                // within the sample.
                buffer.skipBytes(boxSize - 8);
            }
        }
        outputCallback.accept(new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /** Cues of one sample are merged with the cues still showing. */
    @Override
    public int getCueReplacementBehavior() {
        return androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }
}
