// Stand-in for the Kotlin compiler's module handle passed to constant conversion.
package unnamed;

public interface ModuleHandle extends ModuleView {
}
