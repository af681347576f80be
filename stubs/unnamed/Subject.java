// Stand-in for a library's subject value (a cast target only).
package unnamed;

public class Subject {
}
