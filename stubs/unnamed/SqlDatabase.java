// Stand-in for androidx.sqlite's SupportSQLiteDatabase (what a Room migration receives; a type only).
package unnamed;

public interface SqlDatabase {
}
