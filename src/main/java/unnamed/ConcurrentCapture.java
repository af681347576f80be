package unnamed;

import android.media.MediaRecorder;

/** Lets a speakerphone source be captured while another app records (API 30+). */
public final class ConcurrentCapture {
  private ConcurrentCapture() {}

  public static void allow(MediaRecorder recorder) {
    recorder.setPrivacySensitive(false);
  }
}
