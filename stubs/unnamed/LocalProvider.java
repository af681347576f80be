// Stand-in for Compose's ProvidableCompositionLocal.
package unnamed;

public class LocalProvider {
}
