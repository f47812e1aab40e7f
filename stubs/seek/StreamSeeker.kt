// Stands in for ExoPlayer 2's OggSeeker (package-private in com.google.android.exoplayer2.extractor.ogg).
package seek

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap

interface StreamSeeker {
    fun getDurationUs(input: ExtractorInput): Long
    fun createSeekMap(): SeekMap
    fun startSeek(timeUs: Long)
}
