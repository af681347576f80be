package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

/** Makes the call recorder for the given context (API 31+). */
public final class RecorderFactory {
  private RecorderFactory() {}

  public static MediaRecorder create(Context context) {
    return new MediaRecorder(context);
  }
}
