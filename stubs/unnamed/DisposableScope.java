// Stand-in for a Compose disposable-effect participant (only passed through).
package unnamed;

public class DisposableScope {
}
