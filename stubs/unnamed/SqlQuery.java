// Stand-in for androidx.sqlite's SupportSQLiteQuery: binds its arguments to a program.
package unnamed;

public interface SqlQuery {
    void bindTo(SqlProgram program);
}
