/*
 * Input filter that accepts an edit only when the text it would produce parses as an int no
 * greater than maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
   public final int maxValue;

   public MaxValueInputFilter(int maxValue) {
      this.maxValue = maxValue;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      try {
         // Builds the would-be text by splicing the inserted range into dest; for example, dest
         // "12" plus "3" with maxValue 100 gives 123, which is rejected.
         StringBuilder builder = new StringBuilder(dest);
         CharSequence inserted = source.subSequence(start, end);
         CharSequence result = builder.replace(dstart, dend, inserted.toString());
         int input = Integer.parseInt(result.toString());
         if(this.maxValue >= input) {
            return null;
         }
      } catch (NumberFormatException e) {
         // Not a number: reject the edit below.
      }

      // Returning "" drops the edit and null keeps it; deleting every character leaves "", which
      // fails to parse and is rejected.
      return "";
   }
}
