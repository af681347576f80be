/*
 * Append-only storage for four kinds of keyed entries (int values, float weights, boolean flags
 * and string labels), each kind with its own count. Every array must be non-null and non-empty
 * before its first add: a zero-length array doubles to zero, and the write then throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.Arrays;

/** Four pairs of parallel arrays; each add doubles both arrays of its pair once they are full. */
public final class ParallelArrayBuffer {
   public int pairCount;
   public int[] keys;
   public int[] values;
   public int weightCount;
   public int[] ids;
   public float[] weights;
   public int labelCount;
   public int[] tags;
   public String[] labels;
   public int flagCount;
   public int[] flagKeys;
   public boolean[] flags;

   public final void addPair(int key, int value) {
      int index = this.pairCount;
      int[] keyArr = this.keys;
      // Only the key array's length is checked, so both arrays of a pair must start with equal
      // lengths. For example, with a length of 4 and pairCount 4, both arrays grow to 8 and index
      // 4 is written.
      if(index >= keyArr.length) {
         this.keys = Arrays.copyOf(keyArr, keyArr.length * 2);
         int[] valueArr = this.values;
         this.values = Arrays.copyOf(valueArr, valueArr.length * 2);
      }

      this.keys[index] = key;
      // The count is incremented only after both writes. Because the fields are public, outside
      // changes must keep each count no larger than its arrays' lengths.
      this.values[this.pairCount++] = value;
   }

   /**
    * The arguments are weight first and then id, the reverse of the order the arrays are written.
    */
   public final void addWeighted(float weight, int id) {
      int index = this.weightCount;
      int[] idArr = this.ids;
      if(index >= idArr.length) {
         this.ids = Arrays.copyOf(idArr, idArr.length * 2);
         float[] weightArr = this.weights;
         this.weights = Arrays.copyOf(weightArr, weightArr.length * 2);
      }

      this.ids[index] = id;
      this.weights[this.weightCount++] = weight;
   }

   public final void addFlag(int key, boolean flag) {
      int index = this.flagCount;
      int[] keyArr = this.flagKeys;
      if(index >= keyArr.length) {
         this.flagKeys = Arrays.copyOf(keyArr, keyArr.length * 2);
         boolean[] flags = this.flags;
         this.flags = Arrays.copyOf(flags, flags.length * 2);
      }

      this.flagKeys[index] = key;
      this.flags[this.flagCount++] = flag;
   }

   public final void addLabel(int tag, String label) {
      int index = this.labelCount;
      int[] tagArr = this.tags;
      if(index >= tagArr.length) {
         this.tags = Arrays.copyOf(tagArr, tagArr.length * 2);
         String[] labels = this.labels;
         this.labels = Arrays.copyOf(labels, labels.length * 2);
      }

      this.tags[index] = tag;
      this.labels[this.labelCount++] = label;
   }
}
