/*
 * Maps media times to byte offsets for seeking, using two parallel arrays that the constructor
 * fills the same way so they always share a length. getSeekPoints looks up the requested time with
 * a floor binary search. It returns the found entry alone on an exact hit or at the last entry,
 * and otherwise returns it together with the next entry.
 */
package app.subtitle;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;
import collections.LongArray;

import media.Checks;
import media.MediaUtil;

public final class SampleSeekMap implements SeekMap {

    public final LongArray offsets;

    public final LongArray timesUs;
    public long durationUs;

    public SampleSeekMap(long durationUs, long[] offsetValues, long[] timeValues) {
        Checks.checkArgument(offsetValues.length == timeValues.length);
        int length = timeValues.length;
        // Prepend a zero entry so seeks before the first sample resolve
        if (length > 0 && timeValues[0] > 0) {
            int capacity = length + 1;
            LongArray offsetArray = new LongArray(capacity);
            this.offsets = offsetArray;
            this.timesUs = new LongArray(capacity);
            offsetArray.add(0L);
            this.timesUs.add(0L);
        } else {
            this.offsets = new LongArray(length);
            this.timesUs = new LongArray(length);
        }
        this.offsets.addAll(offsetValues);
        this.timesUs.addAll(timeValues);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.timesUs.size > 0;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        LongArray times = this.timesUs;
        if (times.size == 0) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekPoints(seekPoint, seekPoint);
        }
        int index = MediaUtil.binarySearchFloor(times, timeUs);
        long foundTimeUs = this.timesUs.get(index);
        LongArray offsets = this.offsets;
        SeekPoint seekPoint2 = new SeekPoint(foundTimeUs, offsets.get(index));
        // If a request of 1500 lands on 1000, the result pairs (1000, 50) with (2000, 90); a
        // request of 2000 returns (2000, 90) twice.
        if (foundTimeUs == timeUs || index == this.timesUs.size - 1) {
            return new SeekPoints(seekPoint2, seekPoint2);
        }
        int nextIndex = index + 1;
        return new SeekPoints(seekPoint2, new SeekPoint(this.timesUs.get(nextIndex), offsets.get(nextIndex)));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
