// Stand-in for OkHttp's DiskLruCache: remembers that a journal write failed.
package unnamed;

public class JournalCache {
    public boolean hasErrors;
}
