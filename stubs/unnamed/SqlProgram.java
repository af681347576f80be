// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: wraps the framework program that arguments are bound to.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public final class SqlProgram {
    public final SQLiteProgram delegate;

    public SqlProgram(SQLiteProgram delegate) { this.delegate = delegate; }
}
